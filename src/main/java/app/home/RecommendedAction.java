/*
 * Zero-argument callbacks for the recommended-skills tab, with kind choosing the branch. Kind 0
 * builds a LoadMoreController around the tab's recycler and serves as the initializer of its
 * lazyRequest. Kind 1 shows the loading-more footer item, and every other kind hides it.
 */
package app.home;

import com.qualeria.aippt.base.BasePaginationEpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FrameSwipeRecyclerBinding;
import ui.LoadMoreController;

public final class RecommendedAction implements Function0 {
    /**
     * 0 builds the LoadMoreController, 1 shows loading-more, and any other value hides it.
     */
    public final int kind;
    public final RecommendedSkillsFragment owner;

    public RecommendedAction(RecommendedSkillsFragment recommendedSkillsFragment, int i) {
        this.kind = i;
        this.owner = recommendedSkillsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RecommendedSkillsFragment recommendedSkillsFragment = this.owner;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment, "this$0");
                // Reads the binding, so this must only run after the views are created. Each call
                // builds a new controller, and the lazy wrapper limits it to one call.
                return new LoadMoreController(((FrameSwipeRecyclerBinding) recommendedSkillsFragment.getBinding()).recyclerView, null, null, null, null, 62);
            case 1:
                RecommendedSkillsFragment recommendedSkillsFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment2, "this$0");
                BasePaginationEpoxyController basePaginationEpoxyController = recommendedSkillsFragment2.skillsController;
                // Throws if the tab's initViews has not yet assigned skillsController.
                if (basePaginationEpoxyController != null) {
                    basePaginationEpoxyController.showLoadingMore();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
            // Hides the loading-more footer. As in kind 1, it throws if the controller is unset.
            default:
                RecommendedSkillsFragment recommendedSkillsFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment3, "this$0");
                BasePaginationEpoxyController basePaginationEpoxyController2 = recommendedSkillsFragment3.skillsController;
                if (basePaginationEpoxyController2 != null) {
                    basePaginationEpoxyController2.hideLoadingMore();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
        }
    }
}
