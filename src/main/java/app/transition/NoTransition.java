/*
 * A transition that never changes the view and always returns false. It also holds shared
 * instances of itself and of CrossFadeTransition.
 */
package app.transition;

import app.image.ContentCheckCallback;

public final class NoTransition implements ViewTransition {
    public static final NoTransition INSTANCE = new NoTransition();

    public static final CrossFadeTransition CROSS_FADE = new CrossFadeTransition();

    @Override // app.transition.Transition
    public final boolean transition(Object obj, ContentCheckCallback contentCheckCallback) {
        return false;
    }
}
