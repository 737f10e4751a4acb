package socketevents;

import android.os.Handler;

/** The owner of a socket observer; its handler is the thread socket events are posted to. */
public interface EventHost {
    Handler getHandler();
}
