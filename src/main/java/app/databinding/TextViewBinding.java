package app.databinding;

import android.view.View;
import android.widget.TextView;

import L0.a_2;

/**
 * The TextView is its own root, so a() returns it.
 */
public final class TextViewBinding implements a_2 {
    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View a() {
        return textView;
    }
}
