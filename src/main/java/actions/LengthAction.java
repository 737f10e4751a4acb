package actions;

import android.widget.TextView;

import com.qualeria.aippt.model.ItemModel;
import com.qualeria.aippt.modules.talk.write.controller.ContentLengthController;

import kotlin.jvm.functions.Function1;

/**
 * Callback of ContentLengthController's list: kind 0 styles the header view it is given (bindHeader), any other kind
 * handles the setting item the user picked (onItemSelected).
 */
public final class LengthAction implements Function1 {
    public final ContentLengthController controller;
    public final int kind;

    public LengthAction(ContentLengthController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            return ContentLengthController.bindHeader(controller, (TextView) value);
        }
        return ContentLengthController.onItemSelected(controller, (ItemModel) value);
    }
}
