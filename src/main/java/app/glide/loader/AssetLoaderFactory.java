/*
 * Builds a ModelLoader picked by the kind passed to the constructor, so one factory class covers
 * eight loader setups. Kinds 0 and 3 give byte-buffer file loaders, and kinds 1 and 2 wrap a
 * DataOpener in a MultiModelLoader. Kinds 4 to 6 wrap a Uri loader that the LoaderContext supplies
 * for the matching data type. Any other kind builds an HttpUriLoader over the context's
 * UrlModel-to-InputStream loader.
 */
package app.glide.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.loader.MultiModelLoader;

public final class AssetLoaderFactory implements ModelLoaderFactory {
    /**
     * Shared kind-0 factory, whose build always returns the single
     * ByteBufferFileLoader.DEFAULT_LOADER rather than a new loader.
     */
    public static final AssetLoaderFactory DEFAULT_FACTORY = new AssetLoaderFactory(0);
    public final int kind;

    public AssetLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // app.glide.loader.ModelLoaderFactory
    public final ModelLoader build(LoaderContext multiFactory) {
        switch (this.kind) {
            case 0:
                return ByteBufferFileLoader.DEFAULT_LOADER;
            case 1:
                return new MultiModelLoader(1, new DataOpener(0));
            case 2:
                return new MultiModelLoader(1, new DataOpener(1));
            case 3:
                return new ByteBufferFileLoader(1);
            case 4:
                return new UriLoader(multiFactory.buildModelLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new UriLoader(multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:
                return new UriLoader(multiFactory.buildModelLoader(Uri.class, InputStream.class), 0);
            default:
                return new HttpUriLoader(multiFactory.buildModelLoader(UrlModel.class, InputStream.class));
        }
    }
}
