/*
 * Holds a FrameLayout root and one TextView child, both passed in by the caller; getRoot returns
 * the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView textView;

    public FrameTextBinding(FrameLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
