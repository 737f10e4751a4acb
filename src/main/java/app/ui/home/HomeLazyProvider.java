/*
 * Function0 callbacks for HomeFragment, picked by action: 0 builds a SubTypePresenter for the
 * fragment, 1 and 2 mark the agent introduction as shown both in memory and under the stored key,
 * and 2 also turns agent mode on. HomeDelayedAction uses 1 and 2 as the intro dialog's button
 * callbacks.
 */
package app.ui.home;

import app.agent.SubTypePresenter;
import app.storage.KeyValueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLazyProvider implements Function0 {
    public final int action;
    public final HomeFragment host;

    public HomeLazyProvider(HomeFragment homeFragment, int i) {
        this.action = i;
        this.host = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                HomeFragment home = this.host;
                Intrinsics.checkNotNullParameter(home, "this$0");
                HomeFragment fragment = home;
                // Builds a new presenter each time it is invoked.
                return new SubTypePresenter(fragment);
            case 1:
                HomeFragment home2 = this.host;
                Intrinsics.checkNotNullParameter(home2, "this$0");
                HomeFragment handler = home2;
                KeyValueStore storage = KeyValueStore.INSTANCE;
                // Clearing showAgentIntro stops HomeDelayedAction from showing the intro again
                // this session, and the stored flag keeps it off across launches.
                handler.showAgentIntro = false;
                storage.mmkv.putBoolean("agent_intro_shown", true);
                return Unit.INSTANCE;
            default:
                HomeFragment home3 = this.host;
                Intrinsics.checkNotNullParameter(home3, "this$0");
                HomeFragment handler2 = home3;
                KeyValueStore storage2 = KeyValueStore.INSTANCE;
                handler2.showAgentIntro = false;
                storage2.mmkv.putBoolean("agent_intro_shown", true);
                // Differs from action 1 only by switching the fragment into agent mode.
                handler2.setAgentMode(true);
                return Unit.INSTANCE;
        }
    }
}
