/*
 * Shows a confirmation screen titled with the confirm_login text that carries a "code" string from
 * its launching intent. initView stores that string in code, turning a missing intent or extra
 * into an empty string, and sets a title bar with a close icon. initData then attaches
 * BridgeClickListener instances to the binding's textView and button. The button's listener is
 * wrapped in a ThrottledClickListener.
 */
package com.qualeria.aippt.modules.scancode;

import com.qualeria.aippt.R;
import scancallbacks.BridgeClickListener;

import app.activity.ActivityPresenter;

import scanview.ScanCallback;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.Presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.LinearButtonTextBinding;

import ui.ThrottledClickListener;

import androidx.viewbinding.ViewBindings;

public final class ScanCodeAuthActivity extends BaseActivity<ActivityPresenter, LinearButtonTextBinding> implements ScanCallback {
    public static final int DEFAULT_STATE = 0;
    /**
     * Never null after initView: an absent intent or extra leaves it as the empty string.
     */
    public String code = "";

    @Override
    public final LinearButtonTextBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.scan_code_auth_activity, null, false);
        // id tracks the view being looked up, so the exception at the end names whichever required
        // view was missing.
        int id = R.id.btn_continue_auth;
        Button btnContinueAuth = (Button) ViewBindings.findChildViewById(root, R.id.btn_continue_auth);
        if (btnContinueAuth != null) {
            id = R.id.include_view_0424;
            View includeView = ViewBindings.findChildViewById(root, R.id.include_view_0424);
            if (includeView != null) {
                // The included layout is bound only for its lookups: its generated bind checks the
                // include's own required children, and the returned binding is not kept.
                ConstraintImageSwitchBinding.bind(includeView);
                id = R.id.first_text;
                TextView tvCredits = (TextView) ViewBindings.findChildViewById(root, R.id.first_text);
                if (tvCredits != null) {
                    return new LinearButtonTextBinding((LinearLayout) root, btnContinueAuth, tvCredits);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ActivityPresenter createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    public final String getTitleName() {
        return "scan_code_auth";
    }

    @Override
    public final void initView() {
        String stringExtra;
        Intent intent = getIntent();
        if (intent != null) {
            stringExtra = intent.getStringExtra("code");
        } else {
            stringExtra = null;
        }
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.code = stringExtra;
        String string = getString(R.string.confirm_login);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setTitleBar(R.drawable.ic_title_close, string, null);
    }

    @Override
    public final void initData() {
        // The two listeners share this activity and differ only in the integer passed with it.
        getBinding().textView.setOnClickListener(new BridgeClickListener(this, 0));
        // Only the button's clicks go through the throttling wrapper; clicks on textView reach
        // their listener directly.
        getBinding().button.setOnClickListener(new ThrottledClickListener(new BridgeClickListener(this, 1)));
    }
}
