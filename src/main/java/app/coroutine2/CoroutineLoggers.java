/*
 * Holds a settable static b_2 slot and a fixed default b_2 instance.
 */
package app.coroutine2;

import com.bytedance.common.wschannel.utils.b_2;

public abstract class CoroutineLoggers {
   public static b_2 logger;
   public static final b_2 defaultLogger = new b_2(null, null, null, 2);
}
