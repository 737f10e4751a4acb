package app.keyboard;

import android.text.TextWatcher;

/**
 * Base TextWatcher with empty beforeTextChanged and a final, empty onTextChanged.
 * Subclasses implement afterTextChanged and may override beforeTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Final, so subclasses cannot react here. They must use afterTextChanged instead.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
