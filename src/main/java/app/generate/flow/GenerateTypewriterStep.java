package app.generate.flow;

import com.qualeria.aippt.model.OutlineModel;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

/**
 * One typewriter tick: appends text.charAt(index) to the shared currentContent, updates the last model
 * and refreshes its item.
 */
public final class GenerateTypewriterStep implements Runnable {
    public final GenerateActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef currentContent;
    public final String text;
    public final int index;
    public final int textLength;

    public GenerateTypewriterStep(GenerateActivity activity, kotlin.jvm.internal.Ref.ObjectRef currentContent, String text, int index, int textLength) {
        this.activity = activity;
        this.currentContent = currentContent;
        this.text = text;
        this.index = index;
        this.textLength = textLength;
    }

    @Override
    public final void run() {
        int i = GenerateActivity.INITIAL_STATE;
        GenerateActivity activity = this.activity;
        kotlin.jvm.internal.Ref.ObjectRef currentContent = this.currentContent;
        String text = this.text;
        if (!activity.isFinishing() && !activity.isReleased) {
            Object value = currentContent.element;
            int index = this.index;
            char charAt = text.charAt(index);
            currentContent.element = "" + value + charAt;
            OutlineModel bean = activity.getController().lastModel();
            if (bean != null) {
                bean.setContent(kotlin.text.StringsKt.replace((String) currentContent.element, "\n", "", false));
            }
            activity.getController().refreshLastItem();
            // Scrolls on every third character (index = 0, 3, 6, …), which limits scroll calls during
            // typing.
            if (index % 3 == 0) {
                activity.scheduleTyping();
            }
            // After the last character (index == textLength - 1), the step moves on to the typing
            // queue.
            if (index == textLength - 1) {
                activity.drainTypingQueue();
            }
        }
    }
}
