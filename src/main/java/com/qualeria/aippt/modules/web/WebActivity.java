/*
 * Routed web screen at /common/web that shows a MemberWebFragment for a URL taken from the
 * injected outerUrl or the "url" intent extra. initView resolves currentUrl and shows or hides a
 * title bar based on the "title" extra. It then reuses a web fragment already attached to
 * input_layout or adds a new one, and registers back handlers for certain URLs. onNewIntent swaps
 * in a new fragment for any non-empty URL. The status bar color follows the lazily computed
 * darkMode flag.
 */
package com.qualeria.aippt.modules.web;

import mirora.MiroRaFunction;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.di.ActionDispatcher;

import cache.CacheExecutor;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;

import app.config.UrlConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.ConstraintWrappedBinding;


import app.presenter.Presenter;

import kotlin.text.StringsKt;

import app.view.ViewExtensionsKt;

import androidx.viewbinding.ViewBindings;

import app.dialog2.MemberWebFragment;

/**
 * <b>Description:</b> 固定App导航路由 WebView
 */

@Route(path = "/common/web")
public final class WebActivity extends BaseActivity<Presenter, ConstraintWrappedBinding> {
    public MemberWebFragment webFragment;
    /**
     * Filled by the ARouter injector from the "url" extra; it stays empty when no such extra
     * exists, which sends initView to its intent fallback.
     */
    @Autowired(name = "url")
    public String outerUrl = "";
    /**
     * URL actually loaded: initView sets it, onNewIntent overwrites it, and the back-handler rules
     * in initView test it.
     */
    public String currentUrl = "";
    /**
     * Computed on first read by getStatusBarColor and then cached for the activity's lifetime.
     */
    public final Lazy darkMode = LazyKt.lazy(new app.ui.ActionDispatcher(14, this));

    @Override
    public final ConstraintWrappedBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.web_activity, null, false);
        // Same pattern as in the landscape screen: a missing input_layout is reported first, then
        // a missing include_view.
        int missingId = R.id.input_layout;
        if (ViewBindings.findChildViewById(view, R.id.input_layout) != null) {
            missingId = R.id.include_view;
            View titleView = ViewBindings.findChildViewById(view, R.id.include_view);
            if (titleView != null) {
                ConstraintImageSwitchBinding titleBinding = ConstraintImageSwitchBinding.bind(titleView);
                return new ConstraintWrappedBinding((ConstraintLayout) view, titleBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public final boolean isTemplateDetail() {
        return true;
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final void setupInsets() {
    }

    @Override
    public final int getToolbarColor() {
        return R.color.color_white;
    }


    @Override
    public final void clearPendingAttribution() {
        if (!StringsKt.equals("yingyongbao", "google", false)) {
            return;
        }
        super.clearPendingAttribution();
    }


    @Override
    public final int getStatusBarColor() {
        // true selects status_bar_dark; false selects white.
        return ((Boolean) darkMode.getValue()).booleanValue() ? R.color.status_bar_dark : R.color.color_white;
    }

    @Override
    public final void initView() {
        // A non-empty injected URL wins. Otherwise the raw extra is read, with an empty string for
        // a missing intent or extra.
        if (outerUrl.length() > 0) {
            currentUrl = outerUrl;
        } else {
            currentUrl = getIntent() != null ? getIntent().getStringExtra("url") : null;
            if (currentUrl == null) currentUrl = "";
        }

        String t = getIntent() != null ? getIntent().getStringExtra("title") : null;
        // A title extra shows the bar and grows both its height and its top padding by the status
        // bar height, e.g. a 48px bar with a 24px status bar becomes 72px tall with 24px more top
        // padding, so its content sits below the status bar.
        if (t != null) {
            setTitleText(t);
            View tb = getBinding().contentBinding.getRoot().findViewById(R.id.content_0574);
            tb.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_dark));
            int statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
            ViewGroup.LayoutParams lp = tb.getLayoutParams();
            lp.height += statusBarHeight;
            tb.setLayoutParams(lp);
            tb.setPadding(tb.getPaddingLeft(), tb.getPaddingTop() + statusBarHeight, tb.getPaddingRight(), tb.getPaddingBottom());
        } else {
            // Without a title, the bar is hidden.
            ViewExtensionsKt.setGone(getBinding().contentBinding.getRoot().findViewById(R.id.content_0574));
        }

        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change or a restore, the fragment manager can already hold the
        // fragment; reusing it avoids stacking a second web page in input_layout.
        if (fm.findFragmentById(R.id.input_layout) instanceof MemberWebFragment) {
            webFragment = (MemberWebFragment) fm.findFragmentById(R.id.input_layout);
        } else {
            FragmentTransaction transaction = fm.beginTransaction();
            webFragment = CacheExecutor.newInstance(currentUrl);
            transaction.add(R.id.input_layout, webFragment);
            // commitAllowingStateLoss lets the add go through even after state is saved, at the
            // cost of losing the transaction if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }

        if (StringsKt.equals("yingyongbao", "google", false)) {
            return;
        }
        // URLs containing interceptBackUrl get an MiroRaFunction back handler.
        if (StringsKt.contains(currentUrl, UrlConfig.interceptBackUrl, false)) {
            // A null owner with enabled set to true keeps the callback registered for the
            // dispatcher's whole life instead of following a lifecycle.
            androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new MiroRaFunction(6));
        }
        // Generate and editor pages get an ActionDispatcher back handler, unless the URL matches
        // skipInterceptUrl or already carries nano_done=1. Both handlers can be registered for the
        // same URL.
        if (!StringsKt.equals("yingyongbao", "google", false) && !StringsKt.contains(currentUrl, UrlConfig.skipInterceptUrl, false) && (StringsKt.contains(currentUrl, "generate/", false) || StringsKt.contains(currentUrl, "editor/", false)) && !StringsKt.contains(currentUrl, "nano_done=1", false)) {
            androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new ActionDispatcher(13, this));
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so later getIntent calls such as getTitleName's fallback see the
        // new extras.
        setIntent(intent);

        String targetUrl = intent.getStringExtra("url");
        if (targetUrl == null) {
            targetUrl = "";
        }
        // An empty or missing url leaves the current page and currentUrl untouched.
        if (targetUrl.length() == 0) {
            return;
        }

        currentUrl = targetUrl;

        // Each new URL gets a fresh fragment that replaces whatever is in input_layout.
        webFragment = CacheExecutor.newInstance(currentUrl);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.input_layout, webFragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public final String getTitleName() {
        // The fragment's title wins once a fragment exists. Before that, a non-blank outerUrl is
        // used, then the intent's url, then the empty string.
        if (webFragment != null) {
            return webFragment.getTitle();
        }
        String url = ((outerUrl != null && !StringsKt.isBlank(outerUrl)) ? outerUrl : null);
        if (url == null) {
            Intent intent = getIntent();
            url = intent != null ? intent.getStringExtra("url") : null;
        }
        return CacheExecutor.titleFor(url != null ? url : "");
    }
}
