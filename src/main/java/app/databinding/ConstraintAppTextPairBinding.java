/*
 * Keeps a ConstraintLayout together with two AppCompatTextView children, so code can reach both
 * texts without repeated lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintAppTextPairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * The views must already exist. A null argument is stored unchanged and fails only when the
     * field is used.
     */
    public ConstraintAppTextPairBinding(ConstraintLayout root, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
