/*
 * Supplies the three lazily built objects of HistoryFragment, chosen by classId: 0 the presenter,
 * 1 the session list controller, and any other value the load-more controller. That last case
 * reads the fragment's view binding, so it must run only after the view exists.
 */
package app.ui.dialog;

import com.qualeria.aippt.modules.create.epoxy.controller.HistorySessionsController;

import app.action2.LoadingToggleAction;
import app.agent.HistoryPresenter;
import app.di.ActionDispatcher;
import app.ui.home.ActionLambda;
import kotlin.jvm.internal.Intrinsics;
import ui.LoadMoreController;

public final class LazyFactory implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final HistoryFragment owner;

    public LazyFactory(HistoryFragment historyFragment, int classId) {
        this.classId = classId;
        this.owner = historyFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                HistoryFragment historyFragment = this.owner;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                return new HistoryPresenter(historyFragment);
            case 1:
                HistoryFragment historyFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(historyFragment2, "this$0");
                // Clicks on a session are forwarded to the fragment's onSessionClick.
                return new HistorySessionsController(new ActionLambda(1, historyFragment2, HistoryFragment.class, "onSessionClick", "onSessionClick(Lcom/qualeria/aippt/model/SessionItemModel;)V", 9));
            default:
                HistoryFragment historyFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(historyFragment3, "this$0");
                // The load-more controller wraps the recycler view and binds the controller's
                // showLoadingMore, hideLoadingMore and setNoMoreVisible as callbacks. Calling
                // getController here builds the list controller first if it does not exist yet.
                return new LoadMoreController(historyFragment3.getViewBinding().recyclerView, new LoadingToggleAction(0, historyFragment3.getController(), HistorySessionsController.class, "showLoadingMore", "showLoadingMore()V", 7), new LoadingToggleAction(0, historyFragment3.getController(), HistorySessionsController.class, "hideLoadingMore", "hideLoadingMore()V", 8), new ActionLambda(1, historyFragment3.getController(), HistorySessionsController.class, "setNoMoreVisible", "setNoMoreVisible(Z)V", 8), new ActionDispatcher(17, historyFragment3), 32);
        }
    }
}
