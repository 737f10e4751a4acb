/*
 * Holds a fragment, an int and a kind so that work can run later as a no-argument function. Kinds
 * 0 and 1 start generation on the editor with the int as argument and return Unit. Other kinds
 * compare the int against the agent list size and return a Boolean.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.attach.BaseFragment;
import app.ui.agentworks.AgentWorksFragment;
import kotlin.Unit;

/**
 * Kinds 0 and 1 act on a EditorFragment owner and return Unit; any other kind needs an
 * AgentWorksFragment, or the cast fails.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final BaseFragment owner;
    public final int defaultValue;

    /**
     * Argument order is owner, value, kind; defaultValue serves as the generation argument or as a
     * count threshold, depending on kind.
     */
    public DeferredAction(BaseFragment baseFragment, int i, int i2) {
        this.kind = i2;
        this.owner = baseFragment;
        this.defaultValue = i;
    }

    @Override // M7.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditorFragment homeFragment = (EditorFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                EditorFragment.startGenerate(homeFragment, this.defaultValue);
                return Unit.INSTANCE;
            case 1:
                EditorFragment homeFragment2 = (EditorFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.generateFromSubJson(null, this.defaultValue);
                return Unit.INSTANCE;
            default:
                AgentWorksFragment agentWorksFragment = (AgentWorksFragment) this.owner;
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                // True only when the adapter holds more items than defaultValue: 5 items against 3
                // gives true, and 3 against 3 gives false.
                return Boolean.valueOf(agentWorksFragment.getController().getAdapter().getItemCount() > this.defaultValue);
        }
    }
}
