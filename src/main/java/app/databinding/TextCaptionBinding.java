package app.databinding;

import android.view.View;
import android.widget.TextView;

import L0.a_2;

/**
 * The TextView is the root itself; a() returns it.
 */
public final class TextCaptionBinding implements a_2 {
    public final TextView text;

    public TextCaptionBinding(TextView text) {
        this.text = text;
    }

    @Override
    public final View a() {
        return text;
    }
}
