package actions;

import com.qualeria.aippt.modules.talk.write.controller.ContentTypeController;

import kotlin.jvm.functions.Function0;

/**
 * Callback of ContentTypeController's custom entry: kind 0 opens the custom input (onCustomClicked), any other kind
 * clears it and resets the selection (resetSelection).
 */
public final class TypeCustomAction implements Function0 {
    public final ContentTypeController controller;
    public final int kind;

    public TypeCustomAction(ContentTypeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ContentTypeController.onCustomClicked(controller);
        }
        return ContentTypeController.resetSelection(controller);
    }
}
