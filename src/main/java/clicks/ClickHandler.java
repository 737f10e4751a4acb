package clicks;

import com.qualeria.aippt.modules.create.controller.ClassicTemplateController;

import kotlin.jvm.functions.Function0;

/**
 * The two buttons of the classic template header: kind 0 "change" and kind 1 "more", each
 * forwarded to the listener the controller holds at the time of the click.
 */
public final class ClickHandler implements Function0 {
    public final ClassicTemplateController controller;
    public final int kind;

    public ClickHandler(ClassicTemplateController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? ClassicTemplateController.changeClick(controller) : ClassicTemplateController.moreClick(controller);
    }
}
