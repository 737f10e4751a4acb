package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (BaseInputItem.java) from the views they look up.
 */
public final class InputTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText inputEdit;
    public final ImageView modelIcon;
    public final ImageView voiceButton;
    public final TextView modelNameText;
    public final TextView actionText;
    // The icon at the start of the input (id 2131296748): modelIcon under the name the width check reads.
    public final ImageView ivStart;

    public InputTextBinding(ConstraintLayout root, EditText inputEdit, ImageView modelIcon, ImageView voiceButton, TextView modelNameText, TextView actionText) {
        this.root = root;
        this.inputEdit = inputEdit;
        this.modelIcon = modelIcon;
        this.voiceButton = voiceButton;
        this.modelNameText = modelNameText;
        this.actionText = actionText;
        this.ivStart = modelIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
