/*
 * Runs one of two jobs on the GenerateActivity for a piece of text. Action 0 appends a think
 * chunk: it adds the think item once, converts escaped newlines and starts the
 * character-by-character typing if it is idle. Any other action exports the outline: it combines
 * the text with the controller's content, shows a payment dialog to logged-in non-VIP users, and
 * otherwise launches HandleOutlineExport on the main dispatcher.
 */
package app.generate.flow;

import kotlinx.coroutines.CoroutineScope;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;

import app.account.UserInfo;

public final class GenerateContentTask implements Runnable {
    public final int action;
    public final GenerateActivity activity;
    public final String text;

    public GenerateContentTask(GenerateActivity activity, String text, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        String text = this.text;
        GenerateActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    // isThinkCollapsed works here as a once-only guard: the first chunk adds the
                    // think item and later chunks skip it.
                    if (!activity.isThinkCollapsed) {
                        activity.isThinkCollapsed = true;
                        activity.getController().addThinkItem();
                    }
                    // Turns each two-character sequence of backslash and n into a real newline, so
                    // "a\nb" as sent becomes two lines.
                    String s = kotlin.text.StringsKt.replace(text, "\\n", "\n", false);
                    activity.thinkBuffer.append(s);
                    // Only the first chunk while typing is idle starts typeNextThinkChar; later
                    // chunks just grow thinkBuffer for the typing that is already running.
                    if (!activity.isThinkTyping) {
                        activity.isThinkTyping = true;
                        activity.typeNextThinkChar();
                    }
                    return;
                }
            default:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    activity.dismissDialog();
                    kotlin.jvm.internal.Ref.ObjectRef content = new kotlin.jvm.internal.Ref.ObjectRef();
                    content.element = activity.getController().obtainContent();
                    // A non-empty text is prepended to the controller's content; with text "A" and
                    // content "B" the export gets "AB".
                    if (text.length() > 0) {
                        content.element = text + content.element;
                    }
                    // When the combined content is empty, nothing happens beyond dismissing the
                    // dialog.
                    if (((CharSequence) content.element).length() != 0) {
                        UserInfo user = AccountManager.getUser();
                        // A null user takes the else branch and may export; only a present non-VIP
                        // user gets the payment dialog.
                        if (user != null && !user.isVip()) {
                            AppRouter.showPaymentDialog(PaymentScenes.OUTLINE_DOWNLOAD, 0, null, null, 62);
                        } else {
                            String title = activity.getController().obtainTitle();
                            // With a null title the export is skipped silently. The ObjectRef is
                            // passed as is, so HandleOutlineExport sees the combined content.
                            if (title != null) {
                                CoroutineScope scope = activity.getScope();
                                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleOutlineExport(activity, content, title, null));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
