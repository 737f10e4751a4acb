/*
 * Text watcher for an EditText inside a TextInputLayout. After each edit it calls back into the
 * layout, and when the text shrinks to fewer lines it brings the field's minimum height back to
 * the layout's value. The line count read in the constructor is the baseline for the first
 * comparison, and each change in count replaces it.
 */
package touch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import e0.W_2;

import java.util.WeakHashMap;

public final class LineCountWatcher implements TextWatcher {
    public int lineCount;
    public final EditText editText;
    public final TextInputLayout layout;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        // The layout's n and v run only while its k and s fields are true, and each receives the
        // edited text.
        textInputLayout.u(!textInputLayout.O1, false);
        if (textInputLayout.k) {
            textInputLayout.n(editable);
        }
        if (textInputLayout.s) {
            textInputLayout.v(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int previousLineCount = this.lineCount;
        // Example: going from 3 lines to 2 sets the minimum height to the layout's H1_3 if it
        // differs. Going from 2 to 3 only stores the new count.
        if (lineCount != previousLineCount) {
            if (lineCount < previousLineCount) {
                WeakHashMap weakHashMap = W_2.a;
                int minimumHeight = editText.getMinimumHeight();
                int minHeight = textInputLayout.H1_3;
                if (minimumHeight != minHeight) {
                    editText.setMinimumHeight(minHeight);
                }
            }
            this.lineCount = lineCount;
        }
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
