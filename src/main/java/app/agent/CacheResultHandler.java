/*
 * Handles the result of reading the cached first page of market skills, which arrives as the
 * second argument and is null when nothing was found. It shares its BooleanRef flags with the
 * SkillCacheCallback created by the same SkillPresenter.loadSkills$default call. It marks the
 * cache lookup as done, records whether a page exists, and shows the cached page only when the
 * network page has not yet arrived. It then calls tryFinish, so a network failure reported earlier
 * is finished now.
 */
package app.agent;

import app.presenter.Presenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.collections.EmptyList;
import app.attach.PickerView;
import app.home.HomeAgentFragment;
import app.listener.SimpleListener;
import com.qualeria.aippt.model.SkillPageModel;
import kotlin.Unit;

import java.util.List;

public final class CacheResultHandler implements Function2 {
    public final BooleanRef cacheResolved;
    public final BooleanRef hasValidCache;
    public final BooleanRef networkSucceeded;
    public final SkillPresenter presenter;
    public final long requestId;
    public final String key;
    public final BooleanRef networkFailed;
    public final BooleanRef failureDelivered;

    public CacheResultHandler(BooleanRef booleanRef, BooleanRef booleanRef2, BooleanRef booleanRef3, SkillPresenter skillPresenter, long j, String str, BooleanRef booleanRef4, BooleanRef booleanRef5) {
        this.cacheResolved = booleanRef;
        this.hasValidCache = booleanRef2;
        this.networkSucceeded = booleanRef3;
        this.presenter = skillPresenter;
        this.requestId = j;
        this.key = str;
        this.networkFailed = booleanRef4;
        this.failureDelivered = booleanRef5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SkillPageModel skillPageModel;
        // The first argument is not used.
        skillPageModel = (SkillPageModel) obj2;
        Intrinsics.checkNotNullParameter(this.cacheResolved, "$cacheResolved");
        Intrinsics.checkNotNullParameter(this.hasValidCache, "$hasValidCache");
        Intrinsics.checkNotNullParameter(this.networkSucceeded, "$networkSucceeded");
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        Intrinsics.checkNotNullParameter(this.networkFailed, "$networkFailed");
        Intrinsics.checkNotNullParameter(this.failureDelivered, "$failureDelivered");
        this.cacheResolved.element = true;
        this.hasValidCache.element = skillPageModel != null;
        // A network page that came first is newer, so the cached page must not replace it.
        if (!this.networkSucceeded.element && skillPageModel != null) {
            SimpleListener listener = (SimpleListener) (PickerView) ((Presenter) this.presenter).view;
            if (listener != null) {
                // Null items become an empty list. The true argument below marks the page as
                // coming from cache, where the network path passes false.
                List items = skillPageModel.getItems();
                List list = items == null ? EmptyList.INSTANCE : items;
                String nextCursor = skillPageModel.getNextCursor();
                ((HomeAgentFragment) listener).onSkillsPage(this.key, nextCursor, this.requestId, true, list);
            }
        }
        // Runs even when nothing was shown, because tryFinish waits for cacheResolved before it
        // acts on a network failure.
        SkillPresenter.tryFinish(this.networkFailed, this.cacheResolved, this.failureDelivered, this.hasValidCache, this.presenter, this.requestId, this.key);
        return Unit.INSTANCE;
    }
}
