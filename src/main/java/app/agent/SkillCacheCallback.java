/*
 * Observes the network request for one page of market skills and shares its BooleanRef flags with
 * the CacheResultHandler from the same load. A non-null page sets networkSucceeded, which keeps
 * any later cached page from being shown. That page is saved to the skills cache when it is the
 * first page, and is delivered to HomeAgentFragment. A null page or an error sets networkFailed
 * and defers to SkillPresenter.tryFinish, which acts once the cache side has also resolved.
 */
package app.agent;

import app.presenter.Presenter;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.livedata.ResultObserver;
import app.home.HomeAgentFragment;
import app.attach.PickerView;
import app.listener.SimpleListener;
import app.bridge.BridgeTask;
import app.executor.CacheExecutor;
import com.qualeria.aippt.model.SkillPageModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class SkillCacheCallback extends ResultObserver {
    public final BooleanRef networkSucceeded;
    public final boolean saveToCache;
    public final SkillPresenter presenter;
    public final long requestId;
    public final String key;
    public final BooleanRef networkFailed;
    public final BooleanRef cacheResolved;
    public final BooleanRef failureDelivered;
    public final BooleanRef hasValidCache;

    public SkillCacheCallback(BooleanRef networkSucceeded, boolean saveToCache, SkillPresenter skillPresenter, long requestId, String key, BooleanRef networkFailed, BooleanRef cacheResolved, BooleanRef failureDelivered, BooleanRef hasValidCache) {
        super();
        this.networkSucceeded = networkSucceeded;
        this.saveToCache = saveToCache;
        this.presenter = skillPresenter;
        this.requestId = requestId;
        this.key = key;
        this.networkFailed = networkFailed;
        this.cacheResolved = cacheResolved;
        this.failureDelivered = failureDelivered;
        this.hasValidCache = hasValidCache;
    }

    @Override
    public final void onSuccess(Object obj) {
        SkillPageModel model = (SkillPageModel) obj;
        if (model != null) {
            // Set before delivery, so a cache result handled afterwards sees that the network page
            // won.
            this.networkSucceeded.element = true;
            boolean value = this.saveToCache;
            SkillPresenter presenter = this.presenter;
            // loadSkills$default passes true here only for the first page.
            if (value) {
                // Same key that the cache read in SkillPresenter uses.
                BridgeTask saveTask = new BridgeTask(presenter, "agent_market_skills_cache", model, 4);
                synchronized (CacheExecutor.class) {
                    ((ThreadPoolExecutor) CacheExecutor.getExecutor()).execute(saveTask);
                }
            }
            SimpleListener obj2 = (SimpleListener) (PickerView) ((Presenter) presenter).view;
            if (obj2 != null) {
                // Null items become an empty list; the false argument below marks the page as
                // coming from the network.
                List items = model.getItems();
                List list = items == null ? EmptyList.INSTANCE : items;
                String nextCursor = model.getNextCursor();
                ((HomeAgentFragment) obj2).onSkillsPage(this.key, nextCursor, this.requestId, false, list);
            }
        } else {
            // A null page counts as a failure, the same as onError.
            this.networkFailed.element = true;
            SkillPresenter.tryFinish(this.networkFailed, this.cacheResolved, this.failureDelivered, this.hasValidCache, this.presenter, this.requestId, this.key);
        }
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        this.networkFailed.element = true;
        SkillPresenter.tryFinish(this.networkFailed, this.cacheResolved, this.failureDelivered, this.hasValidCache, this.presenter, this.requestId, this.key);
    }
}
