/*
 * An ItemBinder subclass that adds no fields or behavior.
 */
package animation;

import app.epoxy.ItemBinder;

public final class PlaceholderModel extends ItemBinder {
}
