/*
 * Holds one LazyHeaders instance, built once from a fresh HeadersBuilder's headers and shared as
 * the default.
 */
package app.glide.loader;

public interface KeyHolder {
    public static final LazyHeaders DEFAULT_KEY = createDefaultKey();

    static LazyHeaders createDefaultKey() {
        HeadersBuilder builder = new HeadersBuilder();
        return new LazyHeaders(builder.headers);
    }
}
