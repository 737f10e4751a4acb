/*
 * Holds the views of one input-file row so calling code can reach them without repeated lookups: a
 * frame root, an action icon, a type icon, and text views for the name, size and type. The
 * constructor only stores the views it is given, and getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (InputFileItem.java) from the views they look up.
 */
public final class InputFileBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView actionIcon;
    public final ImageView typeIcon;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView typeText;

    public InputFileBinding(FrameLayout root, ImageView actionIcon, ImageView typeIcon, TextView nameText, TextView sizeText, TextView typeText) {
        this.root = root;
        this.actionIcon = actionIcon;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.typeText = typeText;
    }

    /**
     * getRoot is declared to return View, so a caller that needs the FrameLayout type reads the
     * root field instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
