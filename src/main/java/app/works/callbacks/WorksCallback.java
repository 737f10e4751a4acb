package app.works.callbacks;

import M7.l_2;

import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.modules.works.controller.WorksController;

public final class WorksCallback implements l_2 {
    public final int kind;
    public final WorksController controller;

    public WorksCallback(WorksController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object g(Object object) {
        switch (this.kind) {
            case 0:
                return WorksController.onWorkClick(this.controller, (WorksModel) object);
            case 1:
                return WorksController.onWorkLongClick(this.controller, (WorksModel) object);
            case 2:
                return WorksController.onPageSelected(this.controller, (Integer) object);
            default:
                return WorksController.onWorkMoreClick(this.controller, (WorksModel) object);
        }
    }
}
