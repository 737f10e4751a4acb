package app.controller;

import kotlin.jvm.functions.Function1;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.modules.talk.common.controller.AiContentController;

/**
 * Two actions share this class. 0 generates a PPT from a String argument, and any other value
 * downloads Word for a ReadItemModel. The argument must match the selected case or the cast
 * fails.
 */
public final class AiContentFunction implements Function1 {
    public final int switching_field;
    public final AiContentController controller;

    public AiContentFunction(AiContentController aiContentController, int i) {
        this.switching_field = i;
        this.controller = aiContentController;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.switching_field) {
            case 0:
                return AiContentController.invokeGeneratePPT(this.controller, (String) t);
            default:
                return AiContentController.invokeDownloadWord(this.controller, (ReadItemModel) t);
        }
    }
}
