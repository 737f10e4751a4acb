/*
 * Wraps a ConstraintLayout and the single AppCompatTextView inside it, stored as the constructor
 * receives them. getRoot exposes the layout as the view to add to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintAppTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    public ConstraintAppTextBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
