package actions;

import android.widget.TextView;

import com.qualeria.aippt.model.ItemModel;
import com.qualeria.aippt.modules.talk.write.controller.ContentTypeController;

import kotlin.jvm.functions.Function1;

/**
 * Callback of ContentTypeController's list: kind 0 styles the header view it is given (bindHeader), any other kind
 * handles the setting item the user picked (onItemSelected).
 */
public final class TypeAction implements Function1 {
    public final ContentTypeController controller;
    public final int kind;

    public TypeAction(ContentTypeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            return ContentTypeController.bindHeader(controller, (TextView) value);
        }
        return ContentTypeController.onItemSelected(controller, (ItemModel) value);
    }
}
