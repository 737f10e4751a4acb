package listener;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBuildFinishedListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Listener BaseEpoxyRecyclerView.attachModelBuildListener adds to a list controller: after the
 * controller's next model build it removes itself (selfRef holds this listener) and runs action
 * when condition returns true (the lists' "scroll/finish once the new rows are in").
 */
public final class BuildListener implements OnModelBuildFinishedListener {
    public final Function0 condition;
    public final EpoxyController controller;
    public final ObjectRef selfRef;
    public final Function0 action;
    public final int kind;

    public BuildListener(Function0 condition, EpoxyController controller, ObjectRef selfRef, Function0 action, int kind) {
        this.condition = condition;
        this.controller = controller;
        this.selfRef = selfRef;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        controller.removeModelBuildListener((OnModelBuildFinishedListener) selfRef.element);
        if (Boolean.TRUE.equals(condition.invoke())) {
            action.invoke();
        }
    }
}
