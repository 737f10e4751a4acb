/*
 * Wraps a single TextView that is both the binding's only field and its root, returned unchanged
 * by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return textView;
    }
}
