/*
 * Second step of account deletion: lists the memberships the user will lose and offers cancel or
 * confirm. initView starts a design-count request through the LogoutNoticePresenter. It then
 * builds up to three AccountNotice rows from the current AccountManager user: a professional-VIP
 * row, a premium or team row, and a temporary-membership row. The rows go to an
 * AccountLogoutNoticeController, and the empty view is shown when no row applies. Cancel finishes
 * this page and the one beneath it on ActivityStack, confirm starts AccountLogoutRealActivity, and
 * onItemAction reveals the text switch.
 */
package com.qualeria.aippt.modules.account.activity.logout;

import app.action.ClickDispatcher;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api2.UserApi;


import app.callback.ServiceResultCallback;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.account.activity.epoxy.controller.AccountLogoutNoticeController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import databinding.AccountLogoutNoticeBinding;
import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.ConstraintTextSwitchBinding;

import app.dispatch.ServiceLocator;

import app.view.ViewExtensionsKt;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;
import java.util.TimeZone;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.presenter.Presenter;

import app.activity2.ActivityStack;

import app.net.download.NetworkClients;

import notice.AccountNotice;

import account.presenter.LogoutNoticePresenter;

import app.session.UserSession;


import ui.ThrottledClickListener;

import app.account.UserInfo;

import app.ui.DateUtils;
import app.ui.SpacingItemDecoration;

/**
 * 账号注销提示的页面
 * <p>
 * 1. 用户点击“下一步”后，会先进入这个页面
 */
public final class AccountLogoutNoticeActivity extends BaseActivity<LogoutNoticePresenter, AccountLogoutNoticeBinding>
        implements View.OnClickListener {
    /**
     * Filled only in initView. The controller receives a copy through submitList, so rows added
     * afterwards would not be shown.
     */
    public final ArrayList<AccountNotice> noticeItems = new ArrayList<>();

    @Override
    public final String getTitleName() {
        return "logoff";
    }

    @Override
    public final AccountLogoutNoticeBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.account_logout_notice_activity, null, false);
        // As on the previous page, id tracks the view being looked up so the exception can name
        // the missing one. Several views are only checked for presence and are not kept in the
        // binding, and the image switch is bound but its binding is dropped.
        int id = R.id.recycler_view_00f2;
        BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_00f2);
        if (recyclerView != null) {
            id = R.id.logout_items_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.logout_items_layout) != null) {
                id = R.id.desc_text;
                TextView descText = (TextView) ViewBindings.findChildViewById(view, R.id.desc_text);
                if (descText != null) {
                    id = R.id.tv_works_label;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_works_label) != null) {
                        id = R.id.switch_view;
                        View switchView = ViewBindings.findChildViewById(view, R.id.switch_view);
                        if (switchView != null) {
                            ConstraintTextSwitchBinding textSwitch = ConstraintTextSwitchBinding.bind(switchView);
                            id = R.id.cancel_button;
                            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.cancel_button);
                            if (cancelButton != null) {
                                id = R.id.confirm_button;
                                TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, R.id.confirm_button);
                                if (confirmButton != null) {
                                    id = R.id.empty_view;
                                    TextView emptyView = (TextView) ViewBindings.findChildViewById(view, R.id.empty_view);
                                    if (emptyView != null) {
                                        id = R.id.tip_text;
                                        TextView tipText = (TextView) ViewBindings.findChildViewById(view, R.id.tip_text);
                                        if (tipText != null) {
                                            id = R.id.tv_template_works_label;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_template_works_label) != null) {
                                                id = R.id.image_switch_view;
                                                View imageSwitchView = ViewBindings.findChildViewById(view, R.id.image_switch_view);
                                                if (imageSwitchView != null) {
                                                    ConstraintImageSwitchBinding.bind(imageSwitchView);
                                                    id = R.id.tv_deletion_notice_title;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_deletion_notice_title) != null) {
                                                        id = R.id.tv_memberships_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_memberships_title) != null) {
                                                            return new AccountLogoutNoticeBinding((ConstraintLayout) view,
                                                                    recyclerView, descText, textSwitch, cancelButton,
                                                                    confirmButton, emptyView, tipText);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LogoutNoticePresenter createPresenter() {
        // The presenter keeps this activity, and initView reaches it back through
        // presenter.activity.
        return new LogoutNoticePresenter(this);
    }

    @Override
    public final void setPageIndex(Integer id) {
        // The id is ignored here: any call only dismisses the current dialog.
        dismissDialog();
    }

    @Override
    public final void onRetry() {
        super.onRetry();
    }

    @Override
    public final void initView() {
        LogoutNoticePresenter noticePresenter = presenter;
        if (noticePresenter != null) {
            // The activity is this page, so setPageIndex(null) just dismisses any dialog before
            // the design-count request. The request's result goes to a ServiceResultCallback built
            // on the presenter, observed with this page as owner.
            AccountLogoutNoticeActivity activity = noticePresenter.activity;
            activity.setPageIndex(null);
            ((UserApi) ServiceLocator.get(UserApi.class)).getDesignCount()
                    .observe(activity, new ServiceResultCallback(3, noticePresenter));
        }
        setTitleText(getString(R.string.notice_title));

        // Defaults to showing the list. The views are swapped at the end if no row was added.
        getBinding().emptyView.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.VISIBLE);

        /* 根据用户具体开通的会员信息来填充recycleView */
        UserInfo user = AccountManager.getUser();
        // isVip gates both the professional and the premium/team rows. The temporary row below is
        // checked on its own, so a non-VIP user with a temporary membership still gets one row.
        boolean isPaidUser = user != null && user.isVip();
        if (isPaidUser) {
            // 策略会员
            UserInfo proUser = AccountManager.getUser();
            if (proUser != null && proUser.isProfessionalVip()) {
                String name = getString(R.string.celue_vip);
                UserInfo endUser = AccountManager.getUser();
                // A missing end date becomes "" so formatTime never receives null. The row text is
                // the expiry label followed by the formatted date.
                String proVipEnd = endUser != null ? endUser.getProVipEndFormat() : null;
                if (proVipEnd == null) {
                    proVipEnd = "";
                }
                String endTime = (getString(R.string.loagout_notice_celue_expried_time) +
                        formatTime(proVipEnd));
                AccountNotice model = new AccountNotice(name, endTime);
                noticeItems.add(model);
            }
            // 高级会员或团队会员
            UserInfo vipUser = AccountManager.getUser();
            String vipEnd = vipUser != null ? vipUser.getVip_end_format() : null;
            UserInfo proEndUser = AccountManager.getUser();
            // The premium/team row is added only when its end date differs from the professional
            // end date. Both null, or both equal, skip the row, while a set vip end with a null
            // professional end adds it.
            if (!Objects.equals(vipEnd, proEndUser != null ? proEndUser.getProVipEndFormat() : null)) {
                UserInfo typeUser = AccountManager.getUser();
                // Vip type 3 selects the team label, and any other type selects the premium label.
                boolean isTeamVip = typeUser != null && typeUser.getVipType() == 3;
                String name = getString(isTeamVip ? R.string.team_vip : R.string.premium_vip);
                UserInfo lifeUser = AccountManager.getUser();
                String endTime;
                // Lifetime members see the life_vip label instead of an expiry date.
                if (lifeUser != null && lifeUser.isLifeVip()) {
                    endTime = getString(R.string.life_vip);
                } else {
                    UserInfo endUser = AccountManager.getUser();
                    String vipEndTime = endUser != null ? endUser.getVip_end_format() : null;
                    if (vipEndTime == null) {
                        vipEndTime = "";
                    }
                    endTime = (getString(R.string.loagout_notice_celue_expried_time) +
                            formatTime(vipEndTime));
                }

                AccountNotice model = new AccountNotice(name, endTime);
                noticeItems.add(model);
            }
        }

        // 临时会员
        UserInfo tempUser = AccountManager.getUser();
        boolean isTempVip = tempUser != null && tempUser.isTempVip();
        if (isTempVip) {
            String name = getString(R.string.lim_free_experinece);
            UserInfo lifeUser = AccountManager.getUser();
            String endTime;
            // The same lifetime check decides the temporary row, so a lifetime member sees
            // life_vip here too, not the temporary end time.
            if (lifeUser != null && lifeUser.isLifeVip()) {
                endTime = getString(R.string.life_vip);
            } else {
                UserInfo endUser = AccountManager.getUser();
                String tempVipEnd = endUser != null ? endUser.getTempVipEndTime() : null;
                if (tempVipEnd == null) {
                    tempVipEnd = "";
                }
                endTime = (getString(R.string.loagout_notice_celue_expried_time) +
                        formatTime(tempVipEnd));
            }
            AccountNotice model = new AccountNotice(name, endTime);
            noticeItems.add(model);
        }

        AccountLogoutNoticeController controller = new AccountLogoutNoticeController();
        // The decoration and the list are set before the adapter is attached, so the first layout
        // already has the rows and their spacing.
        getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration());
        controller.submitList(noticeItems);
        getBinding().recyclerView.setAdapter(controller.getAdapter());

        // With no memberships at all, the empty view replaces the list.
        if (noticeItems.isEmpty()) {
            getBinding().emptyView.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 格式化时间，整体无法解析时只取前10位日期部分再试
     */
    public static String formatTime(String dateTime) {
        TimeZone timeZone = DateUtils.timeZone;
        // An empty result counts as a failed parse.
        String format = DateUtils.formatChineseDate(dateTime);
        // The retry needs at least 10 characters, the length of "yyyy-MM-dd". It formats only that
        // leading date part, so a value with a trailing time section can still be shown. Shorter
        // input returns the empty first result unchanged.
        if (format.length() == 0 && dateTime.length() >= "yyyy-MM-dd".length()) {
            String substring = dateTime.substring(0, "yyyy-MM-dd".length());
            format = DateUtils.formatChineseDate(substring);
        }
        return format;
    }

    @Override
    public final void initData() {
        // Both buttons route through the throttled listener into onClick.
        getBinding().cancelButton.setOnClickListener(new ThrottledClickListener(this));
        getBinding().confirmButton.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.cancel_button) {
            // 同时关闭上一个页面和当前页面
            Activity activity = null;
            // The previous page is second from the top of ActivityStack.activities. With fewer
            // than two entries, only this page is closed.
            if (ActivityStack.activities.size() >= 2) {
                Stack activities = ActivityStack.activities;
                activity = (Activity) activities.get(activities.size() - 2);
            }
            if (activity != null) {
                activity.finish();
            }
            this.finish();
        } else if (valueOf != null && valueOf.intValue() == R.id.confirm_button) {
            // Confirm leaves this page on the stack and opens the verification step on top of it.
            AppRouter.instance.start(AccountLogoutRealActivity.class, null);
        }
        // Tracking runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 监听用户登出
     */
    @Override
    public final void onLoginEvent(UserSession event) {
        // Leaves the deletion flow as soon as the session reports a logout.
        if (!event.isLogin) {
            finish();
        }
    }

    @Override
    public final void onItemAction(Object data, String e) {
        // The base handling runs first. Each call then makes the text switch visible and sets its
        // text's click listener again.
        super.onItemAction(data, e);
        ViewExtensionsKt.setVisible(getBinding().textSwitch.layout);
        getBinding().textSwitch.text.setOnClickListener(new ClickDispatcher(0, this));
    }

    public static final int NO_FLAGS = 0x00000000;
}
