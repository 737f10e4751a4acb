/*
 * Builds an ItemBinder for one item view and its integer item type.
 */
package app.epoxy;

import android.view.View;

public interface ItemBinderFactory {
   ItemBinder createItemBinder(View itemView, int type);
}
