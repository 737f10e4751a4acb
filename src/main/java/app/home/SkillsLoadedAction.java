/*
 * Applies one loaded page of results to one of five screens, chosen by kind: 0 is the my-skills
 * tab, 1 the recommended tab, 2 AgentWorksFragment, 3 HistoryFragment, and any other value
 * PointsActivity. The target, the list and a boolean flag are captured at construction and used
 * when invoke runs. Each branch clears that screen's loading state and then appends the list with
 * the flag. The branches differ in what follows: showPaginationEnd, updateNoMoreState or
 * updateEmptyState.
 */
package app.home;

import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.ui.agentworks.AgentWorksFragment;
import app.ui.dialog.HistoryFragment;

public final class SkillsLoadedAction implements Function0 {
    /**
     * Stored as Object and cast to List in every branch.
     */
    public final Object skills;
    /**
     * Passed unchanged to each target's append method. In the two skill tabs a true value also
     * triggers showPaginationEnd.
     */
    public final boolean hasMore;
    public final Object target;
    public final int kind;

    /**
     * The parameter order (target, list, flag, kind) differs from the field order; kind fixes how
     * target is cast.
     */
    public SkillsLoadedAction(Object obj, List list, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.skills = list;
        this.hasMore = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean hasMore = this.hasMore;
        Object skills = this.skills;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                MySkillsFragment mySkillsFragment = (MySkillsFragment) target;
                Intrinsics.checkNotNullParameter(mySkillsFragment, "this$0");
                List list = (List) skills;
                Intrinsics.checkNotNullParameter(list, "$skills");
                // Throws if the tab's controller is unset. Hiding loading-more before addMore
                // means the footer is gone before the new items are added.
                BasePaginationEpoxyController basePaginationEpoxyController = mySkillsFragment.skillsController;
                if (basePaginationEpoxyController != null) {
                    basePaginationEpoxyController.hideLoadingMore();
                    SkillsController skillsController = mySkillsFragment.skillsController;
                    if (skillsController != null) {
                        skillsController.addMore(list, hasMore);
                        // When the flag is true, showPaginationEnd also runs; that call does
                        // nothing if the tab is detached.
                        if (hasMore) {
                            mySkillsFragment.showPaginationEnd();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                    throw null;
                }
                break;
            case 1:
                RecommendedSkillsFragment recommendedSkillsFragment = (RecommendedSkillsFragment) target;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment, "this$0");
                List list2 = (List) skills;
                Intrinsics.checkNotNullParameter(list2, "$skills");
                BasePaginationEpoxyController basePaginationEpoxyController2 = recommendedSkillsFragment.skillsController;
                if (basePaginationEpoxyController2 != null) {
                    // Same sequence as kind 0, applied to the recommended tab.
                    basePaginationEpoxyController2.hideLoadingMore();
                    SkillsController skillsController2 = recommendedSkillsFragment.skillsController;
                    if (skillsController2 != null) {
                        skillsController2.addMore(list2, hasMore);
                        if (hasMore) {
                            recommendedSkillsFragment.showPaginationEnd();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                    throw null;
                }
                break;
            case 2:
                AgentWorksFragment agentWorksFragment = (AgentWorksFragment) target;
                List list3 = (List) skills;
                // No null checks here. The loadingMore flag is cleared first, and the no-more
                // state is refreshed after the new data is set.
                agentWorksFragment.loadingMore = false;
                agentWorksFragment.getController().setMoreData(list3, hasMore);
                agentWorksFragment.updateNoMoreState();
                break;
            case 3:
                HistoryFragment historyFragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                List list4 = (List) skills;
                Intrinsics.checkNotNullParameter(list4, "$sessions");
                // Clearing loading lets the next scroll-to-end in SkillsLoadTask kind 2 fetch
                // again.
                historyFragment.loading = false;
                historyFragment.getController().addMore(list4, hasMore);
                break;
            default:
                int pageSize = PointsActivity.$stable;
                PointsActivity pointsActivity = (PointsActivity) target;
                Intrinsics.checkNotNullParameter(pointsActivity, "this$0");
                // Clearing pendingReload re-enables the next-page guard in SkillsLoadTask. The
                // footer is hidden before the new items are appended.
                pointsActivity.pendingReload = false;
                pointsActivity.getPointsController().hideLoadingMore();
                pointsActivity.getPointsController().addMore((List) skills, hasMore);
                // The flag is also passed to updateEmptyState after the items are added.
                pointsActivity.updateEmptyState(hasMore);
                break;
        }
        return unit;
    }
}
