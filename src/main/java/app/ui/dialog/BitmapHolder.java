/*
 * Exposes one bitmap through ValueProvider; getValue returns the instance passed to the
 * constructor.
 */
package app.ui.dialog;

import android.graphics.Bitmap;

import app.animation.ValueProvider;

public final class BitmapHolder implements ValueProvider {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object getValue() {
        return this.bitmap;
    }
}
