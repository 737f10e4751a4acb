package app.ui.agentworks;

import N7.g;

/**
 * Deferred call to showDownloadPathDialog with a stored path. Both kinds behave the same and
 * differ only in the name given to the null check.
 */
public final class AgentWorksTask implements M7.a_2 {
    public final int kind;
    public final AgentWorksFragment owner;
    public final String text;

    public AgentWorksTask(AgentWorksFragment agentWorksFragment, String str, int kind) {
        this.kind = kind;
        this.owner = agentWorksFragment;
        this.text = str;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                AgentWorksFragment fragment = this.owner;
                g.f(fragment, "this$0");
                String path = this.text;
                // A null path throws here, before the fragment's download state is cleared.
                g.f(path, "$path");
                fragment.showDownloadPathDialog(path);
                return z7.k_2.a;
            default:
                AgentWorksFragment owner = this.owner;
                g.f(owner, "this$0");
                String result = this.text;
                g.f(result, "$result");
                owner.showDownloadPathDialog(result);
                return z7.k_2.a;
        }
    }
}
