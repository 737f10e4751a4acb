/*
 * Wraps a LinearLayout root with a Button and a TextView child, stored as given. getRoot returns
 * the LinearLayout, so both children travel with it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button button;
    public final TextView textView;

    public LinearButtonTextBinding(LinearLayout root, Button button, TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
