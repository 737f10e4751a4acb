package com.qualeria.aippt.modules.deeplink;

import com.qualeria.aippt.R;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeria.aippt.ExtensionChinaKt;
import com.qualeria.basemodule.hint.ISJToast;

import com.alibaba.android.arouter.facade.Postcard;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.SplashActivity;

import app.databinding.LinearSwitchBinding;


import java.util.Objects;
import java.util.Set;

import app.annotation.PageName;

import app.presenter.Presenter;

import app.attach.BaseFragment;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.activity2.ActivityStack;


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
        return R.color.status_bar_dark;
    }

    @Override
    public final int getToolbarColor() {
        return R.color.page_background;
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
        View view = this.getLayoutInflater().inflate(R.layout.deep_link_activity, null, false);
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

    public final void initObservers() {
    }

    public final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String dataStr = data.toString();
                String trim = StringsKt.trim((CharSequence) dataStr).toString();
                String data2Host = data.getHost();
                if (data2Host != null) {
                    data2Host = StringsKt.trim((CharSequence) data2Host).toString();
                }

                String data2Hos = data.getPath();
                if (data2Hos != null) {
                    data2Hos = StringsKt.trim((CharSequence) data2Hos).toString();
                }

                Log.w("JPush", "data is : " + trim + " and host is " + data2Host + " and path is " + data2Hos);
                Uri uri = data;
                if (Objects.equals(data2Host, this.getPackageName())) {
                    String webPath = uri.getPath();
                    if (webPath != null) {
                        webPath = StringsKt.trim((CharSequence) webPath).toString();
                    } else {
                        webPath = null;
                    }

                    if (Objects.equals(webPath, "/web")) {
                        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage("aippt.com.mm");
                        if (launchIntent != null) {
                            this.startActivity(launchIntent);
                            this.finish();
                        } else {
                            ISJToast.Companion.showToast(this, "应用未安装");
                        }
                    }
                    this.finish();
                } else {
                    String path = uri.getPath();
                    if (path == null || StringsKt.trim((CharSequence) path).toString().isEmpty()) {
                        this.finish();
                        return;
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
                                    ExtensionChinaKt.toLogin(mainActivity, () -> {
                                        navigateByUri(uri);
                                        return Unit.INSTANCE;
                                    }, null, "", "");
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
                        AppRouter.launchActivity(AppRouter.instance, SplashActivity.class, new Bundle(), 0,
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
            if (!StringsKt.contains(path, "main", false) || StringsKt.contains(path, "/main/works", false)) {
                String fullPath = uri.getPath();
                if (fullPath != null) {
                    String trimmed = StringsKt.trim((CharSequence) fullPath).toString();
                    if (trimmed != null) {
                        targetPath = trimmed;
                    }
                }
            }
        } else {
            targetPath = "";
        }

        Postcard postcard = ARouter.getInstance().build(targetPath)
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
        if (mainPath != null && StringsKt.contains(mainPath, "main", false)) {
            Object page = ARouter.getInstance().build(mainPath).navigation();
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
