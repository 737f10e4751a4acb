package source;

/** The sink of a subscription; the cancellable runs when the subscriber goes away. */
public interface Emitter {
    void setCancellable(Object cancellable);
}
