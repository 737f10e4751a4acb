/*
 * Presenter for the agent home screen's skills, points and skill requests. Loading a skills page
 * races two sources: a cache read on CacheExecutor for the first page, and a network request every
 * time. Five BooleanRef flags shared by CacheResultHandler and SkillCacheCallback decide the
 * outcome. A network page wins, a cached page is shown only if it arrives before that, and a
 * failure is finished by tryFinish once both sides are known. Each load carries a requestId, and
 * tryFinish ignores loads whose id no longer matches the fragment's recommendedRequestId.
 */
package app.agent;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.presenter.Presenter;
import app.api.PointsApi;
import app.api3.SkillApi;
import app.attach.PickerView;
import app.databinding.FrameSwipeRecyclerBinding;
import app.dispatch.ServiceLocator;
import app.home.TaskRunnable;
import app.home.HomeAgentFragment;
import app.home.RecommendedAction;
import app.home.RecommendedSkillsFragment;
import app.listener.SimpleListener;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import app.executor.CacheExecutor;
import mirora.MiroRaFunction;
import ui.LoadMoreController;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import com.qualeria.aippt.model.SkillPageModel;
import com.qualeria.aippt.model.PointsInfoModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class SkillPresenter extends Presenter {
    public final SimpleListener view;

    public SkillPresenter(SimpleListener simpleListener) {
        super(simpleListener);
        Intrinsics.checkNotNullParameter(simpleListener, "view");
        this.view = simpleListener;
    }

    public static void loadSkills$default(SkillPresenter presenter, long requestId, String cursor, int mask) {
        String cursor2;
        // Bit 4 set in mask means cursor was left out, and it is treated as null. A null cursor means
        // the first page: the cache is read and the network result is saved.
        if ((mask & 4) != 0) {
            cursor2 = null;
        } else {
            cursor2 = cursor;
        }
        // Throws NullPointerException here when presenter is null.
        presenter.getClass();
        boolean firstPage = cursor2 == null;
        BooleanRef cacheResolved = new BooleanRef();
        // Later pages read no cache, so the cache side counts as resolved from the start. For
        // example, cursor "abc" followed by a network error lets tryFinish act at once, with
        // hasValidCache false.
        cacheResolved.element = !firstPage;
        BooleanRef hasValidCache = new BooleanRef();
        BooleanRef networkSucceeded = new BooleanRef();
        BooleanRef networkFailed = new BooleanRef();
        BooleanRef failureDelivered = new BooleanRef();
        if (firstPage) {
            MiroRaFunction typeLambda = new MiroRaFunction(2);
            CacheResultHandler handler = new CacheResultHandler(cacheResolved, hasValidCache, networkSucceeded, presenter, requestId, cursor2, networkFailed, failureDelivered);
            // Same cache key that SkillCacheCallback writes the first page to.
            TaskRunnable loadTask = new TaskRunnable(presenter, "agent_market_skills_cache", typeLambda, handler, 1);
            synchronized (CacheExecutor.class) {
                ((ThreadPoolExecutor) CacheExecutor.getExecutor()).execute(loadTask);
            }
        }
        BaseRequestLiveData<SkillPageModel> marketSkills = ((SkillApi) ServiceLocator.get(SkillApi.class)).getMarketSkills(null, cursor2);
        // firstPage doubles as saveToCache, so only a first page is written back to the cache.
        SkillCacheCallback skillCacheCallback = new SkillCacheCallback(networkSucceeded, firstPage, presenter, requestId, cursor2, networkFailed, cacheResolved, failureDelivered, hasValidCache);
        marketSkills.observe(presenter.view, skillCacheCallback);
    }

    /**
     * Once the network request failed and the cache lookup finished, stops the refresh
     * if cached data was shown, else reports the failure; runs at most once per load.
     */
    public static final void tryFinish(BooleanRef networkFailed, BooleanRef cacheResolved, BooleanRef failureDelivered, BooleanRef hasValidCache, SkillPresenter skillPresenter, long requestId, String cursor) {
        // Whichever comes second, the network failure or the cache result, gets past this check,
        // and failureDelivered then blocks a second run. For example, if the network error comes
        // first, cacheResolved is still false and nothing happens; CacheResultHandler's later call
        // then finishes the load.
        if (networkFailed.element && cacheResolved.element && !failureDelivered.element) {
            failureDelivered.element = true;
            // A cached page is on screen, so only the load-more flag and the refresh indicator are
            // cleared.
            if (hasValidCache.element) {
                SimpleListener obj = (SimpleListener) (PickerView) ((Presenter) skillPresenter).view;
                if (obj != null) {
                    HomeAgentFragment fragment = (HomeAgentFragment) obj;
                    // When the ids differ, a newer load has replaced this one, and the UI is left
                    // alone.
                    if (requestId == fragment.recommendedRequestId) {
                        RecommendedSkillsFragment recommended = fragment.recommendedFragment;
                        if (recommended == null) {
                            // An unset recommendedFragment throws here instead of being skipped.
                            Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                            throw null;
                        }
                        recommended.pendingLoadingMore = false;
                        // The binding is touched only while the fragment is added and has a
                        // binding.
                        if (recommended.isAdded() && recommended.hasBinding()) {
                            ((FrameSwipeRecyclerBinding) recommended.getBinding()).swipeRefresh.setRefreshing(false);
                        }
                    }
                }
            } else {
                SimpleListener obj2 = (SimpleListener) (PickerView) ((Presenter) skillPresenter).view;
                if (obj2 != null) {
                    HomeAgentFragment fragment = (HomeAgentFragment) obj2;
                    if (requestId == fragment.recommendedRequestId) {
                        fragment.recommendedLoading = false;
                        // A non-null cursor means a later page failed, so a RecommendedAction is
                        // scheduled through the load-more controller.
                        if (cursor != null) {
                            RecommendedSkillsFragment recommended = fragment.recommendedFragment;
                            if (recommended == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                                throw null;
                            }
                            if (recommended.isAdded() && recommended.hasBinding()) {
                                ((LoadMoreController) recommended.lazyRequest.getValue()).scheduleAction(new RecommendedAction(recommended, 2));
                            }
                        }
                        RecommendedSkillsFragment recommended = fragment.recommendedFragment;
                        if (recommended == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                            throw null;
                        }
                        // Runs for first and later pages alike, after any load-more action has
                        // been scheduled.
                        recommended.finishRefresh();
                    }
                }
            }
        }
    }

    /**
     * Requests points info and hands onLoaded, onFailed and this presenter to GenerateCallback,
     * which is observed on view.
     */
    public final void loadPoints(Function1 onLoaded, Function0 onFailed) {
        BaseRequestLiveData<BaseModel<PointsInfoModel>> pointsInfo = ((PointsApi) ServiceLocator.get(PointsApi.class)).getPointsInfo();
        GenerateCallback observer = new GenerateCallback(onFailed, this, onLoaded, 0);
        pointsInfo.observe(view, observer);
    }

    /**
     * Builds the request map from the content, attachment UIDs, mode and create-skill flag, then
     * launches HomeAgentUploadJob in scope. The job also receives these values separately, along
     * with the attachment items.
     */
    public final void sendSkillRequest(CoroutineScope scope, String content, ArrayList attachmentUids, ArrayList attachmentItems, String mode, boolean isCreateSkill, List skillAttachments) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(skillAttachments, "skillAttachments");
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("content", content);
        pairs[1] = new Pair("attachment_uids", attachmentUids);
        pairs[2] = new Pair("mode", mode);
        Boolean createSkill = isCreateSkill;
        pairs[3] = new Pair("is_create_skill", createSkill);
        HashMap map = MapsKt.hashMapOf(pairs);
        // skill_attachments is added only when the list is non-empty, so an empty list leaves the
        // key out of the map.
        if (!((Collection) skillAttachments).isEmpty()) {
            map.put("skill_attachments", skillAttachments);
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeAgentUploadJob(this, map, content, mode, isCreateSkill, skillAttachments, attachmentUids, attachmentItems));
    }
}
