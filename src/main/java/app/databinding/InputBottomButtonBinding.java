/*
 * Holds a root and three option rows named generate, import document and import outline, each a
 * ConstraintLayout with a TextView label of matching name, in public final fields that the
 * constructor sets once. getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (InputBottomButtonItem.java) from the views they look up.
 */
public final class InputBottomButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout generateButton;
    public final ConstraintLayout importDocButton;
    public final ConstraintLayout importOutlineButton;
    public final TextView generateText;
    public final TextView importDocText;
    public final TextView importOutlineText;

    /**
     * The three containers come first and the three labels after, both in generate, import
     * document, import outline order. Because four ConstraintLayout and three TextView arguments
     * share types, only keeping that order puts each field on the view its name describes.
     */
    public InputBottomButtonBinding(ConstraintLayout root, ConstraintLayout generateButton, ConstraintLayout importDocButton, ConstraintLayout importOutlineButton, TextView generateText, TextView importDocText, TextView importOutlineText) {
        this.root = root;
        this.generateButton = generateButton;
        this.importDocButton = importDocButton;
        this.importOutlineButton = importOutlineButton;
        this.generateText = generateText;
        this.importDocText = importDocText;
        this.importOutlineText = importOutlineText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
