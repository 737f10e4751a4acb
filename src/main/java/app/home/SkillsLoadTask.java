/*
 * Scroll-to-end handler shared by four screens, with i choosing how owner is cast: 0 is
 * MySkillsFragment, 1 is RecommendedSkillsFragment, 2 is HistoryFragment, and any other value is
 * PointsActivity. Pairing an i with the wrong owner type fails the cast when loadMore runs. The
 * two skill tabs just invoke their onLoadMore callback, which does its own in-flight guard. The
 * history and points branches guard and start the next page themselves.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualeria.aippt.model.SessionListModel;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import app.api3.SessionApi;
import app.agent.HistoryPresenter;
import app.chat.ApiCallback;
import app.databinding.SessionBinding;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import app.ui.dialog.HistoryFragment;
import ui.LoadMoreController;
import ui.Task;

public final class SkillsLoadTask extends Task {
    /**
     * Kept as Object because the same class serves unrelated owner types; each branch casts it.
     */
    public final Object owner;
    public final int i;

    public SkillsLoadTask(int i, Object obj) {
        this.i = i;
        this.owner = obj;
    }

    @Override // ui.Task
    public final void loadMore() {
        Object obj = this.owner;
        switch (this.i) {
            case 0:
                MySkillsFragment mySkillsFragment = (MySkillsFragment) obj;
                // Delegates to the tab's onLoadMore; while it is null, scrolling to the end does
                // nothing.
                MainSkillsAction mainSkillsAction = mySkillsFragment.onLoadMore;
                if (mainSkillsAction != null) {
                    mainSkillsAction.invoke();
                }
                break;
            case 1:
                RecommendedSkillsFragment recommendedSkillsFragment = (RecommendedSkillsFragment) obj;
                MainSkillsAction mainSkillsAction2 = recommendedSkillsFragment.onLoadMore;
                if (mainSkillsAction2 != null) {
                    mainSkillsAction2.invoke();
                    break;
                }
                break;
            case 2:
                HistoryFragment historyFragment = (HistoryFragment) obj;
                // Skips while a page is loading or a pull-to-refresh is running, and when
                // pendingQuery is null, meaning there is nothing further to fetch.
                if (!historyFragment.loading && !((SwipeRefreshLayout) ((SessionBinding) historyFragment.getViewBinding()).swipeRefresh).isRefreshing()) {
                    String str = historyFragment.pendingQuery;
                    if (str != null) {
                        // Set before the request is sent, so another scroll event cannot start a
                        // duplicate load.
                        historyFragment.loading = true;
                        LoadMoreController.showCurrentAction((LoadMoreController) historyFragment.loadMoreLazy.getValue());
                        HistoryPresenter holder = (HistoryPresenter) historyFragment.viewModelLazy.getValue();
                        long j = historyFragment.requestId;
                        holder.getClass();
                        // Requests sessions for str with a fixed 30 from the SessionApi instance
                        // held by ServiceLocator.
                        BaseRequestLiveData<SessionListModel> request = ((SessionApi) ServiceLocator.get(SessionApi.class)).getSessions(str, 30);
                        // The callback carries requestId and str, so the response handler knows
                        // which request and page it answers.
                        ApiCallback callback = new ApiCallback(holder, j, str, 2);
                        request.observe(holder.view, callback);
                        break;
                    }
                }
                break;
            default:
                PointsActivity pointsActivity = (PointsActivity) obj;
                // Skips while a reload is pending or the controller reports pagination ended.
                // Otherwise it asks for the page after the current one; for example, page 2 leads
                // to loadPoints(3). page itself is not changed here.
                if (!pointsActivity.pendingReload && !pointsActivity.getPointsController().isPaginationEnded()) {
                    pointsActivity.loadPoints(pointsActivity.page + 1);
                    break;
                }
                break;
        }
    }
}
