/*
 * Handles a page of points records for the points screen. The view is read from the
 * PointsPresenter each time, cast to a PointsActivity and skipped when it is null. Type 1 is a
 * fresh load that replaces the list directly; any other type appends through the activity's
 * LoadMoreController. A missing model or payload is reported as "Service error".
 */
package app.callback;

import app.attach.PickerView;
import databinding.LayoutPointsBinding;
import app.home.SkillsLoadedAction;
import app.livedata.ResultObserver;
import app.marker.MarkerServiceB;
import app.presenter.Presenter;
import ui.LoadMoreController;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PointsCallback extends ResultObserver {
    /**
     * 1 for a refresh, any other value for loading a further page.
     */
    public final int type;
    public final PointsPresenter presenter;

    public PointsCallback(int type, PointsPresenter presenter) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        MarkerServiceB markerServiceB = (MarkerServiceB) (PickerView) presenter.view;
        // The error is dropped when the presenter no longer has a view.
        if (markerServiceB != null) {
            ((PointsActivity) markerServiceB).onItemAction(null, error);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        BaseModel result = (BaseModel) data;
        Presenter presenter = this.presenter;
        int type = this.type;
        // A refresh calls onRetry before the data is checked, so it runs even when the result
        // turns out to be empty or missing.
        if (type == 1) {
            MarkerServiceB markerServiceB = (MarkerServiceB) (PickerView) presenter.view;
            if (markerServiceB != null) {
                ((BaseActivity) markerServiceB).onRetry();
            }
        }
        if (result != null) {
            PageResult pageResult = (PageResult) result.getData();
            if (pageResult != null) {
                PageResult.Pagination pagination = pageResult.getPagination();
                boolean hasMore;
                if (pagination != null) {
                    int pageSize = pagination.getPageSize();
                    // There are more pages while the records served so far are fewer than the
                    // total. For example, page 2 of size 20 with 45 in all gives 40 < 45, so true;
                    // page 3 gives 60 and false.
                    hasMore = pagination.getCurrentPage() * pageSize < pagination.getTotal();
                } else {
                    // Without pagination data the list is treated as complete.
                    hasMore = false;
                }
                MarkerServiceB markerServiceB2 = (MarkerServiceB) (PickerView) presenter.view;
                // Stays null only when the view is gone, which sends control to the error fallback
                // below.
                Unit handled;
                if (markerServiceB2 != null) {
                    List list = pageResult.getList();
                    // A null list is handled as empty, so the visibility check and submitList
                    // never see null.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    boolean refresh = type == 1;
                    PointsActivity pointsActivity = (PointsActivity) markerServiceB2;
                    if (refresh) {
                        // Clears the activity's reload flag once a refresh arrives.
                        pointsActivity.pendingReload = false;
                        // An empty refresh hides the list (GONE); otherwise the list is shown
                        // (VISIBLE) and filled with the new records.
                        if (list.isEmpty()) {
                            ((LayoutPointsBinding) pointsActivity.getBinding()).rvPointsGet.setVisibility(8);
                        } else {
                            ((LayoutPointsBinding) pointsActivity.getBinding()).rvPointsGet.setVisibility(0);
                            pointsActivity.getPointsController().submitList(list, hasMore);
                        }
                    } else {
                        // Further pages are not submitted directly but queued as a
                        // SkillsLoadedAction on the controller held by requestManager.
                        LoadMoreController loadMoreController = (LoadMoreController) pointsActivity.requestManager.getValue();
                        SkillsLoadedAction action = new SkillsLoadedAction(pointsActivity, list, hasMore, 4);
                        loadMoreController.scheduleAction(action);
                    }
                    if (refresh) {
                        // Only refreshes update the empty state, and they pass the hasMore flag.
                        pointsActivity.updateEmptyState(hasMore);
                    }
                    handled = Unit.INSTANCE;
                } else {
                    handled = null;
                }
                if (handled != null) {
                    return;
                }
            }
        }
        // Reached when the model or its payload is null, or when the view was null. In the last
        // case this check also finds no view, so nothing is shown.
        MarkerServiceB markerServiceB3 = (MarkerServiceB) (PickerView) presenter.view;
        if (markerServiceB3 != null) {
            ((PointsActivity) markerServiceB3).onItemAction(null, "Service error");
        }
    }
}
