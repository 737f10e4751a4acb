/*
 * Routes a read-notes response to the presenter's view in one of two ways fixed at construction.
 * With firstOnly set, the id of the first list item goes to onBuffer together with the stored
 * timestamp. Otherwise the whole ReadNotesModel goes to the view's onError. A null model, or a
 * null or empty list, ends in onError, which shows the message through the view as a BaseActivity.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.model.ReadNotesModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.List;

import app.livedata.ResultObserver;
import app.player.PlaybackListener;

import kotlin.Unit;

public final class ListCallback extends ResultObserver {
    /**
     * Chooses the branch in onSuccess2; ListPresenter.requestList passes false.
     */
    public final boolean firstOnly;
    public final ListPresenter presenter;
    /**
     * Used only in the firstOnly branch, where it is forwarded to onBuffer unchanged.
     */
    public final long timestamp;

    public ListCallback(boolean z, ListPresenter listPresenter, long j) {
        this.firstOnly = z;
        this.presenter = listPresenter;
        this.timestamp = j;
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The view must also be a BaseActivity, or this cast throws ClassCastException.
        ListPresenter listPresenter = this.presenter;
        ((BaseActivity) listPresenter.view).onItemAction(null, error);
    }

    @Override
    public final void onSuccess2(Object o) {
        BaseModel baseModel = (BaseModel) o;
        ListPresenter listPresenter = this.presenter;
        if (baseModel != null) {
            // cleared when no first item is available, so the error below is reported
            Unit unit = Unit.INSTANCE;
            if (this.firstOnly) {
                List list = ((ReadNotesModel) baseModel.getData()).getList();
                if (list != null) {
                    // With zero entries no item is chosen, so unit becomes null and "Service
                    // error" is reported.
                    ReadItemModel recommendLogModel = list.isEmpty() ? null : (ReadItemModel) list.get(0);
                    if (recommendLogModel != null) {
                        listPresenter.view.onBuffer(recommendLogModel.getId(), this.timestamp);
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
            } else {
                PlaybackListener playbackListener = listPresenter.view;
                Object data = baseModel.getData();
                // Throws NullPointerException when the model carries no data.
                Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                playbackListener.onError((ReadNotesModel) data);
            }
            if (unit != null) {
                return;
            }
        }
        onError("Service error");
    }
}
