/*
 * Wraps a ConstraintLayout root and one AppCompatTextView held as titleView. Both are stored as
 * given, and getRoot returns the layout rather than the text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;

    public ConstraintTitleBinding(ConstraintLayout root, AppCompatTextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
