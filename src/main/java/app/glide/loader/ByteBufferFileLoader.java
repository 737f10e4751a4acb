/*
 * Pairs each model with a ModelKey and a ByteBufferFileFetcher. Kind 0 accepts any model and
 * builds a pass-through fetcher (fetcher kind 1). Kind 1 expects a File and builds a fetcher that
 * reads it into a ByteBuffer (fetcher kind 0). Other kinds return null and handle nothing.
 */
package app.glide.loader;

import java.io.File;

import app.glide.key.ModelKey;
import app.cache.Options;

public final class ByteBufferFileLoader implements ModelLoader {
    public final int kind;
    public static final ByteBufferFileLoader DEFAULT_LOADER = new ByteBufferFileLoader(0);

    public ByteBufferFileLoader(int i) {
        this.kind = i;
    }

    @Override // app.glide.loader.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options memoryCache) {
        switch (this.kind) {
            case 0:
                return new LoadData(new ModelKey(obj), new ByteBufferFileFetcher(1, obj));
            case 1: {
                File file = (File) obj;
                return new LoadData(new ModelKey(file), new ByteBufferFileFetcher(0, file));
            }
            default:
                return null;
        }
    }

    @Override // app.glide.loader.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1: {
                // The cast makes handles throw ClassCastException for a non-null, non-File model
                // instead of returning false.
                File file = (File) obj;
                return true;
            }
            default:
                return false;
        }
    }
}
