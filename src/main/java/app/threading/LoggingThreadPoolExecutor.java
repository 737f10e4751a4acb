/*
 * A ThreadPoolExecutor that, when a task is rejected, counts the queued tasks per class and
 * rethrows with the names of the classes that have more than 32 tasks waiting. The static
 * constants hold AsyncTask-style pool sizes, a 128-slot queue and a mode-0 thread factory, but the
 * constructor uses only the arguments passed to it.
 */
package app.threading;

import android.os.AsyncTask;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LoggingThreadPoolExecutor extends ThreadPoolExecutor {
  public static final int CORE_POOL_SIZE;
  public static final ConfigurableThreadFactory THREAD_FACTORY;
  public static final ArrayBlockingQueue WORK_QUEUE;
  public static final int MAX_POOL_SIZE;

  @Override
  public final void execute(Runnable r) {
    // Only rejection is intercepted; a task that super.execute accepts returns with no extra work.
    try {
      super.execute(r);
    } catch (RejectedExecutionException e) {
      // Count the queued tasks per class (AsyncTask internals resolved to their outer task)
      final HashMap<String, Integer> map = new HashMap<>();
      // toArray takes a snapshot of the queue at the moment of rejection, so the counts describe
      // what was waiting then.
      for (Runnable runnable : (Runnable[]) this.getQueue().toArray(new Runnable[0])) {
        Class<?> class0;
        final Class<?> clazz = class0 = runnable.getClass();
        try {
          if (clazz == EmptyFutureTask.class) {
            throw new ClassCastException();
          }
          // Inner classes of AsyncTask keep their owning instance in the synthetic this$0 field;
          // reading it reflectively counts the task under the concrete AsyncTask subclass rather
          // than the shared inner class, and a missing or inaccessible field falls back to the
          // runnable's own class.
          if (clazz.getEnclosingClass() == AsyncTask.class) {
            final Field declaredField = clazz.getDeclaredField("this$0");
            declaredField.setAccessible(true);
            class0 = declaredField.get(runnable).getClass();
          }
        } catch (NoSuchFieldException | IllegalAccessException ex) {
          class0 = clazz;
        }
        final String name = class0.getName();
        // Increments the per-class count, starting from 0 for a name not seen before.
        map.put(name, (int) ((map.containsKey(name) ? map.get(name) : 0) + 1));
      }
      // Report the classes that fill the queue with more than 32 tasks
      final StringBuilder append = new StringBuilder("Prominent classes in AsyncTask: ");
      final StringBuilder sb = new StringBuilder();
      for (Map.Entry<String,Integer> entry : map.entrySet()) {
        // Strictly greater than 32, so a class is listed only with 33 or more queued tasks.
        if (entry.getValue() > 32) {
          sb.append(entry.getKey()).append(' ');
        }
      }
      String message;
      if (sb.length() == 0) {
        message = "NO CLASSES FOUND";
      } else {
        message = sb.toString();
      }
      // The original rejection stays attached as the cause, so its own message is not lost.
      throw new RejectedExecutionException(append.append(message).toString(), e);
    }
  }

  static {
    final int availableProcessors = Runtime.getRuntime().availableProcessors();
    // Clamps core threads to between 2 and 4: with 8 processors that is min(7,4)=4 core and
    // 8*2+1=17 max; with 1 processor max(2,min(0,4))=2 core and 3 max.
    CORE_POOL_SIZE = Math.max(2, Math.min(availableProcessors - 1, 4));
    MAX_POOL_SIZE = availableProcessors * 2 + 1;
    THREAD_FACTORY = new ConfigurableThreadFactory(0);
    WORK_QUEUE = new ArrayBlockingQueue<>(128);
  }

  public LoggingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
  }
}
