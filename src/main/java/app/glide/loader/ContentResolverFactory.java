/*
 * Builds a ContentUriLoader that keeps a reference to this factory, and all three branches are
 * identical. The loader reads this factory's kind and resolver when it builds load data, so the
 * kind chosen here only takes effect at load time.
 */
package app.glide.loader;

import android.content.ContentResolver;

public final class ContentResolverFactory implements ModelLoaderFactory {
    public final int kind;
    public final ContentResolver resolver;

    public ContentResolverFactory(ContentResolver contentResolver, int i) {
        this.kind = i;
        this.resolver = contentResolver;
    }

    @Override // app.glide.loader.ModelLoaderFactory
    public final ModelLoader build(LoaderContext multiFactory) {
        switch (this.kind) {
            case 0:
                return new ContentUriLoader(this);
            case 1:
                return new ContentUriLoader(this);
            default:
                return new ContentUriLoader(this);
        }
    }
}
