/*
 * Holds an item's icon, label and title in final fields filled by the caller through the
 * constructor, with getRoot returning the outer layout.
 */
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
    public final AppCompatImageView icon;
    /**
     * label and title are both TextView, so only argument order keeps them apart.
     */
    public final TextView label;
    public final TextView title;

    public ToolsAssistantBinding(ConstraintLayout root, AppCompatImageView icon, TextView label, TextView title) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
