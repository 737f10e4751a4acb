/*
 * File encoder that also reports an int encode strategy for the given options.
 */
package app.cache;

public interface StreamEncoder extends FileEncoder {
    int getEncodeStrategy(Options options);
}
