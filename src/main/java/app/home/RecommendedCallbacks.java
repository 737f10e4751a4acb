/*
 * One-argument callbacks for the recommended-skills tab, with kind choosing how the argument is
 * read. Kind 0 and the default branch each pass a tapped SkillModel on to the tab's own handler
 * field. Kind 1 receives a Boolean from the recycler visibility observer and shows or hides the
 * controller's no-more row.
 */
package app.home;

import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.SkillModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecommendedCallbacks implements Function1 {
    /**
     * 0 forwards to onSkillSelected, 1 toggles the no-more row, and any other value forwards to
     * onRecommendedSelected.
     */
    public final int kind;
    public final RecommendedSkillsFragment owner;

    public RecommendedCallbacks(RecommendedSkillsFragment recommendedSkillsFragment, int i) {
        this.kind = i;
        this.owner = recommendedSkillsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a SkillModel and, in this branch, non-null. The default
                // branch passes its argument through without a null check.
                SkillModel skillModel = (SkillModel) obj;
                RecommendedSkillsFragment recommendedSkillsFragment = this.owner;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment, "this$0");
                Intrinsics.checkNotNullParameter(skillModel, "it");
                // A null handler drops the tap without error.
                AgentActionHandler agentActionHandler = recommendedSkillsFragment.onSkillSelected;
                if (agentActionHandler != null) {
                    agentActionHandler.invoke(skillModel);
                }
                return Unit.INSTANCE;
            case 1:
                // The visibility observer passes a Boolean here; any other type fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RecommendedSkillsFragment recommendedSkillsFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment2, "this$0");
                BasePaginationEpoxyController basePaginationEpoxyController = recommendedSkillsFragment2.skillsController;
                if (basePaginationEpoxyController != null) {
                    // Throws instead of skipping if the controller has not been created yet.
                    basePaginationEpoxyController.setNoMoreVisible(booleanValue);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
            default:
                SkillModel skillModel2 = (SkillModel) obj;
                RecommendedSkillsFragment recommendedSkillsFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment3, "this$0");
                // Forwards the tap to onRecommendedSelected; a null handler drops it.
                AgentActionHandler agentActionHandler2 = recommendedSkillsFragment3.onRecommendedSelected;
                if (agentActionHandler2 != null) {
                    agentActionHandler2.invoke(skillModel2);
                }
                return Unit.INSTANCE;
        }
    }
}
