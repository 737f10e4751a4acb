/*
 * Defers opening the fragment's download path dialog with a stored string, as a Function0
 * callback. Both kinds do the same thing and differ only in the name used by the null check.
 */
package app.ui.agentworks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


public final class AgentWorksTask implements Function0 {
    public final int kind;
    public final AgentWorksFragment owner;
    public final String text;

    public AgentWorksTask(AgentWorksFragment agentWorksFragment, String str, int kind) {
        this.kind = kind;
        this.owner = agentWorksFragment;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AgentWorksFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String path = this.text;
                // Fails when invoked, not when constructed, if the stored path is null.
                Intrinsics.checkNotNullParameter(path, "$path");
                fragment.showDownloadPathDialog(path);
                return Unit.INSTANCE;
            default:
                AgentWorksFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String result = this.text;
                Intrinsics.checkNotNullParameter(result, "$result");
                owner.showDownloadPathDialog(result);
                return Unit.INSTANCE;
        }
    }
}
