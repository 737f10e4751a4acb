/*
 * Observes the first step of an export or the result of a rename. Kinds 0 and 1 belong to
 * ExportPresenter2 and act only while their request id is still current. On success they pass the
 * task key from the response to fetchPngUrls or fetchPptUrls; on error they report it to the view.
 * Kind 2 belongs to a DataPresenter whose view is a WorksView: it calls onRetry on the view and
 * then either shows the error or updates the item's name.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import app.attach.BaseFragment;
import app.attach.PickerView;
import app.callback.DataPresenter;
import app.livedata.ResultObserver;
import app.presenter.Presenter;
import app.works.WorksView;
import com.qualeria.aippt.model.base.BaseModel;

import com.qualeria.aippt.R;

public final class ItemCallback extends ResultObserver {
    /**
     * Format string for kinds 0 and 1; the new name for kind 2.
     */
    public final String fileName;
    public final Presenter target;
    /**
     * Export sequence id for kinds 0 and 1; for kind 2, the item id passed to updateItemName.
     */
    public final int requestId;
    /**
     * 0 continues with fetchPngUrls, 1 continues with fetchPptUrls, and 2 handles a rename.
     */
    public final int kind;

    public ItemCallback(int requestId, ExportPresenter2 target, String fileName, int kind) {
        this.kind = kind;
        this.requestId = requestId;
        this.target = target;
        this.fileName = fileName;
    }

    /**
     * Always kind 2. The target's view must be both a WorksView and a BaseFragment, since both
     * casts are made on it.
     */
    public ItemCallback(DataPresenter target, int requestId, String fileName) {
        this.kind = 2;
        this.target = target;
        this.requestId = requestId;
        this.fileName = fileName;
    }

    @Override // app.livedata.ResultObserver
    public final void onError(String error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                ExportPresenter2 exportPresenter2 = (ExportPresenter2) this.target;
                // An error for a superseded export is dropped without touching the view.
                if (this.requestId == exportPresenter2.requestSeq) {
                    exportPresenter2.view.onItemAction(null, error);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                ExportPresenter2 exportPresenter22 = (ExportPresenter2) this.target;
                if (this.requestId == exportPresenter22.requestSeq) {
                    exportPresenter22.view.onItemAction(null, error);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                WorksView worksView = (WorksView) ((DataPresenter) this.target).view;
                ((BaseFragment) worksView).onRetry();
                worksView.onItemAction(null, error);
                return;
        }
    }

    @Override // app.livedata.ResultObserver
    public final void onSuccess2(Object obj) {
        switch (this.kind) {
            case 0:
                BaseModel baseModel = (BaseModel) obj;
                ExportPresenter2 exportPresenter2 = (ExportPresenter2) this.target;
                int i = this.requestId;
                // A result for an older export is ignored, so only the latest request goes on to
                // the URL fetch.
                if (i == exportPresenter2.requestSeq) {
                    PickerView view = exportPresenter2.view;
                    if (baseModel != null) {
                        // A null model and an unsuccessful model both show the same "Service
                        // error" message.
                        if (baseModel.isSuccess()) {
                            Object data = baseModel.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                            // The response data is the task key. The same request id is passed on,
                            // so the URL fetch is also dropped if a newer export starts in the
                            // meantime.
                            ExportPresenter2.fetchPngUrls(exportPresenter2, (String) data, this.fileName, i);
                            return;
                        }
                        view.onItemAction(null, "Service error");
                        return;
                    }
                    view.onItemAction(null, "Service error");
                    return;
                }
                return;
            case 1:
                BaseModel baseModel2 = (BaseModel) obj;
                ExportPresenter2 exportPresenter23 = (ExportPresenter2) this.target;
                int i2 = this.requestId;
                if (i2 == exportPresenter23.requestSeq) {
                    PickerView view2 = exportPresenter23.view;
                    if (baseModel2 != null) {
                        if (baseModel2.isSuccess()) {
                            Object data2 = baseModel2.getData();
                            Intrinsics.checkNotNullExpressionValue(data2, "getData(...)");
                            ExportPresenter2.fetchPptUrls(exportPresenter23, (String) data2, this.fileName, i2);
                            return;
                        }
                        view2.onItemAction(null, "Service error");
                        return;
                    }
                    view2.onItemAction(null, "Service error");
                    return;
                }
                return;
            default:
                // The rename path calls onRetry before anything else, on success and on failure
                // alike.
                WorksView worksView = (WorksView) ((DataPresenter) this.target).view;
                ((BaseFragment) worksView).onRetry();
                String newName = this.fileName;
                Intrinsics.checkNotNullParameter(newName, "newName");
                // Shows the renamed string, then sets the name of the item with id requestId to
                // fileName in the view's controller.
                worksView.updateProgress(R.string.renamed);
                worksView.getController().updateItemName(this.requestId, newName);
                return;
        }
    }
}
