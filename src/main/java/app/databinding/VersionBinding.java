/*
 * Holds a dialog's cancel and update buttons and its content and version texts, which the caller
 * passes to the constructor; getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (VersionDialogFragment.java) from the views they look up.
 */
public final class VersionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The buttons and the texts pair up by type, so the constructor call must follow the field
     * order: cancel before update, content before version.
     */
    public final Button cancelButton;
    public final Button updateButton;
    public final TextView contentText;
    public final TextView versionText;

    public VersionBinding(ConstraintLayout root, Button cancelButton, Button updateButton, TextView contentText, TextView versionText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
        this.contentText = contentText;
        this.versionText = versionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
