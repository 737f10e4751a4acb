package app.works.callbacks;

import kotlin.jvm.functions.Function1;

import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;
import com.qualeria.aippt.modules.works.controller.WorkspaceController;

public final class WorkspaceCallback implements Function1 {
    public final int kind;
    public final WorkspaceController controller;
    public final WorkspaceSessionItemModel model;

    public WorkspaceCallback(WorkspaceController controller, WorkspaceSessionItemModel model, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.model = model;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return WorkspaceController.onSessionWorkClick(this.controller, this.model, (WorksModel) object);
            case 1:
                return WorkspaceController.onSessionWorkLongClick(this.controller, this.model, (WorksModel) object);
            case 2:
                return WorkspaceController.onSessionWorkMoreClick(this.controller, this.model, (WorksModel) object);
            default:
                return WorkspaceController.onSessionPageSelected(this.controller, this.model, (Integer) object);
        }
    }
}
