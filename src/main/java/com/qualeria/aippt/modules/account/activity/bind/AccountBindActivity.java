/*
 * Shows which sign-in methods are linked to the current account and lets the user link, unlink or
 * change them. createViewBinding builds the view binding, initView fills it through
 * refreshBindInfo, and initData routes nine tappable views to onClick. onClick either starts a
 * ShareAuthHelper login, sends an unbind request through ThirdPartyBindApi with a BindCallback, or
 * opens AccountBindVerifyActivity or AccountBindMailActivity. refreshBindInfo reads
 * AccountManager.getUser() on every call, so it is rerun whenever an UPDATE_USER_INFO ClickEvent
 * arrives. String replies passed to onItemAction are parsed as BaseModel JSON; code 10600 is
 * handled here, and everything else goes to BaseActivity.
 */
package com.qualeria.aippt.modules.account.activity.bind;

import account.presenter.BindCallback;
import account.presenter.BindPresenter;

import app.api2.ThirdPartyBindApi;
import app.bridge2.Dispatcher;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.databinding.ActivityAccountBindBinding;
import app.databinding.ConstraintImageSwitchBinding;
import app.view.ViewExtensionsKt;
import app.wrapper.MultiTypeHolder;
import app.presenter.Presenter;
import com.qualeria.aippt.R;
import com.qualeria.aippt.net.NetTask;
import app.session.UserSession;
import app.share.ShareAuthHelper;
import app.account.UserInfo;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.events.ClickEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import ui.ThrottledClickListener;

/**
 * Activity driven by a BindPresenter; the presenter field is read in onClick, and each branch that
 * uses it checks it for null first.
 */
public final class AccountBindActivity extends BaseActivity<BindPresenter, ActivityAccountBindBinding> implements View.OnClickListener {
    @Override
    public final BindPresenter createPresenter() {
        return new BindPresenter(this);
    }

    // Inflates the layout and looks up every required child view
    @Override
    public final ActivityAccountBindBinding createViewBinding() {
        // The view is inflated with a null parent and attachToRoot false, so nothing is attached
        // here; the root is cast to LinearLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.account_bind_activity, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names exactly that view; for example, if tv_email is absent the chain stops with
        // id set to R.id.tv_email.
        int id = R.id.content_card;
        // content_card and the four layout_bind_* rows are only checked for presence; they are not
        // passed to the binding constructor.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.content_card) != null) {
            id = R.id.layout_extra_account;
            LinearLayout layoutExtraAccount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_extra_account);
            if (layoutExtraAccount != null) {
                id = R.id.layout_bind_phone;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bind_phone) != null) {
                    id = R.id.layout_bind_email;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bind_email) != null) {
                        id = R.id.layout_bind_wechat;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bind_wechat) != null) {
                            id = R.id.include_view;
                            View includedView = ViewBindings.findChildViewById(view, R.id.include_view);
                            if (includedView != null) {
                                // The included view must also bind as a
                                // ConstraintImageSwitchBinding before the chain continues; the
                                // returned binding is not kept.
                                ConstraintImageSwitchBinding.bind(includedView);
                                id = R.id.layout_bind_qq;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bind_qq) != null) {
                                    id = R.id.tv_extra_account;
                                    TextView tvExtraAccount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_extra_account);
                                    if (tvExtraAccount != null) {
                                        id = R.id.tv_extra_account_action;
                                        TextView tvExtraAccountAction = (TextView) ViewBindings.findChildViewById(view, R.id.tv_extra_account_action);
                                        if (tvExtraAccountAction != null) {
                                            id = R.id.tv_email;
                                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email);
                                            if (tvEmail != null) {
                                                id = R.id.tv_email_change_0493;
                                                TextView tvEmailChange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email_change_0493);
                                                if (tvEmailChange != null) {
                                                    id = R.id.tv_phone_04dd;
                                                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_04dd);
                                                    if (tvPhone != null) {
                                                        id = R.id.tv_phone_change_04de;
                                                        TextView tvPhoneChange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_change_04de);
                                                        if (tvPhoneChange != null) {
                                                            id = R.id.tv_qq;
                                                            TextView tvQq = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qq);
                                                            if (tvQq != null) {
                                                                id = R.id.tv_qq_unbind_04ed;
                                                                TextView tvQqUnbind = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qq_unbind_04ed);
                                                                if (tvQqUnbind != null) {
                                                                    id = R.id.tv_wechat;
                                                                    TextView tvWechat = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_wechat);
                                                                    if (tvWechat != null) {
                                                                        id = R.id.tv_wechat_unbind_0537;
                                                                        TextView tvWechatUnbind = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tv_wechat_unbind_0537);
                                                                        if (tvWechatUnbind != null) {
                                                                            // This line is reached only when all seventeen
                                                                            // lookups succeed; the binding gets the root,
                                                                            // layoutExtraAccount and ten TextViews.
                                                                            return new ActivityAccountBindBinding((LinearLayout) view,
                                                                                    layoutExtraAccount, tvExtraAccount,
                                                                                    tvExtraAccountAction, tvEmail, tvEmailChange,
                                                                                    tvPhone, tvPhoneChange, tvQq, tvQqUnbind,
                                                                                    tvWechat, tvWechatUnbind);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and the resource name of the last id assigned
        // identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getTitleName() {
        return "account_bind";
    }

    @Override
    public final void initData() {
        // Each of the nine tappable views gets its own ThrottledClickListener wrapping this
        // activity. Every tap that the listener lets through lands in onClick, which tells the
        // views apart by their id.
        ActivityAccountBindBinding activityAccountBindBinding = getBinding();
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(this);
        activityAccountBindBinding.tvWechat.setOnClickListener(throttledClickListener);

        ActivityAccountBindBinding activityAccountBindBinding2 = getBinding();
        ThrottledClickListener throttledClickListener2 = new ThrottledClickListener(this);
        activityAccountBindBinding2.tvWechatUnbind.setOnClickListener(throttledClickListener2);

        ActivityAccountBindBinding activityAccountBindBinding3 = getBinding();
        ThrottledClickListener throttledClickListener3 = new ThrottledClickListener(this);
        activityAccountBindBinding3.tvPhone.setOnClickListener(throttledClickListener3);

        ActivityAccountBindBinding activityAccountBindBinding4 = getBinding();
        ThrottledClickListener throttledClickListener4 = new ThrottledClickListener(this);
        activityAccountBindBinding4.tvPhoneChange.setOnClickListener(throttledClickListener4);

        ActivityAccountBindBinding activityAccountBindBinding5 = getBinding();
        ThrottledClickListener throttledClickListener5 = new ThrottledClickListener(this);
        activityAccountBindBinding5.tvEmail.setOnClickListener(throttledClickListener5);

        ActivityAccountBindBinding activityAccountBindBinding6 = getBinding();
        ThrottledClickListener throttledClickListener6 = new ThrottledClickListener(this);
        activityAccountBindBinding6.tvEmailChange.setOnClickListener(throttledClickListener6);

        ActivityAccountBindBinding activityAccountBindBinding7 = getBinding();
        ThrottledClickListener throttledClickListener7 = new ThrottledClickListener(this);
        activityAccountBindBinding7.tvQq.setOnClickListener(throttledClickListener7);

        ActivityAccountBindBinding activityAccountBindBinding8 = getBinding();
        ThrottledClickListener throttledClickListener8 = new ThrottledClickListener(this);
        activityAccountBindBinding8.tvQqUnbind.setOnClickListener(throttledClickListener8);

        ActivityAccountBindBinding activityAccountBindBinding9 = getBinding();
        ThrottledClickListener throttledClickListener9 = new ThrottledClickListener(this);
        activityAccountBindBinding9.tvExtraAccountAction.setOnClickListener(throttledClickListener9);
    }

    @Override
    public final void initView() {
        setTitleText(getString(R.string.account_binding));
        // Fills every row from the cached user on first display; onClickEvent reruns the same
        // method later.
        refreshBindInfo();
    }

    @Override
    public final void onClickEvent(ClickEvent clickEvent) {
        // Only UPDATE_USER_INFO triggers a refresh; other event types are ignored here.
        if (clickEvent.type == ClickEvent.Type.UPDATE_USER_INFO) {
            refreshBindInfo();
        }
    }

    @Override
    public final void onItemAction(Object obj, String str) {
        try {
            BaseModel reply = new Gson().fromJson(str, BaseModel.class);
            // Code 10600 is consumed here. The message is toasted and, for a user with no mobile
            // number, AccountBindMailActivity opens with type 1, the same screen the phone row
            // opens when no mobile is set. The return skips the base handler.
            if (reply.getCode() == 10600) {
                String msg = reply.getMsg();
                showToast(msg, null, 0);
                UserInfo user = AccountManager.getUser();
                if (user != null && !user.hasMobile()) {
                    AppRouter appRouter = AppRouter.instance;
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // The trailing 0, 0, null and 28 arguments are passed exactly as in every
                    // other launch in this class.
                    AppRouter.launchActivity(appRouter, AccountBindMailActivity.class, bundle, 0, 0, null, 28);
                }
                return;
            }
        } catch (Exception unused) {
        }
        // Reached for any other code and for any parse failure. Gson's fromJson returns null for
        // empty input, so the getCode call throws, the exception is caught, and control ends up
        // here.
        super.onItemAction(obj, str);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any loading indicator ShareAuthHelper may still be showing, such as when the
        // screen resumes after a login started in onClick.
        ShareAuthHelper.dismissLoading();
    }

    @Override
    public final void onStop() {
        // Dismisses any open dialog before the base class handles onStop.
        dismissDialog();
        super.onStop();
    }

    @Override
    public final void onLoginEvent(UserSession userSession) {
        // Any login session event closes this screen, whatever session it carries.
        finish();
    }

    /**
     * Redraws every row from AccountManager.getUser(). It first resets all rows to the unbound
     * look, then switches each linked method to its bound look, so the result depends only on the
     * current user and not on what was shown before.
     */
    public final void refreshBindInfo() {
        // With no user, nothing is reset, so the views keep whatever they showed last.
        UserInfo user = AccountManager.getUser();
        if (user != null) {
            // The reset is needed because this method is rerun. Without it, a row unlinked since
            // the last refresh would keep its bound text and its visible unbind action.
            ViewExtensionsKt.setGone(getBinding().tvWechatUnbind);
            getBinding().tvWechat.setText(getString(R.string.bind));
            getBinding().tvWechat
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_right),
                    null);
            ViewExtensionsKt.setGone(getBinding().tvPhoneChange);
            getBinding().tvPhone.setText(getString(R.string.bind));
            getBinding().tvPhone
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_right),
                    null);
            ViewExtensionsKt.setGone(getBinding().tvEmailChange);
            getBinding().tvEmail.setText(getString(R.string.bind));
            getBinding().tvEmail
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_right),
                    null);
            ViewExtensionsKt.setGone(getBinding().tvQqUnbind);
            getBinding().tvQq.setText(getString(R.string.bind));
            getBinding().tvQq
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_right),
                    null);
            // The extra-account row stays hidden unless getBindDingTalk() returns exactly 1
            // further down.
            ViewExtensionsKt.setGone(getBinding().layoutExtraAccount);
            if (user.isWeChatBound()) {
                ViewExtensionsKt.setVisible(getBinding().tvWechatUnbind);
                ActivityAccountBindBinding binding = getBinding();
                UserInfo.ThreePartyModel account = user.getWxInfo();
                String name;
                // Falls back to the bound string when the info object or its nickname is null; an
                // empty nickname is shown as it is.
                if (account == null || (name = account.getNickName()) == null) {
                    name = getString(R.string.bound);
                }
                binding.tvWechat.setText(name);
                // Removing the arrow marks the row as bound, but a tap on tvWechat still reaches
                // onClick and starts a new login.
                getBinding().tvWechat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            if (user.hasMobile()) {
                ActivityAccountBindBinding binding = getBinding();
                String mobile = user.getMobile();
                // A null mobile becomes an empty string so the length check is safe; an empty
                // number then shows as blank text.
                if (mobile == null) {
                    mobile = "";
                }
                // Mask the middle digits of an 11-digit phone number
                if (mobile.length() == 11) {
                    String prefix = kotlin.text.StringsKt.take(mobile, 3);
                    // Keeps the first three and the last two digits, so 12345678901 becomes
                    // 123******01, still 11 characters long. Numbers of any other length are shown
                    // unmasked.
                    String suffix = mobile.substring(mobile.length() - 2);
                    mobile = prefix + "******" + suffix;
                }
                binding.tvPhone.setText(mobile);
                getBinding().tvPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ViewExtensionsKt.setVisible(getBinding().tvPhoneChange);
            }
            if (user.hasEmail()) {
                ActivityAccountBindBinding binding = getBinding();
                // Masking of the email is left entirely to DesensitizationUtils.
                String email = com.qualeria.aippt.utils.DesensitizationUtils.INSTANCE.desensitizeEmail(user.getEmail());
                binding.tvEmail.setText(email);
                getBinding().tvEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ViewExtensionsKt.setVisible(getBinding().tvEmailChange);
            }
            if (user.isQqBound()) {
                ViewExtensionsKt.setVisible(getBinding().tvQqUnbind);
                ActivityAccountBindBinding binding = getBinding();
                UserInfo.ThreePartyModel account = user.getQqInfo();
                String name;
                if (account == null || (name = account.getNickName()) == null) {
                    name = getString(R.string.bound);
                }
                binding.tvQq.setText(name);
                getBinding().tvQq.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // Only the value 1 shows this row. Its action view never changes the binding; onClick
            // only toasts that the account cannot be changed yet.
            if (user.getBindDingTalk() == 1) {
                ViewExtensionsKt.setVisible(getBinding().layoutExtraAccount);
                ActivityAccountBindBinding binding = getBinding();
                UserInfo.ThreePartyModel account = user.getDingTalkInfo();
                String name;
                if (account == null || (name = account.getNickName()) == null) {
                    name = getString(R.string.bound);
                }
                binding.tvExtraAccount.setText(name);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A null view yields null, which fails every id test below, so only the tracking call at
        // the end runs.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.tv_wechat) {
            BindPresenter bindPresenter = this.presenter;
            if (bindPresenter != null) {
                // Starts the WEIXIN authorization through ShareAuthHelper with a MultiTypeHolder
                // wrapping the presenter; if the presenter is null, nothing happens.
                ShareAuthHelper.login(SHARE_MEDIA.WEIXIN, new MultiTypeHolder(3, bindPresenter));
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.tv_wechat_unbind_0537) {
            BindPresenter bindPresenter = this.presenter;
            if (bindPresenter != null) {
                BaseActivity activity = bindPresenter.activity;
                // setPageIndex(null) runs on the presenter's activity before the request. The
                // request sends "wx" to ThirdPartyBindApi, is subscribed on that activity, and
                // hands its result to a BindCallback tagged 3; the qq unbind branch below does the
                // same with "qq" and 2.
                activity.setPageIndex(null);
                ((ThirdPartyBindApi) NetTask.Companion.request(ThirdPartyBindApi.class)).unbindThirdParty("wx").subscribe(activity, new BindCallback(bindPresenter, 3));
            }
        } else {
            // The remaining ids are tested through negated, null-guarded checks, so each nested
            // else handles the ids that its if excluded. Phone ids lead to the outermost else,
            // email ids to the else nested inside it.
            AppRouter appRouter = AppRouter.instance;
            if ((valueOf == null || valueOf.intValue() != R.id.tv_phone_04dd) && (valueOf == null || valueOf.intValue() != R.id.tv_phone_change_04de)) {
                if ((valueOf == null || valueOf.intValue() != R.id.tv_email) && (valueOf == null || valueOf.intValue() != R.id.tv_email_change_0493)) {
                    if (valueOf == null || valueOf.intValue() != R.id.tv_qq) {
                        if (valueOf == null || valueOf.intValue() != R.id.tv_qq_unbind_04ed) {
                            // tvExtraAccountAction only shows the cannot-change toast; no request
                            // or navigation follows.
                            if (valueOf != null && valueOf.intValue() == R.id.tv_extra_account_action) {
                                String string = getString(R.string.account_cannot_be_changed_yet);
                                showToast(string, null, 0);
                            }
                        } else {
                            BindPresenter bindPresenter = this.presenter;
                            if (bindPresenter != null) {
                                BaseActivity activity = bindPresenter.activity;
                                activity.setPageIndex(null);
                                ((ThirdPartyBindApi) NetTask.Companion.request(ThirdPartyBindApi.class)).unbindThirdParty("qq").subscribe(activity, new BindCallback(bindPresenter, 2));
                            }
                        }
                    } else {
                        BindPresenter bindPresenter = this.presenter;
                        if (bindPresenter != null) {
                            // The tvQq login passes a Dispatcher wrapping the presenter, where the
                            // tvWechat login passes a MultiTypeHolder.
                            ShareAuthHelper.login(SHARE_MEDIA.QQ, new Dispatcher(1, bindPresenter));
                        }
                    }
                } else {
                    UserInfo user = AccountManager.getUser();
                    // Email taps open AccountBindVerifyActivity when an email exists and
                    // AccountBindMailActivity otherwise, both with type 2. With no cached user,
                    // the tap does nothing.
                    if (user != null) {
                        if (user.hasEmail()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            AppRouter.launchActivity(appRouter, AccountBindVerifyActivity.class, bundle, 0, 0, null, 28);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            AppRouter.launchActivity(appRouter, AccountBindMailActivity.class, bundle, 0, 0, null, 28);
                        }
                    }
                }
            } else {
                UserInfo user = AccountManager.getUser();
                // Phone taps follow the same pattern with type 1: a user with a mobile number goes
                // to AccountBindVerifyActivity, and one without goes to AccountBindMailActivity.
                if (user != null) {
                    if (user.hasMobile()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        AppRouter.launchActivity(appRouter, AccountBindVerifyActivity.class, bundle, 0, 0, null, 28);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        AppRouter.launchActivity(appRouter, AccountBindMailActivity.class, bundle, 0, 0, null, 28);
                    }
                }
            }
        }
        // Runs after every branch, including the ones that did nothing, because no branch returns
        // early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
