/*
 * Holds ten view references in public final fields that the constructor copies in: a back button,
 * content, import, generate and action containers, a scroll view, an input text, a count text and
 * a send icon. getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (EditorFragment.java) from the views they look up.
 */
public final class HomeBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout importLayout;
    /**
     * inputText is typed as TextView, so EditText-only calls need a cast.
     */
    public final TextView inputText;
    public final ScrollView scrollView;
    public final ConstraintLayout generateLayout;
    public final TextView countText;
    public final ConstraintLayout actionLayout;
    /** The send/layout toggle icon (id 2131297667). */
    public final AppCompatImageView sendIcon;

    /**
     * Five of the arguments, root among them, are ConstraintLayout, and backButton and sendIcon
     * are both AppCompatImageView at opposite ends of the list. Swapping same-typed arguments
     * still compiles.
     */
    public HomeBinding2(ConstraintLayout root, AppCompatImageView backButton, ConstraintLayout contentLayout, ConstraintLayout importLayout, TextView inputText, ScrollView scrollView, ConstraintLayout generateLayout, TextView countText, ConstraintLayout actionLayout, AppCompatImageView sendIcon) {
        this.root = root;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.importLayout = importLayout;
        this.inputText = inputText;
        this.scrollView = scrollView;
        this.generateLayout = generateLayout;
        this.countText = countText;
        this.actionLayout = actionLayout;
        this.sendIcon = sendIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
