/*
 * Stores the views given to the constructor in final fields, one per view, and returns the
 * ConstraintLayout root from getRoot. It adds no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (AccountBindVerifyActivity.java) from the views they look up.
 */
public final class ActivityBindVerifyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final EditText codeText;
    public final ImageView backView;
    public final TextView tipView;
    public final TextView sendCodeView;
    public final TextView titleView;

    /**
     * Positional arguments: tipView, sendCodeView and titleView share the TextView type, so mixing
     * them up compiles but wires the wrong view. Nothing here rejects null.
     */
    public ActivityBindVerifyBinding(ConstraintLayout root, Button button, EditText codeText, ImageView backView, TextView tipView, TextView sendCodeView, TextView titleView) {
        this.root = root;
        this.button = button;
        this.codeText = codeText;
        this.backView = backView;
        this.tipView = tipView;
        this.sendCodeView = sendCodeView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Typed as View; use the root field when ConstraintLayout methods are needed.
        return root;
    }
}
