/*
 * Wraps a layout whose root is a single TextView, so getRoot returns the same view as the text
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextCaptionBinding implements ViewBinding {
    public final TextView text;

    public TextCaptionBinding(TextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return text;
    }
}
