/*
 * Accepts http and https Uris, turns each into a UrlModel with the default headers, and delegates
 * the load to the wrapped loader. Width, height and options pass through unchanged.
 */
package app.glide.loader;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.cache.Options;

public final class HttpUriLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader urlLoader;

    public HttpUriLoader(ModelLoader modelLoader) {
        this.urlLoader = modelLoader;
    }

    @Override // app.glide.loader.ModelLoader
    public final LoadData buildLoadData(Object uri, int width, int height, Options memoryCache) {
        Uri uri2 = (Uri) uri;
        // The full Uri string, query included, becomes the URL, and KeyHolder.DEFAULT_KEY supplies
        // the shared default headers.
        UrlModel header = new UrlModel(uri2.toString(), KeyHolder.DEFAULT_KEY);
        return this.urlLoader.buildLoadData(header, width, height, memoryCache);
    }

    @Override // app.glide.loader.ModelLoader
    public final boolean handles(Object uri) {
        Uri uri2 = (Uri) uri;
        return SUPPORTED_SCHEMES.contains(uri2.getScheme());
    }
}
