/*
 * Text watcher that enforces a 100-character limit on a BaseInputItem's field and reports every
 * change to the item's onTextChangeListener. Only afterTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.epoxy.item;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.qualeria.aippt.base.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.R;

public final class InputTextWatcher implements TextWatcher {

    public final BaseInputItem item;

    public final EditText editText;

    public InputTextWatcher(BaseInputItem item, EditText editText) {
        this.item = item;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }
        // 超过 100 字时提示并截断
        if (s.length() > 0 && s.length() > 100) {
            BaseInputItem baseInputItem = item;
            // For example, pasting 120 characters shows the toast with 100 filled into the
            // message, keeps the first 100 characters, and moves the cursor to the end.
            String string = baseInputItem.activity.getString(R.string.up_to_characters, 100);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            baseInputItem.activity.showToast(string, null, 0);

            // setText re-enters this method; with exactly 100 characters the nested call skips
            // this branch, so the truncation cannot loop.
            editText.setText(s.subSequence(0, 100));
            editText.setSelection(editText.getText().length());
        }
        Function1 listener = item.onTextChangeListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTextChangeListener");
            throw null;
        }
        // The listener receives the field's text after any truncation, read from the field rather
        // than from s.
        listener.invoke(editText.getText().toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
