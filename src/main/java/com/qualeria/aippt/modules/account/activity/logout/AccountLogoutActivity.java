/*
 * First step of account deletion: a notice text with a blue, tappable "App扫码" segment, a
 * confirmation checkbox and a next button. initView builds the styled notice, and initData sends
 * next-button clicks through a ThrottledClickListener to onClick. onClick shows a HintDialog while
 * the checkbox is unticked and opens AccountLogoutNoticeActivity once it is ticked. The page
 * finishes itself when a UserSession event reports that the user is no longer logged in.
 */
package com.qualeria.aippt.modules.account.activity.logout;

import app.action.DeferredAction;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;


import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import databinding.AccountLogoutBinding;

import com.qualeria.aippt.dialog.HintDialog;

import androidx.viewbinding.ViewBindings;

import app.login2.AppRouter;

import app.presenter.Presenter;

import app.session.UserSession;

import app.ui.dialog.ActionLinkSpan;


import ui.ThrottledClickListener;

/**
 * 注销账号页面
 * <p>
 * 未勾选确认框时点击下一步，会弹出提示框
 */
public final class AccountLogoutActivity extends BaseActivity<Presenter, AccountLogoutBinding>
        implements View.OnClickListener {

    @Override
    public final String getTitleName() {
        return "logoff";
    }

    @Override
    public final AccountLogoutBinding createViewBinding() {
        // Looks up each required child in turn. id always holds the view currently being looked
        // up, so when a lookup fails the exception names that view: a layout without check_box
        // fails with check_box's resource name.
        View view = getLayoutInflater().inflate(R.layout.account_logout_activity, null, false);
        int id = R.id.button_next;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_next);
        if (button != null) {
            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                id = R.id.tv_screen_hint;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_screen_hint);
                if (textView != null) {
                    return new AccountLogoutBinding((LinearLayout) view, button, checkBox, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // This page works without a presenter, so the base class receives null.
        return null;
    }

    @Override
    public final void initView() {
        setTitleRes(R.string.logout_title);
        TextView textView = getBinding().textView;
        SpannableString string = new SpannableString(getString(R.string.logout_notice));
        String notice = getString(R.string.logout_notice);
        // indexOf finds the first "App扫码" in the notice, and end adds its length. The color span
        // and the ActionLinkSpan therefore cover exactly that substring of the same text.
        int index = kotlin.text.StringsKt.indexOf(notice, "App扫码", 0, false);
        int end = index + "App扫码".length();
        ForegroundColorSpan vipSpan = new ForegroundColorSpan(Color.BLUE);
        string.setSpan(vipSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionLinkSpan actionLinkSpan = new ActionLinkSpan(2, this);
        string.setSpan(actionLinkSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
        // LinkMovementMethod is needed for clickable spans in a TextView to receive taps, not just
        // be drawn.
        getBinding().textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void initData() {
        getBinding().button.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The id is boxed so that a null view skips both checks and still reaches the click
        // tracking at the end.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.button_next) {
            // 用户若没有勾选确认框，应拦截，并弹窗提示用户
            if (!getBinding().checkBox.isChecked()) {
                // The hint dialog reuses the page title and shows the warning text with a
                // logout_sure button. It is shown under the tag logout_hint_dialog.
                String title = getString(R.string.logout_title);
                String content = getString(R.string.logout_warning_hint);
                DeferredAction action = new DeferredAction(0, this);
                HintDialog hintDialog = HintDialog.Companion.newInstance(title,
                        content, getString(R.string.logout_sure), null, action, null, true);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                hintDialog.show(supportFragmentManager, "logout_hint_dialog");
            } else {
                // Reached only when the box is ticked, so the notice page can't be opened without
                // confirmation.
                AppRouter.launchActivity(AppRouter.instance, AccountLogoutNoticeActivity.class, null, 0, 0,
                        null, 28);
            }
        }
        // Tracking runs for every click, including clicks that matched no button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 监听用户登出
     */
    @Override
    public final void onLoginEvent(UserSession event) {
        // Closes the page on logout, so nobody stays on a deletion step for an account that is
        // already signed out.
        if (!event.isLogin) {
            finish();
        }
    }

    public static final int NO_FLAGS = 0x00000000;
}
