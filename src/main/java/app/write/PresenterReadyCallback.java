package app.write;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;

/**
 * Runs once the remaining-count check of the writing start screen allows a generation (kind 1):
 * opens the writing screen with the entered theme and the picked type, length and language, the
 * keys AiWriteActivity reads.
 */
public final class PresenterReadyCallback implements Runnable {
    public final AiPreWriteActivity activity;
    public final int kind;

    public PresenterReadyCallback(AiPreWriteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AiPreWriteActivity activity = this.activity;
        TextView input = activity.focusedInput == activity.getBinding().titleInput
                ? (TextView) activity.getBinding().titleInput
                : (TextView) activity.getBinding().contentInput;
        String theme = String.valueOf(input.getText()).trim();
        ARouter.getInstance().build("/talk/write")
                .withString("theme", theme)
                .withString("type", activity.typeController.getSelectedItemText())
                .withString("length", activity.lengthController.getSelectedItemText())
                .withString("language", activity.languageController.getSelectedItemText())
                .navigation(activity);
    }
}
