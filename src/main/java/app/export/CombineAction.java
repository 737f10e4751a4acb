/*
 * Combines the results of two share requests, a ShareAgentHistoryPageModel (kind 0) and a
 * ShareInfoModel.PointsTotal (any other kind), through holders passed in by the caller. Each call
 * stores its result in its own holder, keeps the first non-null error in the error holder,
 * increments the counter and then hands the counter, presenter and holders to
 * WorksSharePresenter.completeIfAllDone. PointsCallback is one source of these calls and passes
 * them as (data, error).
 */
package app.export;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombineAction implements Function2 {
    /**
     * 0 selects the history-page branch of invoke; every other value selects the points-total
     * branch.
     */
    public final int kind;
    public final kotlin.jvm.internal.Ref.ObjectRef historyListResult;
    public final kotlin.jvm.internal.Ref.ObjectRef errorMessage;
    public final AtomicInteger completedCount;
    public final WorksSharePresenter owner;
    public final kotlin.jvm.internal.Ref.ObjectRef rewardsTableResult;

    public CombineAction(kotlin.jvm.internal.Ref.ObjectRef historyListResult, kotlin.jvm.internal.Ref.ObjectRef errorMessage, AtomicInteger completedCount, WorksSharePresenter worksSharePresenter, kotlin.jvm.internal.Ref.ObjectRef rewardsTableResult, int kind) {
        this.kind = kind;
        this.historyListResult = historyListResult;
        this.errorMessage = errorMessage;
        this.completedCount = completedCount;
        this.owner = worksSharePresenter;
        this.rewardsTableResult = rewardsTableResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ShareAgentHistoryPageModel shareAgentHistoryPageModel = (ShareAgentHistoryPageModel) obj;
                String str = (String) obj2;
                kotlin.jvm.internal.Ref.ObjectRef objectRef = this.historyListResult;
                // These checks only reject null captured references; Intrinsics throws before any
                // holder is changed.
                Intrinsics.checkNotNullParameter(objectRef, "$historyListResult");
                kotlin.jvm.internal.Ref.ObjectRef objectRef2 = this.errorMessage;
                Intrinsics.checkNotNullParameter(objectRef2, "$errorMessage");
                AtomicInteger atomicInteger = this.completedCount;
                Intrinsics.checkNotNullParameter(atomicInteger, "$completedCount");
                WorksSharePresenter worksSharePresenter = this.owner;
                Intrinsics.checkNotNullParameter(worksSharePresenter, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef objectRef3 = this.rewardsTableResult;
                Intrinsics.checkNotNullParameter(objectRef3, "$rewardsTableResult");
                // The result is stored even when it is null, so a failed request sets this holder
                // to null.
                objectRef.element = shareAgentHistoryPageModel;
                // Only the first reported error is kept: a later error never overwrites an earlier
                // one, and a null error leaves the holder unchanged.
                if (str != null && objectRef2.element == null) {
                    objectRef2.element = str;
                }
                // The counter is incremented before the completion call, so the count passed to
                // completeIfAllDone already includes this result.
                atomicInteger.incrementAndGet();
                // The argument order is counter, presenter, error holder, history holder, rewards
                // holder; the default branch keeps this order despite its swapped fields.
                WorksSharePresenter.completeIfAllDone(atomicInteger, worksSharePresenter, objectRef2, objectRef, objectRef3);
                return Unit.INSTANCE;
            default:
                ShareInfoModel.PointsTotal pointsTotal = (ShareInfoModel.PointsTotal) obj;
                String str2 = (String) obj2;
                // In this mode the first captured reference holds the rewards table and the last one the history list.
                kotlin.jvm.internal.Ref.ObjectRef objectRef4 = this.historyListResult;
                Intrinsics.checkNotNullParameter(objectRef4, "$rewardsTableResult");
                kotlin.jvm.internal.Ref.ObjectRef objectRef5 = this.errorMessage;
                Intrinsics.checkNotNullParameter(objectRef5, "$errorMessage");
                AtomicInteger atomicInteger2 = this.completedCount;
                Intrinsics.checkNotNullParameter(atomicInteger2, "$completedCount");
                WorksSharePresenter worksSharePresenter2 = this.owner;
                Intrinsics.checkNotNullParameter(worksSharePresenter2, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef objectRef6 = this.rewardsTableResult;
                Intrinsics.checkNotNullParameter(objectRef6, "$historyListResult");
                // Stores the points total, null on failure, in the holder that this mode keeps in
                // the historyListResult field.
                objectRef4.element = pointsTotal;
                if (str2 != null && objectRef5.element == null) {
                    objectRef5.element = str2;
                }
                atomicInteger2.incrementAndGet();
                // objectRef6, the history holder in this mode, goes fourth and objectRef4 goes
                // fifth, matching the order used in case 0.
                WorksSharePresenter.completeIfAllDone(atomicInteger2, worksSharePresenter2, objectRef5, objectRef6, objectRef4);
                return Unit.INSTANCE;
        }
    }
}
