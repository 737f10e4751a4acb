/*
 * Routes an exchange-group response either to a consumer, when it carries a non-empty list, or to
 * a no-argument empty handler, which also receives every error.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.Consumer;
import app.dialog2.BridgeSupplier;
import app.livedata.ResultObserver;

import com.qualeria.aippt.model.ExchangeGroupModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.Collection;

public final class DataCallback extends ResultObserver {
    /**
     * Invoked for errors and for any null or empty result.
     */
    public final BridgeSupplier emptyHandler;
    public final Consumer presenter;

    public DataCallback(BridgeSupplier bridgeSupplier, Consumer dataConsumer) {
        this.emptyHandler = bridgeSupplier;
        this.presenter = dataConsumer;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        this.emptyHandler.invoke();
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseModel baseModel = (BaseModel) obj;
        ExchangeGroupModel exchangeGroupModel;
        if (baseModel != null) {
            exchangeGroupModel = (ExchangeGroupModel) baseModel.getData();
        } else {
            exchangeGroupModel = null;
        }
        // A null model, null data, null list or empty list all count as empty; for example, a
        // model holding a zero-length list calls emptyHandler, not presenter.
        if (exchangeGroupModel == null || exchangeGroupModel.getList() == null || ((Collection) exchangeGroupModel.getList()).isEmpty()) {
            this.emptyHandler.invoke();
        } else {
            this.presenter.accept(exchangeGroupModel);
        }
    }
}
