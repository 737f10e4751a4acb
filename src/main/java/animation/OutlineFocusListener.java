/*
 * Reacts to focus changes on an outline field bound by GenerateItemBinder. Gaining focus calls the
 * controller's onOutlineEdit callback, widens type-5 fields, and adds a new TalkTextWatcher that
 * is also stored in the controller's mTextWatcher. Losing focus folds type-5 fields back and
 * removes the watcher held there, so the controller holds one watcher at a time for all fields.
 */
package animation;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.qualeria.aippt.model.OutlineModel;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.home.EditTextResetRunnable;
import app.view.binding.TalkTextWatcher;
import layoutlisteners.LayoutChangeListener;

public final class OutlineFocusListener implements View.OnFocusChangeListener {
    public final GenerateV3Controller controller;
    public final OutlineModel bean;
    public final EditText editText;

    public OutlineFocusListener(GenerateV3Controller generateV3Controller, OutlineModel createBean, EditText editText) {
        this.controller = generateV3Controller;
        this.bean = createBean;
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        GenerateV3Controller generateV3Controller = this.controller;
        Intrinsics.checkNotNullParameter(generateV3Controller, "this$0");
        OutlineModel createBean = this.bean;
        Intrinsics.checkNotNullParameter(createBean, "$bean");
        EditText editText = this.editText;
        if (z) {
            // The callback is optional; a null one is skipped.
            Function0 onOutlineEdit = generateV3Controller.getOnOutlineEdit();
            if (onOutlineEdit != null) {
                onOutlineEdit.invoke();
            }
            if (createBean.type() == 5) {
                // While focused, type-5 fields show up to five lines, without ellipsis and with a
                // vertical scrollbar.
                editText.setMaxLines(5);
                editText.setEllipsize(null);
                editText.setVerticalScrollBarEnabled(true);
            }
            // Posted, so it runs after the current focus change has been handled.
            editText.post(new EditTextResetRunnable(editText, 1));
            TalkTextWatcher talkTextWatcher = new TalkTextWatcher(4, createBean);
            // Stored before being added, so the focus-loss branch can remove this instance.
            generateV3Controller.mTextWatcher = talkTextWatcher;
            editText.addTextChangedListener(talkTextWatcher);
            return;
        }
        // collapse the type-5 field back to two lines when focus is lost
        if (createBean.type() == 5) {
            // Selection and scroll go back to the start so the two-line ellipsized field shows the
            // start of the text.
            editText.setSelection(0);
            editText.setMaxLines(2);
            editText.setEllipsize(TextUtils.TruncateAt.END);
            editText.setVerticalScrollBarEnabled(false);
            editText.scrollTo(0, 0);
            editText.addOnLayoutChangeListener(new LayoutChangeListener(1, editText));
        }
        // Removes the watcher last stored on the controller, whatever the item type.
        editText.removeTextChangedListener(generateV3Controller.mTextWatcher);
    }
}
