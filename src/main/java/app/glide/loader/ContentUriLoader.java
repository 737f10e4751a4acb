/*
 * Loads Uri models whose scheme is file, android.resource or content. buildLoadData keys the
 * request on the Uri and reads the owning ContentResolverFactory's kind to choose a fetcher. Kinds
 * 0 and 1 build an a_2 carrying that same kind, and any other kind builds an n_2. Every fetcher
 * receives the factory's ContentResolver.
 */
package app.glide.loader;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.glide.key.ModelKey;
import app.cache.Options;

public final class ContentUriLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    /**
     * Declared as Object but always a ContentResolverFactory, since the constructor accepts only
     * that type and buildLoadData casts it back.
     */
    public final Object factory;

    public ContentUriLoader(ContentResolverFactory contentResolverFactory) {
        this.factory = contentResolverFactory;
    }

    @Override // app.glide.loader.ModelLoader
    public final LoadData buildLoadData(Object object, int width, int height, Options options) {
        Uri uri = (Uri) object;
        ModelKey modelKey = new ModelKey(uri);
        ContentResolverFactory contentResolverFactory = (ContentResolverFactory) this.factory;
        com.bumptech.glide.load.data.b_2 fetcher;
        switch (contentResolverFactory.kind) {
            case 0: {
                ContentResolver resolver = contentResolverFactory.resolver;
                fetcher = new com.bumptech.glide.load.data.a_2(resolver, uri, 0);
                break;
            }
            case 1: {
                ContentResolver resolver = contentResolverFactory.resolver;
                fetcher = new com.bumptech.glide.load.data.a_2(resolver, uri, 1);
                break;
            }
            default: {
                Object ignored = com.bumptech.glide.load.data.n_2.e;
                ContentResolver resolver = contentResolverFactory.resolver;
                fetcher = new com.bumptech.glide.load.data.n_2(1, uri, resolver);
                break;
            }
        }
        return new LoadData(modelKey, fetcher);
    }

    @Override // app.glide.loader.ModelLoader
    public final boolean handles(Object object) {
        Uri uri = (Uri) object;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
