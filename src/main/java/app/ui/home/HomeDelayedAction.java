/*
 * Runnable used by HomeFragment for deferred work, picked by action: 0 shows the agent
 * introduction dialog once its conditions hold, and any other value refreshes the agent fragment's
 * current tab. The dialog's buttons are HomeLazyProvider actions 1 and 2, and a Dispatcher handles
 * dismissal.
 */
package app.ui.home;

import app.bridge2.Dispatcher;
import app.home.HomeAgentFragment;
import app.ui.dialog.MembershipDialog;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDelayedAction implements Runnable {
    public final int action;
    public final HomeFragment host;

    public HomeDelayedAction(HomeFragment host, int i) {
        this.action = i;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                HomeFragment home = this.host;
                Intrinsics.checkNotNullParameter(home, "this$0");
                HomeFragment other = home;
                // Shows only when the intro is still wanted, none is pending, and the fragment is
                // added and visible; hasPending is set before showing, and the tag lookup also
                // blocks a second copy.
                if (other.showAgentIntro && !other.hasPending && other.isAdded() && other.isVisible()) {
                    FragmentManager fm = other.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
                    if (!fm.isDestroyed() && fm.findFragmentByTag("agent_introduction") == null) {
                        other.hasPending = true;
                        MembershipDialog dialog = new MembershipDialog();
                        Function0 factory = new HomeLazyProvider(other, 1);
                        dialog.primaryCallback = factory;
                        Function0 provider = new HomeLazyProvider(other, 2);
                        dialog.secondaryCallback = provider;
                        dialog.dismissCallback = new Dispatcher(6, other);
                        dialog.showDialogIfNotShown(fm, "agent_introduction");
                    }
                }
                break;
            // Any action other than 0 lands here; nothing happens while agentFragment is null.
            default:
                HomeFragment home2 = this.host;
                Intrinsics.checkNotNullParameter(home2, "this$0");
                HomeAgentFragment agentView = home2.agentFragment;
                if (agentView != null) {
                    agentView.refreshCurrentTab();
                }
                break;
        }
    }
}
