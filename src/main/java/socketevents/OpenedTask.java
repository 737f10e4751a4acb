package socketevents;

import okhttp3.Response;
import socket.SocketSession;

/** Posted to the observer's thread when the socket has opened. */
public final class OpenedTask implements Runnable {
    public final SocketSession.Observer observer;
    public final SocketSession session;
    public final Response response;
    public final int kind;

    public OpenedTask(SocketSession.Observer observer, SocketSession session, Response response, int kind) {
        this.observer = observer;
        this.session = session;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (observer.host instanceof Listener) {
            ((Listener) observer.host).onOpen(session, response);
        }
    }

    /** A host that wants the opened event. */
    public interface Listener {
        void onOpen(SocketSession session, Response response);
    }
}
