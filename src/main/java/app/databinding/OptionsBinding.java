/*
 * Holds the views of a two-choice options sheet: two option texts and a cancel text. The
 * constructor only stores the views, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (OptionsFragment.java) from the views they look up.
 */
public final class OptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstOption;
    public final TextView cancelText;
    public final TextView secondOption;

    /**
     * cancelText comes between the two options in the argument list. All three are TextViews, so a
     * wrong order still compiles.
     */
    public OptionsBinding(ConstraintLayout root, TextView firstOption, TextView cancelText, TextView secondOption) {
        this.root = root;
        this.firstOption = firstOption;
        this.cancelText = cancelText;
        this.secondOption = secondOption;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
