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
    public final Button button;
    public final EditText editText;
    public final ImageView classicLink;
    public final ImageView close;

    public DialogLinkGenerationBinding(ConstraintLayout root, Button button, EditText editText, ImageView classicLink, ImageView close) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.classicLink = classicLink;
        this.close = close;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
