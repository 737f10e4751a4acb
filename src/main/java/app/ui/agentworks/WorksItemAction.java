/*
 * Handles clicks on works-list items. Kind 0 receives an Integer and asks for delete confirmation
 * before WorksPageAction sends it to deleteTalk. Any other kind receives a WorksModel and requests
 * its detail from DesignApi by id. Both act on the owning WorksFragment2 through a new
 * DataPresenter.
 */
package app.ui.agentworks;

import com.qualeria.aippt.R;

import com.qualeria.aippt.model.WorksModel;

import app.attach.BaseFragment;

import app.callback.DataPresenter;

import app.callback.ServiceCallback;

import app.ui3.UiTask;

import app.analytics.ActionRunnable;

import app.view.ViewExtensionsKt;

import app.api4.DesignApi;

import app.net.download.NetworkClients;

import app.dispatch.ServiceLocator;

import app.works.WorksView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WorksItemAction implements Function1 {
    public final int kind;
    public final WorksFragment2 owner;

    public WorksItemAction(WorksFragment2 worksFragment, int i) {
        this.kind = i;
        this.owner = worksFragment;
    }

    @Override // app.function.Action1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int intValue = ((Integer) obj).intValue();
                WorksFragment2 fragment = this.owner;
                WorksPageAction worksPageAction = new WorksPageAction(fragment, intValue, 0);
                // Without an attached context no dialog appears, so no delete is sent. The dialog
                // receives WorksPageAction kind 0, wrapped in a UiTask, as the step that sends the
                // delete.
                if (fragment.getContext() != null) {
                    ViewExtensionsKt.showHintDialogInFragment(fragment, fragment.getString(R.string.delete_works_hint), fragment.getString(R.string.tip_delete_works), fragment.getString(R.string.delete_button), fragment.getString(R.string.cancel), new UiTask(6, worksPageAction), new ActionRunnable(7));
                }
                return unit;
            }
            default: {
                WorksModel model = (WorksModel) obj;
                WorksFragment2 fragment = this.owner;
                DataPresenter dataPresenter = new DataPresenter(fragment);
                WorksView view = (WorksView) dataPresenter.view;
                ((BaseFragment) view).setPageIndex(null);
                Object clients = NetworkClients.serializerLazy;
                ((DesignApi) ServiceLocator.get(DesignApi.class)).getTalkDetail(model.getId()).subscribe(view, new ServiceCallback(dataPresenter, 16, model));
                return unit;
            }
        }
    }
}
