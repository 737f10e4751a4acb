/*
 * Holds the views of the link-entry screen: a text field for the link, a submit button, a close
 * icon and a clear action. The constructor only stores the views, and getRoot returns the
 * ConstraintLayout.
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
 * View binding built by its callers (LinkAnalysisFragment.java) from the views they look up.
 */
public final class LinkAnalysisBinding implements ViewBinding {
    /**
     * This root is named rootView, unlike the root field used by most sibling bindings.
     */
    public final ConstraintLayout rootView;
    public final Button btnSubmit;
    public final EditText etLink;
    public final ImageView ivClose;
    public final TextView tvClear;

    public LinkAnalysisBinding(ConstraintLayout rootView, Button btnSubmit, EditText etLink, ImageView ivClose, TextView tvClear) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etLink = etLink;
        this.ivClose = ivClose;
        this.tvClear = tvClear;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
