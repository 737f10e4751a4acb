/*
 * Keeps the views handed to its constructor in final fields and returns the outer ConstraintLayout
 * root from getRoot. The fields include two inner ConstraintLayouts, one Group, a loading
 * indicator and six AppCompatTextViews.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.loading.LoadingIndicatorView;

/**
 * View binding built by its callers (AnswerItemModel.java) from the views they look up.
 */
public final class ConvertBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * actionGroup is a ConstraintLayout Group. Setting its visibility sets it on every view it
     * references, so one call shows or hides that whole set.
     */
    public final Group actionGroup;
    public final AppCompatImageView actionIcon;
    /**
     * contentLayout and statusLayout are inner ConstraintLayouts, separate from root. getRoot
     * returns only root.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout statusLayout;
    /**
     * loadingView is the app's LoadingIndicatorView; this binding only holds the reference and
     * never starts or stops it.
     */
    public final LoadingIndicatorView loadingView;
    public final AppCompatTextView finishedText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView downloadText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView regenerateText;

    /**
     * Arguments are matched by position. Six share the AppCompatTextView type and two share
     * ConstraintLayout, so a swap among them compiles yet binds the wrong view. Nothing checks for
     * null.
     */
    public ConvertBinding(ConstraintLayout root, Group actionGroup, AppCompatImageView actionIcon, ConstraintLayout contentLayout, ConstraintLayout statusLayout, LoadingIndicatorView loadingView, AppCompatTextView finishedText, AppCompatTextView contentText, AppCompatTextView actionText, AppCompatTextView downloadText, AppCompatTextView statusText, AppCompatTextView regenerateText) {
        this.root = root;
        this.actionGroup = actionGroup;
        this.actionIcon = actionIcon;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.loadingView = loadingView;
        this.finishedText = finishedText;
        this.contentText = contentText;
        this.actionText = actionText;
        this.downloadText = downloadText;
        this.statusText = statusText;
        this.regenerateText = regenerateText;
    }

    @Override
    public final View getRoot() {
        // Returned typed as View; read the root field for ConstraintLayout methods.
        return root;
    }
}
