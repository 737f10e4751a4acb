package app.image;

import android.widget.ImageView;

/**
 * The target of an image load as the app.transition transitions see it: the ImageView they fade
 * or cross-fade the new picture into.
 */
public class ContentCheckCallback {
    public ImageView imageView;
}
