package actions;

import com.qualeria.aippt.modules.talk.write.controller.ContentLanguageController;

import kotlin.jvm.functions.Function0;

/**
 * Callback of ContentLanguageController's custom entry: kind 0 opens the custom input (onCustomClicked), any other kind
 * clears it and resets the selection (resetSelection).
 */
public final class LanguageCustomAction implements Function0 {
    public final ContentLanguageController controller;
    public final int kind;

    public LanguageCustomAction(ContentLanguageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ContentLanguageController.onCustomClicked(controller);
        }
        return ContentLanguageController.resetSelection(controller);
    }
}
