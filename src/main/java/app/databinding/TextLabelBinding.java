/*
 * Binds a layout made of one TextView; label is both the only child reference and the view getRoot
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLabelBinding implements ViewBinding {
    public final TextView label;

    public TextLabelBinding(TextView label) {
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return label;
    }
}
