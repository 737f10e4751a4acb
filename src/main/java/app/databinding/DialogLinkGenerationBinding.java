/*
 * Keeps five view references for a dialog layout in public final fields set once by the
 * constructor: the root, a next button, a link input and two image views. getRoot returns the root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (LinkGenerationFragment.java) from the views they look up.
 */
public final class DialogLinkGenerationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button nextButton;
    public final EditText linkInput;
    public final ImageView classicLinkButton;
    public final ImageView closeButton;

    /**
     * classicLinkButton and closeButton share the ImageView type, so passing them in the wrong
     * order still compiles and attaches each name to the other view.
     */
    public DialogLinkGenerationBinding(ConstraintLayout root, Button nextButton, EditText linkInput, ImageView classicLinkButton, ImageView closeButton) {
        this.root = root;
        this.nextButton = nextButton;
        this.linkInput = linkInput;
        this.classicLinkButton = classicLinkButton;
        this.closeButton = closeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
