package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import L0.a_2;

/**
 * LinearLayout root with one TextView; a() returns the layout.
 */
public final class LinearTextBinding implements a_2 {
    public final LinearLayout root;
    public final TextView text;

    public LinearTextBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View a() {
        return root;
    }
}
