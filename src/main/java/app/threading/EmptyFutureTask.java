/*
 * Abstract FutureTask whose constructor hands a null Callable to FutureTask;
 * LoggingThreadPoolExecutor checks for this exact class when counting queued tasks.
 */
package app.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class EmptyFutureTask extends FutureTask {
  protected EmptyFutureTask() {
    super((Callable)null);
  }
}
