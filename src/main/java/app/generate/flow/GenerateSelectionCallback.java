package app.generate.flow;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The choice of the smart-layout image settings dialog (GenerateActivity's image settings button):
 * the image source (1 smart images, 2 plain images) and, for smart images, the image model. The
 * choice is written to the task config and the image labels are refreshed. kind 0 is the only
 * use.
 */
public final class GenerateSelectionCallback implements Function2<Integer, Integer, Unit> {
    public final int kind;
    public final GenerateActivity activity;

    public GenerateSelectionCallback(int kind, GenerateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer imageSource, Integer imageModel) {
        activity.taskConfig.setSmartImageSource(imageSource);
        activity.taskConfig.setSmartImageModel(imageModel);
        activity.updateSelectedImageLabel();
        return Unit.INSTANCE;
    }
}
