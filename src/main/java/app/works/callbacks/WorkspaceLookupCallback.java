package app.works.callbacks;

import kotlin.jvm.functions.Function2;

import com.qualeria.aippt.modules.works.controller.WorkspaceController;

public final class WorkspaceLookupCallback implements Function2 {
    @Override
    public final Object invoke(Object index, Object name) {
        return WorkspaceController.lookupSession((Integer) index, (String) name);
    }
}
