/*
 * Serves as the click callback of the works list, with one instance per action; the kind chosen at
 * construction picks the branch that invoke runs. Kinds 0, 1 and every value other than 2 cast
 * their argument to a WorksModel, while kind 2 unboxes an Integer. Share hands the work to a share
 * helper, and download opens a format dialog. Delete asks for confirmation before a deferred
 * request, and open routes to the design page or, for old drawings, first requests generation info
 * through the fragment's presenter. Every branch returns Unit.
 */
package app.ui.agentworks;

import com.qualeria.aippt.R;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.analytics.ActionRunnable;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api4.DesignApi;
import app.convert.ActionLambda;
import app.dispatch.ServiceLocator;
import app.export.ExportPresenter2;
import app.export.LoadCallback;
import app.livedata.BaseRequestLiveData;
import app.login2.AppRouter;
import app.net.download.NetworkClients;
import app.ui.dialog.DownloadFormatFragment;
import app.ui3.UiTask;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;

/** Item click handlers of the works list; kind selects share, download, delete or open. */
public final class WorksActionHandler implements Function1 {
    /**
     * Branch selector: 0 shares, 1 downloads, 2 deletes, and any other value opens the work.
     */
    public final int kind;

    public final WorksFragment fragment;

    public WorksActionHandler(WorksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WorksFragment wf = this.fragment;
        WorksModel model;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:

                // The cast throws ClassCastException if the caller passes anything but a
                // WorksModel.
                model = (WorksModel) obj;
                Intrinsics.checkNotNullParameter(wf, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                app.export.WorksShare.share(wf, model);
                return unit;

            case 1:

                model = (WorksModel) obj;
                Intrinsics.checkNotNullParameter(wf, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                DownloadFormatFragment downloadFormatFragment;
                // Creative and special-design works get a dialog whose arg_pdf_only flag restricts
                // the choice to PDF. Every other work gets a dialog with no arguments.
                if (!model.isCreative() && !model.isSpecialDesignType()) {
                    downloadFormatFragment = new DownloadFormatFragment();
                } else {
                    downloadFormatFragment = new DownloadFormatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("arg_pdf_only", true);
                    downloadFormatFragment.setArguments(bundle);
                }
                // The chosen format is reported to an ActionLambda bound to both the fragment and
                // this model, so the follow-up step knows which work it concerns.
                downloadFormatFragment.onFormatChanged = new ActionLambda(wf, 12, model);
                FragmentManager fragmentManager = wf.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                downloadFormatFragment.show(fragmentManager, "works_download_format_dialog");
                return unit;

            case 2:

                // Unboxing a null here would throw a NullPointerException. WorksDeferredAction in
                // mode 1 uses this same number as the id of the design to delete.
                int pos = (Integer) obj;
                WorksFragment worksFragment = this.fragment;
                Intrinsics.checkNotNullParameter(worksFragment, "this$0");
                WorksDeferredAction onConfirm = new WorksDeferredAction(worksFragment, pos, 1);
                // A fragment without a context gets no dialog, so the delete is skipped without
                // any message.
                if (worksFragment.getContext() != null) {
                    // The deferred delete is handed over in the confirm-button slot, so no request
                    // starts from this method itself.
                    ViewExtensionsKt.showHintDialogInFragment(worksFragment,
                            worksFragment.getString(R.string.delete_work),
                            worksFragment.getString(R.string.this_work_cannot_be), worksFragment.getString(R.string.delete_button),
                            worksFragment.getString(R.string.cancel_button), new UiTask(4, onConfirm),
                            new ActionRunnable(7));
                }
                return unit;

            default:

                model = (WorksModel) obj;
                Intrinsics.checkNotNullParameter(wf, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                // Creative and ordinary works both open the design page and differ only in the
                // boolean passed. Old drawings first load their generation info.
                if (model.isCreative()) {
                    int id = model.getId();
                    AppRouter appRouter = AppRouter.instance;
                    AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                    String currentPageName = AnalyticsTracker.getCurrentPageName();
                    appRouter.openDesignPage(id, currentPageName, true);
                    analyticsTracker.trackWorksClick(String.valueOf(model.getId()));
                } else if (model.isOldDrawing()) {
                    // The view's page index is set to null before the request. LoadCallback in
                    // mode 1 then receives the result for this item id.
                    wf.setPageIndex(null);
                    ExportPresenter2 presenter = wf.getBasePresenter();
                    int itemId = model.getId();
                    presenter.getClass();
                    Object api = NetworkClients.serializerLazy;
                    BaseRequestLiveData<BaseModel<WorkGenInfoModel>> liveData = ((DesignApi) ServiceLocator.get(DesignApi.class)).getNanoGenInfo(itemId);
                    LoadCallback callback = new LoadCallback(presenter, itemId, 1);
                    // Observing on presenter.view ties delivery of the response to that view's
                    // lifecycle.
                    liveData.observe(presenter.view, callback);
                } else {
                    int id = model.getId();
                    AppRouter appRouter = AppRouter.instance;
                    AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                    String currentPageName = AnalyticsTracker.getCurrentPageName();
                    appRouter.openDesignPage(id, currentPageName, false);
                    analyticsTracker.trackWorksClick(String.valueOf(model.getId()));
                }
                return unit;
        }
    }
}
