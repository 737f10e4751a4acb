/*
 * Full-screen screen that shows a MemberWebFragment for the URL in the "url" intent extra.
 * createViewBinding inflates the layout and requires both the close button and the content frame.
 * initView hides the system bars and places the web fragment in the content frame. initData then
 * wires the close button. The title comes from the fragment once it exists, and otherwise from the
 * URL.
 */
package com.qualeria.aippt.modules.web;


import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cache.CacheExecutor;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ConstraintImageBinding;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.WindowInsetsControllerCompat;

import app.presenter.Presenter;

import kotlin.text.StringsKt;

import app.ui3.ClickHandler;

import androidx.viewbinding.ViewBindings;

import app.dialog2.MemberWebFragment;

/**
 * <b>Description:</b>二级 WebView，全屏展示
 */
public final class LandscapeWebActivity extends BaseActivity<Presenter, ConstraintImageBinding> {
    /**
     * Null until initView runs; getTitleName checks it before delegating.
     */
    public MemberWebFragment webFragment;

    @Override
    public final ConstraintImageBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.landscape_web_activity, null, false);
        // missingId tracks the view currently being looked for, so the exception names the first
        // absent one: a missing iv_close reports iv_close, and a missing content_frame reports
        // content_frame.
        int missingId = R.id.iv_close;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (image != null) {
            missingId = R.id.content_frame;
            if (ViewBindings.findChildViewById(view, R.id.content_frame) != null) {
                return new ConstraintImageBinding((ConstraintLayout) view, image);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // This screen uses no presenter and returns null.
        return null;
    }

    @Override
    public final boolean needsStatusBarPadding() {
        return false;
    }

    /**
     * Overridden with an empty body, so whatever the base class would do with insets is skipped
     * here.
     */
    @Override
    public final void setupInsets() {
    }

    @Override
    public final void initView() {
        final Window window = getWindow();
        final View decor = getWindow().getDecorView();
        WindowInsetsControllerCompat controller;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat api30Controller = WindowCompat.getInsetsController(window,
                    decor);
            controller = api30Controller;
        } else {
            controller = WindowCompat.getInsetsController(window, decor);
        }
        // Hides the status and navigation bars; with transient behavior, a swipe from the edge
        // shows them briefly before they hide again.
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        Intent i = getIntent();
        // A missing intent or extra becomes an empty URL, so CacheExecutor.newInstance never
        // receives null.
        String url = i != null ? i.getStringExtra("url") : null;
        if (url == null) url = "";

        webFragment = CacheExecutor.newInstance(url);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace keeps a single fragment in content_frame; commit runs asynchronously and throws
        // if the activity state is already saved.
        ft.replace(R.id.content_frame, webFragment);
        ft.commit();
    }

    @Override
    public final void initData() {
        // image is the iv_close view captured in createViewBinding.
        getBinding().image.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final int getToolbarColor() {
        return R.color.color_transparent;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.color_white;
    }

    @Override
    public final String getTitleName() {
        // Before initView creates the fragment, the title is derived from the intent URL, or from
        // an empty string when there is none.
        if (webFragment != null) {
            return webFragment.getTitle();
        }
        Intent intent = getIntent();
        String url = intent != null ? intent.getStringExtra("url") : null;
        return CacheExecutor.titleFor(url != null ? url : "");
    }

    @Override
    public final void clearPendingAttribution() {
        if (!StringsKt.equals("yingyongbao", "google", false)) {
            return;
        }
        super.clearPendingAttribution();
    }
}
