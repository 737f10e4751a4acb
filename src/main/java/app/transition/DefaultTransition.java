package app.transition;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.image.ContentCheckCallback;

/**
 * Fades the target view in when a freshly loaded image arrives. It returns false, so the caller
 * still puts the image into the view.
 */
public final class DefaultTransition implements ViewTransition {

    @Override // app.transition.Transition
    public final boolean transition(Object obj, ContentCheckCallback contentCheckCallback) {
        View view = contentCheckCallback.imageView;
        if (view != null) {
            view.clearAnimation();
            Animation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
        return false;
    }
}
