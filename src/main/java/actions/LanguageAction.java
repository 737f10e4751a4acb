package actions;

import android.widget.TextView;

import com.qualeria.aippt.model.ItemModel;
import com.qualeria.aippt.modules.talk.write.controller.ContentLanguageController;

import kotlin.jvm.functions.Function1;

/**
 * Callback of ContentLanguageController's list: kind 0 styles the header view it is given (bindHeader), any other kind
 * handles the setting item the user picked (onItemSelected).
 */
public final class LanguageAction implements Function1 {
    public final ContentLanguageController controller;
    public final int kind;

    public LanguageAction(ContentLanguageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            return ContentLanguageController.bindHeader(controller, (TextView) value);
        }
        return ContentLanguageController.onItemSelected(controller, (ItemModel) value);
    }
}
