/*
 * Creates an AssetUriLoader over the stored AssetManager and passes itself as the third argument.
 * Both switch branches build the same loader, so the kind field does not change the result.
 */
package app.glide.loader;

import android.content.res.AssetManager;

public final class AssetUriLoaderFactory implements ModelLoaderFactory {
    public final int kind;
    public final AssetManager assetManager;

    public AssetUriLoaderFactory(AssetManager assetManager, int i) {
        this.kind = i;
        this.assetManager = assetManager;
    }

    @Override // app.glide.loader.ModelLoaderFactory
    public final ModelLoader build(LoaderContext multiFactory) {
        switch (this.kind) {
            case 0:
                return new AssetUriLoader(this.assetManager, 0, this);
            default:
                return new AssetUriLoader(this.assetManager, 0, this);
        }
    }
}
