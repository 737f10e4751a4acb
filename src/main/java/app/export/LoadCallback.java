/*
 * Observes two per-item requests for ExportPresenter2's view, keyed by the item's index. Kind 0
 * ends in onItemDeleted on success, or in onRetry plus an error message on failure. Any other kind
 * passes the loaded WorkGenInfoModel to onModelShared. It falls back to onItemShared when there is
 * no data or the request fails.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import app.attach.PickerView;
import app.livedata.ResultObserver;
import app.works.WorksActionCallback;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.BaseModel;

public final class LoadCallback extends ResultObserver {
    public final ExportPresenter2 owner;
    public final int index;
    /**
     * 0 selects the branch ending in onItemDeleted; any other value selects the branch ending in
     * onModelShared or onItemShared.
     */
    public final int kind;

    public LoadCallback(ExportPresenter2 owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override // app.livedata.ResultObserver
    public final void onError(String error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                PickerView pickerView = this.owner.view;
                pickerView.onRetry();
                pickerView.onItemAction(null, error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                // The error text is dropped; the view only receives the index through
                // onItemShared.
                this.owner.view.onItemShared(this.index);
                return;
        }
    }

    @Override // app.livedata.ResultObserver
    public final void onSuccess2(Object baseModel) {
        switch (this.kind) {
            case 0:
                int i = this.index;
                ExportPresenter2 exportPresenter2 = this.owner;
                WorksActionCallback worksActionCallback = exportPresenter2.view;
                worksActionCallback.onRetry();
                worksActionCallback.onItemDeleted(i);
                return;
            default:
                BaseModel baseModel2 = (BaseModel) baseModel;
                int i2 = this.index;
                WorksActionCallback worksActionCallback2 = this.owner.view;
                // A null model or null data falls through to onItemShared, the same call made on
                // error.
                if (baseModel2 != null) {
                    WorkGenInfoModel workGenInfoModel = (WorkGenInfoModel) baseModel2.getData();
                    if (workGenInfoModel != null) {
                        worksActionCallback2.onModelShared(workGenInfoModel, i2);
                        return;
                    }
                }
                worksActionCallback2.onItemShared(i2);
                return;
        }
    }
}
