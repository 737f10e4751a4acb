/*
 * Opens a WeChat mini program page through the WeChat open SDK. The constructor creates and
 * registers the API once, and each launch checks that WeChat is installed before sending a
 * request.
 */
package app.login2;

import android.content.Context;

import app.activity2.ActivityStack;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Stack;

import com.qualeria.aippt.R;

public final class MiniProgramLauncher {

    public final IWXAPI api;

    public MiniProgramLauncher(Context context) {
        // The third argument asks the SDK to check the app signature, and the same id is then
        // registered.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.api = wxApi;
    }

    public final void launchMiniProgram(String pagePath) {
        Intrinsics.checkNotNullParameter(pagePath, "pagePath");
        IWXAPI wxApi = this.api;
        boolean installed = wxApi.isWXAppInstalled();
        if (!installed) {
            Stack activities = ActivityStack.activities;
            Context context = ActivityStack.getTopActivity();
            // When no activity is on the stack, the toast is skipped, and the launch still returns
            // without sending.
            if (context != null) {
                ToastUtils toaster = ToastUtils.instance;
                int resId = R.string.wechat_is_not_installed;
                String text = context.getString(resId);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                toaster.show(context, text);
            }
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = pagePath;
        req.miniprogramType = 0;
        // The request names the target mini program and page path, and sendReq hands it to the
        // WeChat app.
        wxApi.sendReq(req);
    }
}
