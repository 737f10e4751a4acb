/*
 * Runnable that carries out one step of a WeChat mini program bottom sheet, chosen by action. Code
 * 1 dismisses the sheet. A logged-in non-VIP user is then sent to the Word-import payment dialog;
 * anyone else has the upload page opened in the mini program with the account token in its query.
 * Every other code only dismisses the sheet.
 */
package app.ppt.actions;

import app.account.UserInfo;
import app.attach.BaseBottomSheetDialog;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.MiniProgramLauncher;
import app.login2.PaymentScenes;
import app.ui.dialog.WxMiniProgramFragment;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

public final class WxUploadTask implements Runnable {
    public final int action;
    public final WxMiniProgramFragment target;

    public WxUploadTask(WxMiniProgramFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BaseBottomSheetDialog baseBottomSheetDialog = this.target;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "$this_apply");
                baseBottomSheetDialog.dismissLater();
                return;
            case 1:
                WxMiniProgramFragment wxMiniProgramFragment = this.target;
                Intrinsics.checkNotNullParameter(wxMiniProgramFragment, "");
                wxMiniProgramFragment.dismissLater();
                UserInfo userInfo = AccountManager.getUser();
                // Non-VIP users are sent to the payment page instead of the upload mini program.
                if (userInfo != null && !userInfo.isVip()) {
                    AppRouter.showPaymentDialog(PaymentScenes.TEMPLATE_DETAIL_IMPORT_WORD, 0, wxMiniProgramFragment.eventSource, null, 58);
                } else {
                    // The token is appended unencoded after "token=" to form the mini program page
                    // path.
                    String sb = StringUtils.concat("pages/uploadByVx/uploadPage?token=", AccountManager.getToken(), "");
                    MiniProgramLauncher miniProgram = wxMiniProgramFragment.wxMiniProgramManager;
                    if (miniProgram == null) {
                        // wxMiniProgramManager must be set before code 1 runs, or this throws an
                        // uninitialized-property exception.
                        Intrinsics.throwUninitializedPropertyAccessException("wxMiniProgramManager");
                        throw null;
                    }
                    miniProgram.launchMiniProgram(sb);
                }
                return;
            default:
                BaseBottomSheetDialog baseBottomSheetDialog2 = this.target;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog2, "");
                baseBottomSheetDialog2.dismissLater();
                return;
        }
    }
}
