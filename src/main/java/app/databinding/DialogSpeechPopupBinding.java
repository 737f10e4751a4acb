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
    public final ImageView actionButton;
    public final ImageView playButton;
    public final TextView recordingTimer;

    public DialogSpeechPopupBinding(ConstraintLayout root, ImageView actionButton, ImageView playButton, TextView recordingTimer) {
        this.root = root;
        this.actionButton = actionButton;
        this.playButton = playButton;
        this.recordingTimer = recordingTimer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
