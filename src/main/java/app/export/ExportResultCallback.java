/*
 * Observes three kinds of responses. Kinds 0 and 1 receive the file-URL result of
 * ExportPresenter2's second export step, from getDownloadResult and getExportResult respectively.
 * Both ignore stale request ids and hand a URL list to the view with a file extension. Both
 * schedule a DelayedCallTask when the list is empty or missing or when the error body carries code
 * 18000. Kind 2 reads a PaymentRecoveryStatusModel and either finishes through the BridgeSupplier
 * or calls exchangeGroupRecovery. The generic Object fields change meaning with the constructor
 * used.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import app.activity2.ActivityStack;
import app.api.VipApi;
import app.attach.PickerView;
import com.qualeria.basemodule.hint.ISJToast;
import app.dialog2.BridgeSupplier;
import app.dispatch.ServiceLocator;
import androidx.core.util.Consumer;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import app.net.download.NetworkClients;
import app.presenter.DataCallback;
import app.presenter.ViewPresenter;
import app.ui.UiHandler;
import com.qualeria.aippt.model.ExchangeGroupModel;
import com.qualeria.aippt.model.PaymentRecoveryStatusModel;
import com.qualeria.aippt.model.base.BaseModel;
import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;

public final class ExportResultCallback extends ResultObserver {
    /**
     * Export sequence id for kinds 0 and 1; for kind 2, the id passed to exchangeGroupRecovery.
     */
    public final int requestId;
    public final int kind;
    /**
     * Holds the format string for kinds 0 and 1 and the ViewPresenter for kind 2.
     */
    public final Object format;
    /**
     * Holds the task key for kinds 0 and 1 and the Consumer listener for kind 2.
     */
    public final Object fileName;
    /**
     * ExportPresenter2 for kinds 0 and 1, BridgeSupplier for kind 2.
     */
    public final Object owner;

    /**
     * kind must be 0 or 1 with this constructor, because every other value selects the branches
     * that cast the fields as the second constructor sets them.
     */
    public ExportResultCallback(int requestId, int kind, String format, String fileName, ExportPresenter2 owner) {
        this.kind = kind;
        this.requestId = requestId;
        this.owner = owner;
        this.format = format;
        this.fileName = fileName;
    }

    /**
     * Always kind 2; the presenter and listener are kept for the follow-up exchangeGroupRecovery
     * call.
     */
    public ExportResultCallback(BridgeSupplier owner, ViewPresenter presenter, int requestId, Consumer listener) {
        this.kind = 2;
        this.owner = owner;
        this.format = presenter;
        this.requestId = requestId;
        this.fileName = listener;
    }

    @Override // app.livedata.ResultObserver
    public final void onError(String error) {
        switch (this.kind) {
            case 0:
                String format = (String) this.format;
                String fileName = (String) this.fileName;
                ExportPresenter2 exportPresenter2 = (ExportPresenter2) this.owner;
                int i = this.requestId;
                Intrinsics.checkNotNullParameter(error, "error");
                // Errors for a superseded export are dropped silently.
                if (i == exportPresenter2.requestSeq) {
                    PickerView view = exportPresenter2.view;
                    try {
                        // The error string is parsed as a JSON BaseModel to read its code. Text
                        // that is not valid JSON, or that parses to null as Gson does for an empty
                        // string, ends in the catch below.
                        BaseModel<Map<String, ArrayList<String>>> baseModel = (BaseModel) new com.google.gson.Gson().fromJson(error, new StringModelCallback().getType());
                        int code = baseModel.getCode();
                        // Code 18000 schedules DelayedCallTask kind 1 with the task key and format
                        // after a 3000 delay. Code 40000 calls onRetry and shows the server
                        // message as a toast on the top activity. Any other code passes the raw
                        // error to onItemAction.
                        if (code != 18000) {
                            if (code != 40000) {
                                view.onItemAction(null, error);
                                return;
                            }
                            view.onRetry();
                            Stack stack = ActivityStack.activities;
                            Activity topActivity = ActivityStack.getTopActivity();
                            String msg = baseModel.getMsg();
                            Intrinsics.checkNotNullExpressionValue(msg, "getMsg(...)");
                            ISJToast.Companion.showToast(topActivity, msg);
                            return;
                        }
                        Handler handler = UiHandler.mainHandler;
                        UiHandler.postToMainDelayed(new DelayedCallTask(i, 1, fileName, format, exportPresenter2), 3000L);
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        view.onItemAction(null, error);
                        return;
                    }
                }
                return;
            case 1:
                String format2 = (String) this.format;
                String fileName2 = (String) this.fileName;
                ExportPresenter2 exportPresenter22 = (ExportPresenter2) this.owner;
                int i2 = this.requestId;
                Intrinsics.checkNotNullParameter(error, "error");
                if (i2 == exportPresenter22.requestSeq) {
                    PickerView view2 = exportPresenter22.view;
                    try {
                        // Same handling as kind 0, except the body is parsed as BaseModel<String>
                        // and code 18000 schedules DelayedCallTask kind 3.
                        BaseModel<String> baseModel2 = (BaseModel) new com.google.gson.Gson().fromJson(error, new StringResultType().getType());
                        int code2 = baseModel2.getCode();
                        if (code2 != 18000) {
                            if (code2 != 40000) {
                                view2.onItemAction(null, error);
                                return;
                            }
                            view2.onRetry();
                            Stack stack2 = ActivityStack.activities;
                            Activity topActivity2 = ActivityStack.getTopActivity();
                            String msg2 = baseModel2.getMsg();
                            Intrinsics.checkNotNullExpressionValue(msg2, "getMsg(...)");
                            ISJToast.Companion.showToast(topActivity2, msg2);
                            return;
                        }
                        Handler handler2 = UiHandler.mainHandler;
                        UiHandler.postToMainDelayed(new DelayedCallTask(i2, 3, fileName2, format2, exportPresenter22), 3000L);
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        view2.onItemAction(null, error);
                        return;
                    }
                }
                return;
            default:
                // Any error ends the recovery flow through the BridgeSupplier, the same as status
                // 3 does on success.
                Intrinsics.checkNotNullParameter(error, "error");
                ((BridgeSupplier) this.owner).invoke();
                return;
        }
    }

    @Override // app.livedata.ResultObserver
    public final void onSuccess2(Object data) {
        // Default extension, kept when the format is "png".
        String extension = "zip";
        Object fileName = this.fileName;
        Object format = this.format;
        int i = this.kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                BaseModel baseModel = (BaseModel) data;
                ExportPresenter2 exportPresenter2 = (ExportPresenter2) owner;
                // A stale request or a null model does nothing, and a model whose isSuccess is
                // false is also dropped without notifying the view.
                if (this.requestId == exportPresenter2.requestSeq && baseModel != null) {
                    if (baseModel.isSuccess()) {
                        ArrayList arrayList = (ArrayList) ((Map) baseModel.getData()).get("file_urls");
                        String formatName = (String) format;
                        // A missing or empty file_urls list schedules DelayedCallTask kind 0 after
                        // a 3000 delay instead of calling the view.
                        if (arrayList == null || arrayList.isEmpty()) {
                            Handler handler = UiHandler.mainHandler;
                            UiHandler.postToMainDelayed(new DelayedCallTask(this.requestId, 0, (String) fileName, formatName, exportPresenter2), 3000L);
                            return;
                        }
                        // "ppt" becomes "pptx", "png" becomes "zip", and any other format is used
                        // as it is, so "pdf" stays "pdf".
                        if (Intrinsics.areEqual(formatName, "ppt")) {
                            extension = "pptx";
                        } else if (!Intrinsics.areEqual(formatName, "png")) {
                            extension = formatName;
                        }
                        // The view gets the extension and the whole URL list in one call.
                        exportPresenter2.view.onDownload(extension, arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseModel baseModel2 = (BaseModel) data;
                ExportPresenter2 exportPresenter22 = (ExportPresenter2) owner;
                if (this.requestId == exportPresenter22.requestSeq && baseModel2 != null) {
                    if (baseModel2.isSuccess()) {
                        ArrayList arrayList2 = (ArrayList) ((Map) baseModel2.getData()).get("file_urls");
                        String formatName = (String) format;
                        // Mirrors kind 0, except that an empty or missing list schedules
                        // DelayedCallTask kind 2.
                        if (arrayList2 == null || arrayList2.isEmpty()) {
                            Handler handler2 = UiHandler.mainHandler;
                            UiHandler.postToMainDelayed(new DelayedCallTask(this.requestId, 2, (String) fileName, formatName, exportPresenter22), 3000L);
                            return;
                        }
                        if (Intrinsics.areEqual(formatName, "ppt")) {
                            extension = "pptx";
                        } else if (!Intrinsics.areEqual(formatName, "png")) {
                            extension = formatName;
                        }
                        exportPresenter22.view.onDownload(extension, arrayList2);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseModel baseModel3 = (BaseModel) data;
                PaymentRecoveryStatusModel statusModel;
                Integer valueOf;
                // A null model or null data gives a null status, which is handled like any status
                // other than 3.
                if (baseModel3 != null && (statusModel = (PaymentRecoveryStatusModel) baseModel3.getData()) != null) {
                    valueOf = statusModel.getStatus();
                } else {
                    valueOf = null;
                }
                BridgeSupplier bridgeSupplier = (BridgeSupplier) owner;
                // Status 3 ends the flow at once through the BridgeSupplier; every other value,
                // null included, starts exchangeGroupRecovery with requestId.
                if (valueOf == null || valueOf.intValue() != 3) {
                    ViewPresenter viewPresenter = (ViewPresenter) format;
                    Object obj4 = NetworkClients.serializerLazy;
                    BaseRequestLiveData<BaseModel<ExchangeGroupModel>> exchangeGroupRecovery = ((VipApi) ServiceLocator.getService(VipApi.class)).exchangeGroupRecovery(this.requestId);
                    // The follow-up response is observed on the presenter's pickerView by a
                    // DataCallback that holds the same BridgeSupplier and the listener.
                    DataCallback dataCallback = new DataCallback(bridgeSupplier, (Consumer) fileName);
                    exchangeGroupRecovery.observe(viewPresenter.pickerView, dataCallback);
                } else {
                    bridgeSupplier.invoke();
                }
                return;
        }
    }
}
