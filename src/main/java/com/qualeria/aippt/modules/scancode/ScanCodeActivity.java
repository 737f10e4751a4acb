/*
 * Hosts a camera scanning screen built on the HMS Scan Kit RemoteView. initView builds the
 * RemoteView, registers a DispatchCallback for its results, calls its onCreate, and then asks for
 * the camera permission through checkPermissionsWithTip. After that, each Activity lifecycle
 * callback forwards to the same RemoteView, so initView must have run before onStart, onResume,
 * onPause, onStop or onDestroy; otherwise they throw. An optional AnimatorSet follows the same
 * pause, resume and cancel steps. initData wires a click on tvCredits and a global-layout listener
 * on layoutTextPanel.
 */
package com.qualeria.aippt.modules.scancode;


import app.action.ClickDispatcher;
import app.action.DeferredAction;

import com.qualeria.aippt.R;
import scancallbacks.BridgeLayoutListener;
import app.bridge.DispatchCallback;
import app.bridge.ScanResumeCoroutine;

import app.activity.ActivityPresenter;

import scanview.ScanCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import app.presenter.Presenter;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.hmsscankit.RemoteView;
import com.qualeria.aippt.base.BaseActivity;

import java.util.ArrayList;

import databinding.ScanCodeBinding;

import androidx.viewbinding.ViewBindings;

/**
 * onItemAction, reached through ScanCallback, runs the base handling first and then launches a
 * ScanResumeCoroutine on the activity scope.
 */
public final class ScanCodeActivity extends BaseActivity<ActivityPresenter, ScanCodeBinding> implements ScanCallback {
    public static final int SCAN_STATE_IDLE = 0;
    /**
     * May stay null; each lifecycle method checks it before pausing, resuming or cancelling, so an
     * unset animator is skipped rather than failing.
     */
    public AnimatorSet animatorSet;
    /**
     * Assigned once in initView; every lifecycle override treats a null value as an error and
     * throws UninitializedPropertyAccessException.
     */
    public RemoteView remoteView;

    @Override
    public final ScanCodeBinding createViewBinding() {
        // Inflated with no parent and not attached, so the inflated root itself becomes the
        // ConstraintLayout passed to the binding.
        View root = getLayoutInflater().inflate(R.layout.scan_code_activity, null, false);
        // id always holds the resource being looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        int id = R.id.iv_top_bg;
        FrameLayout layoutTextPanel = (FrameLayout) ViewBindings.findChildViewById(root, R.id.iv_top_bg);
        if (layoutTextPanel != null) {
            id = R.id.layout_text_panel2;
            FrameLayout layoutTextPanel2 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layout_text_panel2);
            if (layoutTextPanel2 != null) {
                id = R.id.iv_action_liked;
                ImageView ivActionLiked = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_action_liked);
                if (ivActionLiked != null) {
                    id = R.id.status_bar_placeholder;
                    Placeholder remoteViewHolder = (Placeholder) ViewBindings.findChildViewById(root, R.id.status_bar_placeholder);
                    if (remoteViewHolder != null) {
                        id = R.id.first_text;
                        TextView tvCredits = (TextView) ViewBindings.findChildViewById(root, R.id.first_text);
                        if (tvCredits != null) {
                            id = R.id.tv_screen_hint;
                            // tv_screen_hint must exist in the layout for the binding to be
                            // created, although the binding does not keep a reference to it.
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_screen_hint) != null) {
                                return new ScanCodeBinding((ConstraintLayout) root, layoutTextPanel, layoutTextPanel2, ivActionLiked, remoteViewHolder, tvCredits);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; the message uses the resource
        // name of the id set just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ActivityPresenter createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    public final String getTitleName() {
        return "scan_code";
    }

    @Override
    public final void initView() {
        setImmersiveStyle(getBinding().remoteViewHolder);
        // The built view is stored in the field before any use, so the lifecycle overrides can
        // reach it.
        RemoteView build = new RemoteView.Builder().setContext(this).setFormat(8191).build();
        this.remoteView = build;
        if (build == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        // The result callback is registered before onCreate, so it is in place before the view
        // starts.
        build.setOnResultCallback(new DispatchCallback(0, this));
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        // The scan view receives a null Bundle, whatever state the activity itself was restored
        // with.
        remoteView.onCreate(null);
        ArrayList listOf = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"});
        DeferredAction deferredAction = new DeferredAction(2, this);
        String string = getString(R.string.camera_needed_to_scan_qr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.camera_access);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(R.string.scan_qr_to_log_in_on_web);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Only CAMERA is requested; the three resource strings are passed as tip texts, and
        // deferredAction goes in as the action argument of the base class's permission check.
        checkPermissionsWithTip(listOf, deferredAction, null, string, string2, string3, true);
    }

    @Override
    public final void initData() {
        TextView tvCredits = getBinding().tvCredits;
        tvCredits.setOnClickListener(new ClickDispatcher(3, this));
        // A global-layout listener can fire on every layout pass of layoutTextPanel, not only the
        // first.
        getBinding().layoutTextPanel.getViewTreeObserver().addOnGlobalLayoutListener(new BridgeLayoutListener(0, this));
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
    public final boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public final void onDestroy() {
        // The animator is cancelled and then cleared, so any later pause or resume call finds null
        // and does nothing.
        super.onDestroy();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        remoteView.onDestroy();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.animatorSet = null;
    }

    @Override
    public final void onItemAction(Object obj, String str) {
        // str must not be null; a null value throws before the base handling or the coroutine
        // runs.
        Intrinsics.checkNotNullParameter(str, "e");
        super.onItemAction(obj, str);
        // Launched with the default start mode on the activity scope, so the coroutine is tied to
        // the scope that getScope returns.
        BuildersKt.launch(getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanResumeCoroutine(this, null));
    }

    @Override
    public final void onPause() {
        super.onPause();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        remoteView.onPause();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        remoteView.onResume();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        remoteView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteView");
            throw null;
        }
        remoteView.onStop();
    }
}
