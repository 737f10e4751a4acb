package app.dorterix;

import N7.g;

import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import app.databinding.WebDialog;

import ui.LoadMoreController;

import z7.k_2;

import M7.a_2;

/**
 * Kind 0 shows and kind 1 hides the load-more indicator, returning the unit value. Any other kind
 * builds a LoadMoreController over the binding's list view.
 */
public final class PointsLoadingTask implements a_2 {
    public final int kind;
    public final com.qualeria.aippt.modules.mine.activity.PointsActivity activity;

    public PointsLoadingTask(PointsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f() {
        k_2 unit = k_2.a;
        PointsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int pointsCode = PointsActivity.pointsCode;
                g.f(activity, "this$0");
                activity.getLoadMoreView().showLoadingMore();
                return unit;
            case 1:
                int pointsCode2 = PointsActivity.pointsCode;
                g.f(activity, "this$0");
                activity.getLoadMoreView().hideLoadingMore();
                return unit;
            default:
                int pointsCode3 = PointsActivity.pointsCode;
                g.f(activity, "this$0");
                return new LoadMoreController(((WebDialog) activity.getBinding()).listView, null, null, null, null, 62);
        }
    }
}
