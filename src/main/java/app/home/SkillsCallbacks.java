/*
 * One-argument callbacks for the my-skills tab, with kind choosing how the argument is read. Kind
 * 0 and kind 1 pass a tapped SkillModel to onSkillSelected or to onMySkillSelected. Every other
 * kind takes a Boolean from the recycler visibility observer and shows or hides the controller's
 * no-more row.
 */
package app.home;

import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.SkillModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SkillsCallbacks implements Function1 {
    /**
     * 0 forwards to onSkillSelected, 1 forwards to onMySkillSelected, and any other value toggles
     * the no-more row.
     */
    public final int kind;
    public final MySkillsFragment owner;

    public SkillsCallbacks(MySkillsFragment mySkillsFragment, int i) {
        this.kind = i;
        this.owner = mySkillsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires a non-null SkillModel. Kind 1 passes its argument through
                // unchecked.
                SkillModel skillModel = (SkillModel) obj;
                MySkillsFragment mySkillsFragment = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment, "this$0");
                Intrinsics.checkNotNullParameter(skillModel, "it");
                AgentActionHandler agentActionHandler = mySkillsFragment.onSkillSelected;
                // A null handler drops the tap.
                if (agentActionHandler != null) {
                    agentActionHandler.invoke(skillModel);
                }
                return Unit.INSTANCE;
            case 1:
                SkillModel skillModel2 = (SkillModel) obj;
                MySkillsFragment mySkillsFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment2, "this$0");
                AgentActionHandler agentActionHandler2 = mySkillsFragment2.onMySkillSelected;
                if (agentActionHandler2 != null) {
                    agentActionHandler2.invoke(skillModel2);
                }
                return Unit.INSTANCE;
            default:
                // Fails the cast if the observer passes anything but a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MySkillsFragment mySkillsFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(mySkillsFragment3, "this$0");
                BasePaginationEpoxyController basePaginationEpoxyController = mySkillsFragment3.skillsController;
                if (basePaginationEpoxyController != null) {
                    // Throws instead of skipping when the controller has not been created.
                    basePaginationEpoxyController.setNoMoreVisible(booleanValue);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skillsController");
                throw null;
        }
    }
}
