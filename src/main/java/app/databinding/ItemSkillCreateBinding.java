package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (SkillCreateItem.java) from the views they look up.
 */
public final class ItemSkillCreateBinding implements ViewBinding {
    public final LinearLayout root;

    public ItemSkillCreateBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
