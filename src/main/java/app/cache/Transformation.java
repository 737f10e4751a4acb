package app.cache;

import android.content.Context;

import app.loader2.DecodedResource;

/**
 * Being a Key, a transformation also contributes to disk cache keys.
 */
public interface Transformation extends Key {
    DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight);
}
