/*
 * Holds a title row's three views (an action view, a count text and a title text) in final fields
 * filled by the caller through the constructor; getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (TemplateDetailTitleItem.java) from the views they look up.
 */
public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed only as View, which is enough for click handling; anything more needs a cast.
     */
    public final View actionView;
    public final TextView countText;
    public final TextView titleText;

    public TitleBinding(ConstraintLayout root, View actionView, TextView countText, TextView titleText) {
        this.root = root;
        this.actionView = actionView;
        this.countText = countText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
