package source;

/** Starts a subscription for the emitter and returns its handle. */
public interface SourceFactory {
    Object subscribe(Emitter emitter);
}
