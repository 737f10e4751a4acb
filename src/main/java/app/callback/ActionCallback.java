/*
 * Routes the success or error of one request to the screen that started it. Each instance stores a
 * presenter, an item id and a kind, and both onError and onSuccess switch on the kind to cast the
 * presenter to the matching type and act on its view. Kinds 0, 2 and any value outside 0 to 4
 * expect a DataPresenter, kind 1 a GenerateTaskPresenter, kind 3 a MessagePresenter and kind 4 a
 * CollaboratorPresenter. If the presenter does not match the kind, the cast throws
 * ClassCastException. The id is reused as the item to remove, reveal, fetch or report, depending
 * on the kind.
 */
package app.callback;

import androidx.core.content.ContextCompat;
import app.adapter.TaskDispatcher;
import app.aiapi.AiApiService;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseFragment;
import app.export.CollaboratorPresenter;
import app.net.UrlConfig;
import app.net.download.NetworkClients;
import app.generate.GenerateTaskCallback;
import app.generate.GenerateTaskPresenter;
import app.list.ListPresenter;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import app.login2.AppRouter;
import app.marker.MarkerServiceA;
import app.presenter.Presenter;
import app.ui.agentworks.WorksFragment2;
import app.ui.callback.LayoutCallbacks;
import com.qualeria.aippt.base.BaseView;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;
import com.qualeria.aippt.modules.works.epoxy.controller.CollaboratorController;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result observer shared by several presenters; {@code kind} selects which presenter it
 * belongs to and how a result is handled.
 */
public final class ActionCallback extends ResultObserver {
    /**
     * Chooses the branch in both callbacks; every value other than 0 to 4 takes the works-deletion
     * branch.
     */
    public final int kind;
    /**
     * Held as the base type and cast per kind, so its runtime type must match kind.
     */
    public final Presenter presenter;
    /**
     * Its meaning depends on kind: the work removed from the list, the collaborator removed, the
     * generation whose chat content is fetched, the value passed to setVisibility, or the id given
     * to the share-marketing screen.
     */
    public final int id;

    /**
     * Takes kind last, and nothing is validated here, so a presenter that does not fit the kind
     * only fails when a result arrives.
     */
    public ActionCallback(Presenter presenter, int id, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    public final void onError(String error) {
        Presenter presenter = this.presenter;
        int kind = this.kind;
        // Throws before any branch runs if error is null.
        Intrinsics.checkNotNullParameter(error, "error");
        switch (kind) {
            // Kind 0 refreshes the fragment and opens the share-marketing screen for this id,
            // which is the same fallback onSuccess uses when no generation info comes back.
            case 0: {
                ((BaseFragment) (MarkerServiceA) ((DataPresenter) presenter).pageView).refreshData();
                AppRouter appRouter = AppRouter.instance;
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                String pageName = AnalyticsTracker.getCurrentPageName();
                appRouter.openShareMarketing(id, pageName, false);
                return;
            }
            // Detaches the activity from the presenter's dispatcher before handing it the error
            // message.
            case 1: {
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) presenter;
                TaskDispatcher taskDispatcher = generateTaskPresenter.client;
                GenerateActivity generateActivity = generateTaskPresenter.activity;
                taskDispatcher.detachView(generateActivity);
                generateActivity.onItemAction(null, error);
                return;
            }
            case 2:
                ((LayoutCallbacks) ((DataPresenter) presenter).pageView).onItemAction(null, error);
                return;
            case 3:
                ((app.presenter.MessagePresenter) presenter).view.onItemAction(null, error);
                return;
            // Calls onRetry before showing the error, in the same order as the success path for
            // this kind.
            case 4: {
                CollaboratorPresenter collaboratorPresenter = (CollaboratorPresenter) presenter;
                collaboratorPresenter.activity.onRetry();
                collaboratorPresenter.activity.onItemAction(null, error);
                return;
            }
            // The view must be both a BaseFragment and a WorksFragment2; it is refreshed first,
            // then given the error.
            default: {
                app.attach.PickerView baseView = ((DataPresenter) presenter).pageView;
                ((BaseFragment) baseView).refreshData();
                ((WorksFragment2) baseView).onItemAction(null, error);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        int id = this.id;
        Presenter presenter = this.presenter;
        // Uses the same kind dispatch as onError; data is cast to BaseModel only in the branches
        // that read it, and case 1 ignores it.
        switch (kind) {
            case 0: {
                BaseModel baseModelData = (BaseModel) data;
                DataPresenter dataPresenter = (DataPresenter) presenter;
                AppRouter appRouter = AppRouter.instance;
                MarkerServiceA markerServiceA = (MarkerServiceA) dataPresenter.pageView;
                // Opens the generation web page only when both the model and its payload are
                // present. For example, genId 42 yields the path
                // "/web-view/generate/index.html?gen_id=42", which is passed to getH5Url.
                // Otherwise control falls through to the share-marketing fallback below.
                if (baseModelData != null) {
                    WorkGenInfoModel workGenInfo = (WorkGenInfoModel) baseModelData.getData();
                    if (workGenInfo != null) {
                        ((BaseFragment) markerServiceA).refreshData();
                        String baseUrl = UrlConfig.baseUrl;
                        AppRouter.openUrl(appRouter, com.qualeria.aippt.constant.Url.getH5Url("/web-view/generate/index.html?gen_id=" + workGenInfo.getGenId()), null, 0, false, 14);
                        return;
                    }
                }
                ((BaseFragment) markerServiceA).refreshData();
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                appRouter.openShareMarketing(id, AnalyticsTracker.getCurrentPageName(), false);
                return;
            }
            // Success here only starts the next step: the chat content for id is requested and
            // observed from the activity by a GenerateTaskCallback of kind 3.
            case 1: {
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) presenter;
                BaseRequestLiveData<String> chatContent = ((AiApiService) NetworkClients.create(AiApiService.class)).getChatContent(id);
                GenerateTaskCallback generateTaskCallback = new GenerateTaskCallback(generateTaskPresenter, 3);
                chatContent.observe(generateTaskPresenter.activity, generateTaskCallback);
                return;
            }
            case 2: {
                BaseModel baseModelData2 = (BaseModel) data;
                LayoutCallbacks layoutCallbacks = (LayoutCallbacks) ((DataPresenter) presenter).pageView;
                // A null model counts as a failure and is shown as "Service error"; otherwise the
                // view receives the id through setVisibility. Case 3 repeats this for a
                // MessagePresenter's view.
                if (baseModelData2 == null) {
                    layoutCallbacks.onItemAction(null, "Service error");
                } else {
                    layoutCallbacks.setVisibility(id);
                }
                return;
            }
            case 3: {
                BaseModel baseModelData3 = (BaseModel) data;
                LayoutCallbacks layoutCallbacks2 = ((app.presenter.MessagePresenter) presenter).view;
                if (baseModelData3 == null) {
                    layoutCallbacks2.onItemAction(null, "Service error");
                } else {
                    layoutCallbacks2.setVisibility(id);
                }
                return;
            }
            // Removes the collaborator with this id from the activity's list controller and
            // confirms it with a success toast.
            case 4: {
                BaseModel baseModelData4 = (BaseModel) data;
                CollaboratorPresenter collaboratorPresenter = (CollaboratorPresenter) presenter;
                collaboratorPresenter.activity.onRetry();
                CollaboratorActivity collaboratorActivity = collaboratorPresenter.activity;
                ((CollaboratorController) collaboratorActivity.controller$delegate.getValue()).removeUser(id);
                String string = collaboratorActivity.getString(R.string.invitation_removed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                collaboratorActivity.showToast(string, ContextCompat.getDrawable(collaboratorActivity, R.drawable.icon_success_v2), 0);
                return;
            }
            // Deletion success: refreshes the fragment, drops the work from the list, updates the
            // no-more-items state, shows a toast, then records an analytics event.
            default: {
                app.attach.PickerView baseView = ((DataPresenter) presenter).pageView;
                ((BaseFragment) baseView).refreshData();
                WorksFragment2 worksFragment2 = (WorksFragment2) baseView;
                worksFragment2.getController().deleteData(id);
                worksFragment2.updateNoMoreState();
                String string = worksFragment2.getString(R.string.delete_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                worksFragment2.showToastMessage(string, null);
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                String workId = String.valueOf(id);
                Pair workIdPair = new Pair("work_id", workId);
                // Page 2 is labelled "reading" and every other page "writing"; for example, id 17
                // on page 1 is tracked as work_id "17" with work_type "writing".
                String workType = worksFragment2.page == 2 ? "reading" : "writing";
                AnalyticsTracker.track("delete_work_complete_app", kotlin.collections.MapsKt.mutableMapOf(workIdPair, new Pair("work_type", workType)));
                return;
            }
        }
    }
}
