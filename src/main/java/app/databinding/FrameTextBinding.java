package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import L0.a_2;

/**
 * FrameLayout root plus one TextView; a() returns the root, never the text view.
 */
public final class FrameTextBinding implements a_2 {
    public final FrameLayout root;
    public final TextView textView;

    public FrameTextBinding(FrameLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View a() {
        return root;
    }
}
