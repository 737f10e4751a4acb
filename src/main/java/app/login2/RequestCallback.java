package app.login2;

import android.app.Activity;
import android.os.Bundle;

import app.activity2.ActivityStack;
import app.logging.AppLogger;
import app.storage.KeyValueStore;
import app.ui.dialog.VersionDialogFragment;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.VersionModel;
import com.qualeria.aippt.utils.DateTimeUtils;
import com.qualeria.aippt.utils.VersionNameComparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks chosen by kind. Kind 2 is VersionPopupManager's version-list reply: a newer
 * version than V3.3.0 (state 2 switches the prompt off) is offered in a VersionDialogFragment on
 * the top BaseActivity; an optional update is offered at most once a day (the day stored under
 * popupTimeKey), a forced one every time. Failures are ignored.
 */
public final class RequestCallback implements Callback {
    public final int kind;
    public final Object target;

    public RequestCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        VersionPopupManager manager = (VersionPopupManager) this.target;
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        VersionModel model = (VersionModel) response.body();
        Activity activity = ActivityStack.getTopActivity();
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        Integer state = model.getGetState();
        if (state != null && state == 2) {
            AppLogger.log("update prompt switched off");
            return;
        }
        String appVersion = model.getGetAppVersion();
        if (VersionNameComparator.INSTANCE.compareVersion(appVersion != null ? appVersion : "", "V3.3.0") != 1) {
            AppLogger.log("no newer version");
            return;
        }
        Integer forced = model.getGetForcedUpdate();
        if (forced == null || forced != 1) {
            String today = DateTimeUtils.INSTANCE.getCurrentTime("yyyyMMdd");
            if (today.compareTo(KeyValueStore.INSTANCE.getString(manager.popupTimeKey)) <= 0) {
                AppLogger.log("update prompt already shown today");
                return;
            }
            KeyValueStore.INSTANCE.putString(manager.popupTimeKey, today);
        }
        VersionDialogFragment dialog = new VersionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("model", model);
        dialog.setArguments(arguments);
        dialog.showDialog(((BaseActivity) activity).getSupportFragmentManager(), "app_version_dialog");
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
