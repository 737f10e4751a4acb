package app.network2;

/**
 * State of a pooled object: recycled is set when the object goes back to its pool and cleared
 * when it is handed out again.
 */
public class NetworkConfig {
    public volatile boolean recycled;
}
