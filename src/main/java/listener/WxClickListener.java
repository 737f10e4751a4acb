package listener;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.activity2.ActivityStack;
import app.attach.BaseBottomSheetDialog;
import app.login2.AccountManager;
import app.ui.dialog.GenerateTaskRunnable;
import app.ui.dialog.WxMiniProgramFragment;

/**
 * Click on the send icon of WxMiniProgramFragment's input (TalkTextWatcher installs it as kind 3
 * while there is text): like the upload button, a logged-out user is sent to log in; otherwise
 * the loading dialog shows and, once the user info is refreshed, GenerateTaskRunnable 0 starts a
 * task from the typed text (1 only hides the loading dialog when the refresh fails).
 */
public final class WxClickListener implements View.OnClickListener {
    public final int kind;
    public final WxMiniProgramFragment owner;

    public WxClickListener(int kind, WxMiniProgramFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WxMiniProgramFragment fragment = this.owner;
        AccountManager accountManager = AccountManager.instance;
        if (!AccountManager.isLoggedIn()) {
            Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null) {
                com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        BaseBottomSheetDialog.showLoadingDialog(fragment, null, 3);
        accountManager.runIfLoggedIn(new GenerateTaskRunnable(fragment, 0), new GenerateTaskRunnable(fragment, 1));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
