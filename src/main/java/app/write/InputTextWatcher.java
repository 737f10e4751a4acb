package app.write;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.AiPreWriteBinding;

import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;

/**
 * Watches one input of the writing start screen (kind 0 the title input, 1 the content input).
 * While that input is the one in use, the generate button is enabled only for text other than
 * blanks and the clear icon shows only while there is text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final AiPreWriteActivity activity;
    public final int kind;

    public InputTextWatcher(AiPreWriteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AiPreWriteBinding binding = this.activity.getBinding();
        // The title input is in use after switchToInputMode; before that the content input is.
        boolean titleInUse = this.activity.focusedInput == binding.titleInput;
        if ((this.kind == 0) != titleInUse) {
            return;
        }
        CharSequence text = editable != null ? editable : "";
        binding.button.setEnabled(kotlin.text.StringsKt.trim(text).length() > 0);
        binding.clearIcon.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
