/*
 * Holds a LinearLayout root and one TextView child, set once in the constructor; getRoot returns
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    public LinearTextBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
