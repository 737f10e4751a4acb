/*
 * Holds the views of one create card in final fields set once by the constructor, so callers reach
 * them by name; getRoot returns the outer container.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (BaseWorksCreateItem.java) from the views they look up.
 */
public final class WorksCreateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    /**
     * The two text views share a type, so passing title and description in swapped order still
     * compiles and fills the wrong fields.
     */
    public WorksCreateBinding(ConstraintLayout rootView, AppCompatImageView iconImage, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
