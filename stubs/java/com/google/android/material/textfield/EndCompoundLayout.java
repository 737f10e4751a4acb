/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * The row at the end of a text field that holds its end icon; the project only passes it to its
 * end-icon delegate.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {
    public EndCompoundLayout(Context context) {
        super(context);
    }
}
