/*
 * Inflates countdown_box_view into this RelativeLayout and keeps the view with id text, which
 * setText then updates; the layout must contain that id for setText to work.
 */
package com.qualeria.aippt.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualeria.aippt.R;

public final class CountdownBoxView extends RelativeLayout {
    public final TextView textView;

    public CountdownBoxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.countdown_box_view, this);
        this.textView = (TextView) findViewById(R.id.text);
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.textView.setText(text);
    }
}
