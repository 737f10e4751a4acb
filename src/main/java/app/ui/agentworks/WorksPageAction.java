/*
 * Deferred actions bound to one int. Kind 0 sends deleteTalk with that value through DesignApi and
 * reports back through an ActionCallback. Any other kind returns whether the adapter now holds
 * more items than the value.
 */
package app.ui.agentworks;

import app.attach.BaseFragment;

import app.callback.ActionCallback;

import app.callback.DataPresenter;

import app.api4.DesignApi;

import app.dispatch.ServiceLocator;

import app.net.download.NetworkClients;

import app.works.WorksView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WorksPageAction implements Function0 {
    public final int kind;
    public final WorksFragment2 owner;
    public final int position;

    public WorksPageAction(WorksFragment2 worksFragment, int position, int kind) {
        this.kind = kind;
        this.owner = worksFragment;
        this.position = position;
    }

    @Override // app.function.Provider
    public final Object invoke() {
        int i = this.position;
        WorksFragment2 worksFragment = this.owner;
        switch (this.kind) {
            case 0:
                DataPresenter dataPresenter = new DataPresenter(worksFragment);
                WorksView view = (WorksView) dataPresenter.view;
                ((BaseFragment) view).setPageIndex(null);
                Object clients = NetworkClients.serializerLazy;
                ((DesignApi) ServiceLocator.get(DesignApi.class)).deleteTalk(i).subscribe(view, new ActionCallback(dataPresenter, i, 5));
                return Unit.INSTANCE;
            default:
                // For example, a captured count of 20 with 35 items after a page load gives true,
                // while 20 items gives false.
                return Boolean.valueOf(worksFragment.getController().getAdapter().getItemCount() > i);
        }
    }
}
