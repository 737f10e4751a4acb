/*
 * Fades an ImageView from its current drawable to a new one over 300 ms. As a TransitionProvider
 * it returns itself for every int, so one instance serves all requests.
 */
package app.transition;

import app.image.ContentCheckCallback;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements Transition, TransitionProvider {
    @Override // app.transition.Transition
    public boolean transition(Object obj, ContentCheckCallback contentCheckCallback) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = contentCheckCallback.imageView;
        Drawable drawable2 = imageView.getDrawable();
        // With no current drawable, the fade starts from a transparent ColorDrawable.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // With cross-fade off, the old layer stays drawn while the new one fades in over it.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        // Returns true to report that the new drawable was applied.
        return true;
    }

    @Override // app.transition.TransitionProvider
    public Transition transitionFor(int i) {
        return this;
    }
}
