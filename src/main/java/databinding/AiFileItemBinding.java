package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a file row of the AI model list (layout 0x7f0c0098), built by app.aimodel.AiFileItemModel from the views it looks up: type icon, name and type.
 */
public final class AiFileItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView typeText;

    public AiFileItemBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView typeText) {
        this.root = root;
        this.icon = icon;
        this.nameText = nameText;
        this.typeText = typeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
