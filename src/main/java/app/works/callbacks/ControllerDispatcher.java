package app.works.callbacks;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.modules.works.controller.ShareHistoryListController;
import com.qualeria.aippt.modules.works.controller.WorksController;
import com.qualeria.aippt.modules.works.controller.WorkspaceController;

public final class ControllerDispatcher implements EpoxyModel.SpanSizeOverrideCallback, ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final int type;

    public ControllerDispatcher(int type) {
        this.type = type;
    }

    @Override
    public int getSpanSize(int left, int top, int layoutDirection) {
        switch (type) {
            case 0:
                return ShareHistoryListController.noMoreSpanSize(left, top, layoutDirection);
            case 1:
                return WorksController.emptySpanSize(left, top, layoutDirection);
            case 2:
                return WorksController.noMoreSpanSize(left, top, layoutDirection);
            case 3:
                return WorksController.loadingSpanSize(left, top, layoutDirection);
            case 4:
                return WorkspaceController.sessionHeaderSpanSize(left, top, layoutDirection);
            case 5:
                return WorkspaceController.sessionItemSpanSize(left, top, layoutDirection);
            default:
                return WorkspaceController.sessionFooterSpanSize(left, top, layoutDirection);
        }
    }

    @Override
    public CornerSize apply(CornerSize spec) {
        if (spec instanceof AbsoluteCornerSize) {
            spec = ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) spec);
        }
        return spec;
    }
}
