package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (ToolsAssistantItem.java) from the views they look up.
 */
public final class ToolsAssistantBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView appCompatImageView;
    public final TextView textView;
    public final TextView textView2;

    public ToolsAssistantBinding(ConstraintLayout root, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
