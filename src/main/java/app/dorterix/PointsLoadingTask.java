/*
 * Callable that does one of three things for a PointsActivity, chosen by kind: 0 shows the points
 * list's loading-more state, 1 hides it, and any other value builds a LoadMoreController. Kinds 0
 * and 1 return Unit.
 */
package app.dorterix;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import databinding.LayoutPointsBinding;

import ui.LoadMoreController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PointsLoadingTask implements Function0 {
    public final int kind;
    public final com.qualeria.aippt.modules.mine.activity.PointsActivity activity;

    public PointsLoadingTask(PointsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PointsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int pointsCode = PointsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getPointsController().showLoadingMore();
                return unit;
            case 1:
                int pointsCode2 = PointsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getPointsController().hideLoadingMore();
                return unit;
            default:
                int pointsCode3 = PointsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds a new controller on every call, attached to the rvPointsGet list; the
                // cast assumes the activity's binding is a LayoutPointsBinding.
                return new LoadMoreController(((LayoutPointsBinding) activity.getBinding()).rvPointsGet, null, null, null, null, 62);
        }
    }
}
