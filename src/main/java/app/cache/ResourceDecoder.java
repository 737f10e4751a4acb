/*
 * Contract for decoders: handles tests whether a source object is supported under the options, and
 * decode builds a Resource at a given size.
 */
package app.cache;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object obj, Options options) throws IOException;

    Resource decode(Object obj, int width, int height, Options options) throws IOException;
}
