package app.works;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBuildFinishedListener;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action once, right after the controller's next model build: the works lists use it to
 * scroll to the top after a first page replaced the data, or to finish a load-more once the new
 * rows are in. The listener removes itself after that build; the action runs only when condition
 * returns true then.
 */
public final class ModelBuildActions {
    private ModelBuildActions() {
    }

    public static void afterNextBuild(final EpoxyController controller, final Function0 condition, final Function0 action) {
        controller.addModelBuildListener(new OnModelBuildFinishedListener() {
            @Override
            public void onModelBuildFinished(DiffResult result) {
                controller.removeModelBuildListener(this);
                if (Boolean.TRUE.equals(condition.invoke())) {
                    action.invoke();
                }
            }
        });
    }
}
