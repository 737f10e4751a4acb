/*
 * Applies an object to the callback's image view and returns whether it acted.
 */
package app.transition;

import app.image.ContentCheckCallback;

public interface Transition {
    boolean transition(Object obj, ContentCheckCallback contentCheckCallback);
}
