/*
 * Holds the root, two ImageViews and a timer TextView of a popup layout, each stored once by the
 * constructor and exposed as a public final field. getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (SpeechPopupDialog.java) from the views they look up.
 */
public final class DialogSpeechPopupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ImageView completeButton;
    public final TextView timerText;

    /**
     * closeButton and completeButton are both ImageView, so their argument order is the only thing
     * keeping them apart.
     */
    public DialogSpeechPopupBinding(ConstraintLayout root, ImageView closeButton, ImageView completeButton, TextView timerText) {
        this.root = root;
        this.closeButton = closeButton;
        this.completeButton = completeButton;
        this.timerText = timerText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
