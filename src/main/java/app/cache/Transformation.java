/*
 * Cache key that can also transform a Resource to a requested output width and height.
 */
package app.cache;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
