package app.works.callbacks;

import kotlin.jvm.functions.Function1;

import com.qualeria.aippt.model.UserViewModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.modules.works.controller.WorksController;
import com.qualeria.aippt.modules.works.epoxy.controller.CollaboratorController;

public final class ModelCallback implements Function1 {
    public final int kind;
    public final int position;

    public ModelCallback(int position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return WorksController.matchesId(this.position, (WorksModel) object);
            default:
                return ((UserViewModel) object).getUserId() == this.position;
        }
    }
}
