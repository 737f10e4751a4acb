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
    public final ConstraintLayout root;
    public final Button button;
    public final EditText editText;
    public final ImageView imageView;
    public final TextView textView;

    public LinkAnalysisBinding(ConstraintLayout root, Button button, EditText editText, ImageView imageView, TextView textView) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
