package app.works.callbacks;

import kotlin.jvm.functions.Function1;

import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.modules.works.controller.WorksController;

public final class WorksCallback implements Function1 {
    public final int kind;
    public final WorksController controller;

    public WorksCallback(WorksController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return WorksController.onShareWorksClick(this.controller, (WorksModel) object);
            case 1:
                return WorksController.onDownloadWorksClick(this.controller, (WorksModel) object);
            case 2:
                return WorksController.onDelWorksClick(this.controller, (Integer) object);
            default:
                return WorksController.onItemClick(this.controller, (WorksModel) object);
        }
    }
}
