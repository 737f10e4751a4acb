package app.works.callbacks;

import M7.p_2;

import com.qualeria.aippt.modules.works.controller.WorkspaceController;

public final class WorkspaceLookupCallback implements p_2 {
    @Override
    public final Object e(Object index, Object name) {
        return WorkspaceController.lookupSession((Integer) index, (String) name);
    }
}
