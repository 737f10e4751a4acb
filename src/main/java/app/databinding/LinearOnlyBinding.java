/*
 * Wraps one LinearLayout with no child references; getRoot returns it as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearOnlyBinding implements ViewBinding {
    public final LinearLayout root;

    public LinearOnlyBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
