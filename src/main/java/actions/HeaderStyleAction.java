package actions;

import android.widget.TextView;

import com.qualeria.aippt.modules.tools.ToolsFragment.ToolsModel;
import com.qualeria.aippt.modules.tools.controller.ToolsController;

import kotlin.jvm.functions.Function1;

/**
 * Styles the group header of a tools list entry (ToolsController.applyHeaderStyle) when the
 * header's view is bound.
 */
public final class HeaderStyleAction implements Function1 {
    public final ToolsController controller;
    public final ToolsModel model;
    public final int position;

    public HeaderStyleAction(ToolsController controller, ToolsModel model, int position) {
        this.controller = controller;
        this.model = model;
        this.position = position;
    }

    @Override
    public final Object invoke(Object view) {
        return ToolsController.applyHeaderStyle(controller, model, position, (TextView) view);
    }
}
