package app.databinding;

import android.view.View;
import android.widget.TextView;

import L0.a_2;

/**
 * The TextView is itself the root; a() returns label directly.
 */
public final class TextLabelBinding implements a_2 {
    public final TextView label;

    public TextLabelBinding(TextView label) {
        this.label = label;
    }

    @Override
    public final View a() {
        return label;
    }
}
