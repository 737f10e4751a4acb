/*
 * Adapts a network response carrying a ShareInfoModel.PointsTotal into the (data, error) call that
 * CombineAction expects.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.ResultObserver;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.base.BaseModel;

public final class PointsCallback extends ResultObserver {
    public final CombineAction owner;

    public PointsCallback(CombineAction owner) {
        super();
        this.owner = owner;
    }

    @Override // app.livedata.ResultObserver
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A failed request passes a null total, which CombineAction still stores as the result.
        owner.invoke(null, error);
    }

    @Override // app.livedata.ResultObserver
    public final void onSuccess2(Object baseModel) {
        BaseModel model = (BaseModel) baseModel;
        ShareInfoModel.PointsTotal data = model != null ? (ShareInfoModel.PointsTotal) model.getData() : null;
        // A success with no data is reported to CombineAction as the error "Service error".
        owner.invoke(data, data == null ? "Service error" : null);
    }
}
