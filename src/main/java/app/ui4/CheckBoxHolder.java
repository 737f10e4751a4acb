/*
 * Pairs a MaterialCheckBox, fixed at construction, with a listener that can be set or replaced
 * later.
 */
package app.ui4;

import app.listener.CheckBoxListener;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxHolder {
    public CheckBoxListener listener;

    public final MaterialCheckBox checkBox;

    public CheckBoxHolder(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
