/*
 * Groups a ConstraintLayout root with two plain TextViews, first and second, stored in the order
 * passed. getRoot returns the root, and callers reach each text through its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView secondText;

    public ConstraintTextPairBinding(ConstraintLayout root, TextView firstText, TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
