/*
 * Holds a form's views (a confirm view, an EditText and two image icons) in final fields that the
 * caller fills once through the constructor; getRoot returns the enclosing layout that ViewBinding
 * requires.
 */
package app.databinding;

import android.widget.EditText;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (RenameFragment.java) from the views they look up.
 */
public final class RenameFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed only as View, so any kind of view can fill this slot; code that needs more than click
     * handling must cast it.
     */
    public final View btnConfirm;
    public final EditText etName;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivClose;

    public RenameFragmentBinding(ConstraintLayout root, View btnConfirm, EditText etName, AppCompatImageView ivClear, AppCompatImageView ivClose) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etName = etName;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
