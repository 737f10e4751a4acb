/*
 * Wraps a FrameLayout root, a button and two child containers in public final fields that the
 * constructor fills. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (DorteRixActivity.java) from the views they look up.
 */
public final class DorteRixBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button button;
    public final LinearLayout layoutDefault;
    public final FrameLayout layoutGoogle;

    /**
     * root and layoutGoogle are both FrameLayout, so the first and last arguments can be swapped
     * without a compile error, and getRoot would then return the wrong view.
     */
    public DorteRixBinding(FrameLayout root, Button button, LinearLayout layoutDefault, FrameLayout layoutGoogle) {
        this.root = root;
        this.button = button;
        this.layoutDefault = layoutDefault;
        this.layoutGoogle = layoutGoogle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
