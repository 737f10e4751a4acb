/*
 * Creates named threads in a style picked by the mode given at construction. Mode 0 wraps each
 * task in a UiTask and names threads "CrAsyncTask #1", "#2" and so on; mode 1 names plain threads
 * "arch_disk_io_0", "_1" and so on; mode 2 gives every thread the fixed name held in nameSource
 * and wraps the task in a DispatchTask. The constructor stores either a counter or that name in
 * nameSource, and newThread casts it back by the same mode.
 */
package app.threading;

import app.util.StringUtils;

import app.dispatch.DispatchTask;

import app.ui3.UiTask;

import com.bytedance.common.utility.Logger;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigurableThreadFactory implements ThreadFactory {
  public static final int MODE_ASYNC_TASK = 0;
  public final int mode;
  // Thread counter for the numbered modes, fixed thread name otherwise
  public final Serializable nameSource;

  public ConfigurableThreadFactory(int mode) {
    this.mode = mode;
    // The counter starts at 0 for mode 1 but at 1 in the default branch, which is why the first
    // mode-0 thread is numbered 1.
    switch (mode) {
      case 1:
        this.nameSource = new AtomicInteger(0);
        return;
      case 2:
        this.nameSource = "WsChannel-frontier";
        return;
      default:
        this.nameSource = new AtomicInteger(1);
    }
  }

  @Override
  public final Thread newThread(Runnable r) {
    final Serializable nameSource = this.nameSource;
    switch (mode) {
      case MODE_ASYNC_TASK:
        return new Thread(new UiTask(2, r), "CrAsyncTask #" + ((AtomicInteger) nameSource).getAndIncrement());
      case 1:
        final Thread thread = new Thread(r);
        thread.setName("arch_disk_io_" + ((AtomicInteger) nameSource).getAndIncrement());
        return thread;
      default:
        if (Logger.debug()) {
          StringUtils.log("creating newThread ", (String) nameSource, "b");
        }
        return new Thread(new DispatchTask(this, r, 22, false), (String) nameSource);
    }
  }
}
