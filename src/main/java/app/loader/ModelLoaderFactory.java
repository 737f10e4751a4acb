/*
 * Creates model loaders, choosing at construction a dependency for its kind and handing that same
 * object to every loader create() returns. Kind 0 shares one lazily created OkHttpClient across
 * all instances and yields a MultiModelLoader of kind 0, kind 1 pairs new LoaderOptions with a
 * MultiModelLoader of kind 2, and kind 2 pairs a new TaskDispatcher with a UrlLoaderFactory.
 */
package app.loader;

import app.adapter.TaskDispatcher;
import app.glide.loader.LoaderContext;
import app.glide.loader.LoaderOptions;
import app.glide.loader.ModelLoader;
import app.model.UrlLoaderFactory;

import okhttp3.OkHttpClient;

public final class ModelLoaderFactory implements app.glide.loader.ModelLoaderFactory {
    /**
     * Created lazily with double-checked locking on the class; volatile so a thread that skips the
     * lock still sees a fully built client.
     */
    public static volatile OkHttpClient sharedClient;
    public final int kind;
    /**
     * Its type depends on kind, and create() casts it back, so the switch there must agree with
     * the one in the constructor.
     */
    public final Object dependency;

    public ModelLoaderFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.dependency = new LoaderOptions(3);
                return;
            case 2:
                this.dependency = new TaskDispatcher(27);
                return;
            default:
                if (sharedClient == null) {
                    synchronized (ModelLoaderFactory.class) {
                        if (sharedClient == null) {
                            sharedClient = new OkHttpClient();
                        }
                    }
                }
                this.dependency = sharedClient;
                return;
        }
    }

    @Override
    public final ModelLoader create(LoaderContext loaderContext) {
        switch (this.kind) {
            case 0:
                return new MultiModelLoader(0, (OkHttpClient) this.dependency);
            case 1:
                return new MultiModelLoader(2, (LoaderOptions) this.dependency);
            default:
                return new UrlLoaderFactory((TaskDispatcher) this.dependency);
        }
    }
}
