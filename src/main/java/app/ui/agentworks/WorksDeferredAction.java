/*
 * Runs one of two deferred actions bound to a WorksFragment and an int. Mode 0 returns a Boolean
 * that is true when the adapter holds more items than the stored number; the load-more path uses
 * it as the condition passed to afterNextBuild. Any other mode treats the number as a design id.
 * It sets the presenter view's page index to null and starts the delete request, whose result goes
 * to a LoadCallback in mode 0.
 */
package app.ui.agentworks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.api4.DesignApi;
import app.attach.PickerView;
import app.dispatch.ServiceLocator;
import app.export.ExportPresenter2;
import app.export.LoadCallback;
import app.net.download.NetworkClients;

/** Mode 0 tells whether the list has more items than position; any other mode deletes the design at position. */
public final class WorksDeferredAction implements Function0 {
    public final int mode;

    public final WorksFragment fragment;

    public final int position;

    public WorksDeferredAction(final WorksFragment fragment, final int position, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        final int position = this.position;
        final WorksFragment fragment = this.fragment;
        switch (mode) {
            case 0:

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Example: a count of 20 taken before a load-more gives true only once the adapter
                // has grown to 21 or more items.
                if (fragment.getController().getAdapter().getItemCount() > position) {

                    result = true;

                    return result;
                }

                return result;

            default:

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ExportPresenter2 presenter = fragment.getBasePresenter();
                // position holds a design id here, because the delete click handler passes one.
                final int designId = position;
                PickerView view = presenter.view;
                // The page index is cleared before the request, and the delete result is observed
                // on this same view.
                view.setPageIndex(null);
                Object api = NetworkClients.serializerLazy;
                ((DesignApi) ServiceLocator.get(DesignApi.class)).deleteDesign(designId).observe(view, new LoadCallback(presenter, designId, 0));

                return Unit.INSTANCE;

        }
    }
}
