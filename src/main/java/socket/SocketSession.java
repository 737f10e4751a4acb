package socket;

import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

/** One web-socket connection: the upgrade check, its streams, and its failure path. */
public abstract class SocketSession {
    /** Receives the session's events; null when nobody listens. */
    public Observer observer;

    public abstract void fail(Exception e, Response response);

    public abstract void verifyUpgrade(Response response) throws ProtocolException;

    public abstract void attachStreams(String name, RealWebSocket.Streams streams);

    public abstract void startReading();

    public static void closeResponse(Response response) {
        try {
            response.close();
        } catch (RuntimeException ignored) {
        }
    }

    public static class Observer {
        public Object host;
    }
}
