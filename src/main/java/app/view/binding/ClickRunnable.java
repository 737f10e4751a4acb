package app.view.binding;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.qualeria.aippt.modules.talk.TalkActivity;

/**
 * Work of a talk screen that TalkActivity.onLoad runs once the remaining count allows it. Kind 4
 * (the send button, TalkClickListener kind 1) sends the text typed in the input as the prompt.
 */
public final class ClickRunnable implements Runnable {
    public final TalkActivity activity;
    public final int kind;

    public ClickRunnable(TalkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppCompatEditText input = activity.inputEditText;
        Editable text = input != null ? input.getText() : null;
        activity.sendPrompt(String.valueOf(text != null ? text : ""));
    }
}
