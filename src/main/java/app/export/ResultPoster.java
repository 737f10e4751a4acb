/*
 * Runnable that delivers a fixed int to a callback when run, so the value can be handed to a
 * handler or executor and delivered later.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ResultPoster implements Runnable {
  public static final int MODE_WORKER = 0;
  public final Function1 callback;
  public final int value;
  public final int mode;

  public ResultPoster(Function1 action1, int value, int mode) {
    this.mode = mode;
    this.callback = action1;
    this.value = value;
  }

  /**
   * Both modes pass the same value to the same callback, boxed as Integer. Only the default mode
   * null-checks the callback first.
   */
  @Override public final void run() {
    switch (this.mode) {
      case MODE_WORKER:
      {
        Integer intValue = Integer.valueOf(this.value);
        this.callback.invoke(intValue);
        return;
      }
      default:
      {
        Function1 onProgress = this.callback;
        Intrinsics.checkNotNullParameter(onProgress, "$onProgress");
        onProgress.invoke(this.value);
      }
      return;
    }
  }
}
