/*
 * Holds the views of one works list row in final fields set once by the constructor; getRoot
 * returns the row's container, and callers reach cover, buttons, texts and the generating overlay
 * by field.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (WorksItem.java) from the views they look up.
 */
public final class WorksItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides that whole set.
     */
    public final Group infoGroup;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView downloadButton;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView typeIcon;
    public final AppCompatTextView generatingText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView typeText;
    /**
     * Typed only as View, so callers get no text or image calls on it, just view properties such
     * as visibility.
     */
    public final View generatingMask;

    /**
     * Five image views and three text views are passed by position, so a swapped pair of
     * same-typed arguments compiles and binds the wrong widget.
     */
    public WorksItemBinding(ConstraintLayout rootView, Group infoGroup, AppCompatImageView coverImage, AppCompatImageView downloadButton, AppCompatImageView moreButton, AppCompatImageView shareButton, AppCompatImageView typeIcon, AppCompatTextView generatingText, AppCompatTextView titleText, AppCompatTextView typeText, View generatingMask) {
        this.rootView = rootView;
        this.infoGroup = infoGroup;
        this.coverImage = coverImage;
        this.downloadButton = downloadButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.typeIcon = typeIcon;
        this.generatingText = generatingText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.generatingMask = generatingMask;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
