package com.qualeria.aippt.modules.deeplink;

import U7.f_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import callback.PendingAction;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.d_2;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.SplashActivity;

import app.databinding.LinearSwitchBinding;

import i1.a_2;

import java.util.Objects;
import java.util.Set;

import meta.PageName;

import app.presenter.Presenter;

import app.attach.BaseFragment;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.activity2.ActivityStack;

import toast.Toaster;

/**
 * 深链接中转 Activity
 */
public final class DeepLinkActivity extends BaseActivity<Presenter, LinearSwitchBinding> {
    public static Uri pendingDeepLink;

    @Override
    public final String getTitleName() {
        return "deep_link";
    }

    @Override
    public final int getStatusBarColor() {
        return 2131100553;
    }

    @Override
    public final int getToolbarColor() {
        return 2131100551;
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final LinearSwitchBinding createViewBinding() {
        View view = this.getLayoutInflater().inflate(2131492906, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LinearSwitchBinding((LinearLayout) view, 0);
    }

    @Override
    public final void initView() {
        this.handleIntent(this.getIntent());
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObservers() {
    }

    public final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String dataStr = data.toString();
                String trim = f_2.e0(dataStr).toString();
                String data2Host = data.getHost();
                if (data2Host != null) {
                    data2Host = f_2.e0(data2Host).toString();
                }

                String data2Hos = data.getPath();
                if (data2Hos != null) {
                    data2Hos = f_2.e0(data2Hos).toString();
                }

                Log.w("JPush", "data is : " + trim + " and host is " + data2Host + " and path is " + data2Hos);
                Uri uri = data;
                if (Objects.equals(data2Host, this.getPackageName())) {
                    String webPath = uri.getPath();
                    if (webPath != null) {
                        webPath = f_2.e0(webPath).toString();
                    } else {
                        webPath = null;
                    }

                    if (Objects.equals(webPath, "/web")) {
                        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage("aippt.com.mm");
                        if (launchIntent != null) {
                            this.startActivity(launchIntent);
                            this.finish();
                        } else {
                            Toaster.instance.showMessage(this, "应用未安装");
                        }
                    }
                } else {
                    String path = uri.getPath();
                    if (path == null || f_2.e0(path).toString() == null) {
                        this.finish();
                    }

                    boolean handled = false;
                    if (ActivityStack.getMainActivity() != null) {
                        boolean needLogin = uri.getBooleanQueryParameter("need_login", false);
                        ActivityStack.popToMain(null);
                        if (needLogin) {
                            if (AccountManager.isLoggedIn()) {
                                navigateByUri(uri);
                                handled = true;
                            } else {
                                MainActivity mainActivity = ActivityStack.getMainActivity();
                                if (mainActivity != null) {
                                    d_2.h(mainActivity, new PendingAction(this, 9, uri), null, null, null, 14);
                                    handled = true;
                                }
                            }
                        } else {
                            navigateByUri(uri);
                            handled = true;
                        }
                    }

                    // 未能直接跳转时暂存链接，从启动页重新进入
                    if (!handled) {
                        pendingDeepLink = uri;
                        AppRouter.startActivity$default(AppRouter.INSTANCE, SplashActivity.class, new Bundle(), 0,
                                Intent.FLAG_ACTIVITY_NEW_TASK, null, 20);
                    }
                    finish();
                }
            }
        }
    }

    public static void navigateByUri(Uri uri) {
        String targetPath;
        int tabIndex = 0;
        String path = uri.getPath();
        if (path != null) {
            targetPath = "/main/activity";
            if (!f_2.F(path, "main", false) || f_2.F(path, "/main/works", false)) {
                String fullPath = uri.getPath();
                if (fullPath != null) {
                    String trimmed = f_2.e0(fullPath).toString();
                    if (trimmed != null) {
                        targetPath = trimmed;
                    }
                }
            }
        } else {
            targetPath = "";
        }

        a_2.g();
        Postcard postcard = a_2.b(targetPath)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle params = new Bundle();
        Set<String> keys = uri.getQueryParameterNames();
        if (keys != null) {
            for (String key : keys) {
                params.putString(key, uri.getQueryParameter(key));
            }
        }

        Postcard target = postcard.with(params);
        String mainPath = uri.getPath();
        if (mainPath != null && f_2.F(mainPath, "main", false)) {
            a_2.g();
            Object page = a_2.b(mainPath).navigation();
            BaseFragment fragment = page instanceof BaseFragment ? (BaseFragment) page : null;
            if (fragment != null) {
                PageName pageName = fragment.getClass().getAnnotation(PageName.class);
                if (pageName != null) {
                    String name = pageName.name();
                    if (name != null) {
                        tabIndex = Integer.parseInt(name);
                    }
                }
            }
            target.withInt("tab_index", tabIndex);
        }
        target.navigation();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }
}
