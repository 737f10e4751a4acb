package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import L0.a_2;

/**
 * Root-only binding; a() returns the LinearLayout it was built with.
 */
public final class LinearOnlyBinding implements a_2 {
    public final LinearLayout root;

    public LinearOnlyBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
