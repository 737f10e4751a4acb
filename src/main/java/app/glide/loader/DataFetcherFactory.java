/*
 * Wraps the stored DataOpener in a new MultiModelLoader on every build, passing 3 as the first
 * argument. The LoaderContext is not used.
 */
package app.glide.loader;

import app.loader.MultiModelLoader;

public final class DataFetcherFactory implements ModelLoaderFactory {
    public final DataOpener fetcherFactory;

    public DataFetcherFactory(DataOpener dataOpener) {
        this.fetcherFactory = dataOpener;
    }

    @Override // app.glide.loader.ModelLoaderFactory
    public final ModelLoader build(LoaderContext multiFactory) {
        return new MultiModelLoader(3, this.fetcherFactory);
    }
}
