/*
 * Lets the user change their nickname. initView puts a save action in the title bar and preloads
 * the edit text with the stored nickname. onClickTitleRight validates the text and either closes
 * the screen, when the name is unchanged, or sends a modify request through ProfileApi and hands
 * the result to a RiskCheckCallback. The presenter holds this activity, and its activity field is
 * used for toasts and for calling onVerified back.
 */
package com.qualeria.aippt.modules.account.activity.setting;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.api2.ProfileApi;

import com.qualeria.aippt.base.BaseActivity;

import app.config.UrlConfig;

import app.databinding.LinearEditTextBinding;

import app.net.download.NetworkClients;


import app.login2.AccountManager;

import app.presenter.Presenter;

import account.presenter.ImagePresenter;
import account.presenter.RiskCheckCallback;

import app.dispatch.ServiceLocator;

import app.account.UserInfo;

public final class UpdateNickNameActivity extends BaseActivity<ImagePresenter, LinearEditTextBinding> implements contract.ImageView {
    @Override
    public final LinearEditTextBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.update_nick_name_activity, null, false);
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.et_name);
        if (editText != null) {
            return new LinearEditTextBinding((LinearLayout) inflate, editText);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.et_name);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        String string = getString(R.string.change_nickname);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The third argument is the right-side title text "save"; the tap on it is handled in
        // onClickTitleRight.
        setTitleBar(R.drawable.ic_title_back, string, getString(R.string.save));
        LinearEditTextBinding linearEditTextBinding = (LinearEditTextBinding) getBinding();
        AccountManager.instance.getClass();
        AccountManager.accountState.getClass();
        UserInfo user = AccountManager.getUser();
        // String.valueOf turns a missing user or nickname into the text "null", which is then
        // shown in the field.
        linearEditTextBinding.editText.setText(String.valueOf(user != null ? user.getNick_name() : null));
    }

    @Override
    public void onClickTitleRight(View view) {
        super.onClickTitleRight(view);
        // The entered text is read when save is tapped, not as the user types.
        String nickName = ((LinearEditTextBinding) getBinding()).editText.getText().toString();
        ImagePresenter imagePresenter = (ImagePresenter) this.presenter;
        // With no presenter, tapping save does nothing.
        if (imagePresenter != null) {
            Intrinsics.checkNotNullParameter(nickName, "changeNickName");
            int length = nickName.length();
            BaseActivity baseActivity = imagePresenter.activity;
            // Length rules: empty gives "please enter", and a length below 2 or of 20 and more
            // gives the range message, so only 2 to 19 characters pass. For example, "Al" (2)
            // passes and a 20-character name is rejected.
            if (length == 0) {
                baseActivity.showToast(R.string.please_enter_a_nickname);
            } else if (nickName.length() < 2 || nickName.length() >= 20) {
                baseActivity.showToast(R.string.nickname_must_be_2);
            } else {
                AccountManager.instance.getClass();
                AccountManager.accountState.getClass();
                UserInfo user = AccountManager.getUser();
                // An unchanged name skips the request and closes the screen through onVerified.
                // The stored value goes through String.valueOf, so with no user the comparison is
                // against "null".
                if (String.valueOf(user != null ? user.getNick_name() : null).equals(nickName)) {
                    ((contract.ImageView) baseActivity).onVerified();
                } else if (AccountManager.isLoggedIn()) {
                    baseActivity.setPageIndex(null);
                    Object serializer = NetworkClients.serializerLazy;
                    ProfileApi profileApi = (ProfileApi) ServiceLocator.create(ProfileApi.class);
                    UserInfo user2 = AccountManager.getUser();
                    // The request carries the user's uuid ("null" if absent), the host part of
                    // UrlConfig.baseUrl and the new name. It is observed with the activity as
                    // owner, and the callback receives the presenter, the name and the value 1.
                    profileApi.modifyNickname(String.valueOf(user2 != null ? user2.getUuid() : null), String.valueOf(Uri.parse(UrlConfig.baseUrl).getHost()), nickName).observe(baseActivity, new RiskCheckCallback(imagePresenter, nickName, 1));
                }
            }
        }
    }

    /**
     * Required by contract.ImageView; this screen has no URL to open, so the call is ignored.
     */
    @Override
    public final void openUrl(String s) {
    }

    /** The new nickname was accepted, or it is the one the user has: the screen is done. */
    @Override
    public final void onVerified() {
        finish();
    }

    @Override
    public final ImagePresenter createPresenter() {
        // The presenter keeps this activity, which onClickTitleRight later uses for toasts and for
        // calling onVerified.
        return new ImagePresenter(this);
    }

    @Override
    public final String getTitleName() {
        return "nickname";
    }
}
