package app.works.callbacks;

import O3.n_2;

import com.airbnb.epoxy.y_2;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.qualeria.aippt.modules.works.controller.ShareHistoryListController;
import com.qualeria.aippt.modules.works.controller.WorksController;
import com.qualeria.aippt.modules.works.controller.WorkspaceController;

public final class ControllerDispatcher implements y_2, n_2 {
    public final int type;

    public ControllerDispatcher(int type) {
        this.type = type;
    }

    @Override
    public int b(int left, int top, int layoutDirection) {
        switch (type) {
            case 0:
                return ShareHistoryListController.shareHistorySpanSize(left, top, layoutDirection);
            case 1:
                return WorksController.headerSpanSize(left, top, layoutDirection);
            case 2:
                return WorksController.itemSpanSize(left, top, layoutDirection);
            case 3:
                return WorksController.footerSpanSize(left, top, layoutDirection);
            case 4:
                return WorkspaceController.sessionHeaderSpanSize(left, top, layoutDirection);
            case 5:
                return WorkspaceController.sessionItemSpanSize(left, top, layoutDirection);
            default:
                return WorkspaceController.sessionFooterSpanSize(left, top, layoutDirection);
        }
    }

    @Override
    public O3.d_2 a(O3.d_2 spec) {
        int maskValue = MaskableFrameLayout.c;
        if (spec instanceof O3.a_2) {
            spec = new O3.c_2(((O3.a_2) spec).a);
        }
        return spec;
    }
}
