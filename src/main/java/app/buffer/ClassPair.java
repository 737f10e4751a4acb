package app.buffer;

/**
 * One registered conversion: a resource class and the class it can be turned into. HeadersBuilder's
 * findAssignableTypes walks a list of these.
 */
public final class ClassPair {
    public final Class<?> from;
    public final Class<?> to;

    public ClassPair(Class<?> from, Class<?> to) {
        this.from = from;
        this.to = to;
    }
}
