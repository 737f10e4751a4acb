/*
 * Wraps one of two no-argument controller actions as a Kotlin Function0, chosen by the int given
 * at construction: 0 runs the more-feature action and any other value runs copy.
 */
package app.controller;

import kotlin.jvm.functions.Function0;
import com.qualeria.aippt.modules.talk.common.controller.AiContentController;

public final class AiContentSupplier implements Function0 {
    public final int switching_field;
    public final AiContentController controller;
    public AiContentSupplier(AiContentController aiContentController, int i) {
        this.switching_field = i;
        this.controller = aiContentController;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return AiContentController.invokeMoreFeature(this.controller);
            default:
                return AiContentController.invokeCopy(this.controller);
        }
    }
}
