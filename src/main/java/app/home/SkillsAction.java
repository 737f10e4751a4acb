/*
 * Zero-argument callbacks for the my-skills tab, with kind choosing the branch. Kind 0 passes the
 * grid's create tap on to onCreateSkill. Kind 1 builds the LoadMoreController that serves as the
 * tab's lazyRequest initializer. Kind 2 hides the loading-more footer, and every other kind shows
 * it; MainSkillsAction uses kind 3 for that when a next page starts.
 */
package app.home;

import com.qualeria.aippt.base.BasePaginationEpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FrameSwipeRecyclerBinding;
import ui.LoadMoreController;

public final class SkillsAction implements Function0 {
    /**
     * 0 is create, 1 is the lazy factory, 2 hides loading-more, and any other value shows it.
     */
    public final int kind;
    public final MySkillsFragment owner;

    public SkillsAction(MySkillsFragment mySkillsFragment, int i) {
        this.kind = i;
        this.owner = mySkillsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MySkillsFragment mySkillsFragment = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment, "this$0");
                MainSkillsAction mainSkillsAction = mySkillsFragment.onCreateSkill;
                // A null onCreateSkill drops the tap. The value returned by invoke is ignored.
                if (mainSkillsAction != null) {
                    mainSkillsAction.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MySkillsFragment mySkillsFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment2, "this$0");
                // Reads the binding, so this must only run after the views exist; the lazy wrapper
                // runs it at most once.
                return new LoadMoreController(((FrameSwipeRecyclerBinding) mySkillsFragment2.getBinding()).recyclerView, null, null, null, null, 62);
            case 2:
                MySkillsFragment mySkillsFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment3, "this$0");
                BasePaginationEpoxyController basePaginationEpoxyController = mySkillsFragment3.skillsController;
                // Throws if initViews has not yet assigned skillsController.
                if (basePaginationEpoxyController != null) {
                    basePaginationEpoxyController.hideLoadingMore();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
            default:
                MySkillsFragment mySkillsFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment4, "this$0");
                // Same unset-controller rule as kind 2, but this branch turns the footer on.
                BasePaginationEpoxyController basePaginationEpoxyController2 = mySkillsFragment4.skillsController;
                if (basePaginationEpoxyController2 != null) {
                    basePaginationEpoxyController2.showLoadingMore();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
        }
    }
}
