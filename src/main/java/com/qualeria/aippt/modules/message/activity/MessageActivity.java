package com.qualeria.aippt.modules.message.activity;

import A7.i_2;
import A7.k_2;
import A7.s_2;
import A7.v;

import Q9.j_2;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ui3.ClickHandler;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualeria.aippt.base.BaseActivity;

import app.databinding.FilterBinding;
import databinding.IncludeTitleBarBinding;

import app.view.ViewExtensionsKt;

import app.message2.MessageCenterFragment;
import app.message2.MessageFragment;

import java.util.List;
import java.util.Map;

import app.message.ui.CheckedChangeHandler;
import app.message.ui.FilterCheckListener;
import app.message.ui.TabSelectionHandler;
import message.UnreadMessageEvent;

import app.presenter.Presenter;

import org.greenrobot.eventbus.ThreadMode;

import app.attach.BaseFragment;
import app.attach.FragmentTabAdapter;

import app.view.binding.ViewActionHandler;

import z7.e_2;

/**
 * 消息页：以两个 tab 展示消息列表
 */
public final class MessageActivity extends BaseActivity<Presenter, FilterBinding> {
    public static final int initialTabIndex = 0;
    public List tabFragments = (List) s_2.a;
    public int currentTabIndex;
    public int filterType;

    @Override
    public final String getTitleName() {
        Object current = tabFragments.get(currentTabIndex);
        BaseFragment fragment = (BaseFragment) current;
        return fragment.getTitle();
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final FilterBinding createViewBinding() {
        View view = this.getLayoutInflater().inflate(2131492915, null, false);
        int missingId = 2131296448;
        CheckBox checkBox = (CheckBox) v1.a_2.j(2131296448, view);
        if (checkBox != null) {
            missingId = 2131296917;
            View titleBar = v1.a_2.j(2131296917, view);
            if (titleBar != null) {
                IncludeTitleBarBinding.bind(titleBar);
                missingId = 2131297107;
                if ((RadioButton) v1.a_2.j(2131297107, view) != null) {
                    missingId = 2131297111;
                    if ((RadioButton) v1.a_2.j(2131297111, view) != null) {
                        missingId = 2131297121;
                        RadioGroup radioGroup = (RadioGroup) v1.a_2.j(2131297121, view);
                        if (radioGroup != null) {
                            missingId = 2131297275;
                            TabLayout tabLayout = (TabLayout) v1.a_2.j(2131297275, view);
                            if (tabLayout != null) {
                                missingId = 2131297659;
                                ViewPager2 viewPager = (ViewPager2) v1.a_2.j(2131297659, view);
                                if (viewPager != null) {
                                    return new FilterBinding((ConstraintLayout) view, checkBox, radioGroup, tabLayout,
                                            viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        this.setTitleRes(2131886755);
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.messageType = this.filterType;
        MessageCenterFragment messageCenterFragment = new MessageCenterFragment();
        messageCenterFragment.filterType = this.filterType;
        BaseFragment[] fragmentList = new BaseFragment[]{messageFragment, messageCenterFragment};
        tabFragments = k_2.s(fragmentList);
        String[] tabTitles = this.getResources().getStringArray(2130903043);
        List tabList = i_2.v(tabTitles);
        ((FilterBinding) this.getBinding()).viewPager.setOffscreenPageLimit(1);
        ((FilterBinding) this.getBinding()).viewPager.setAdapter(
                new FragmentTabAdapter(this, this.p0(), this.a, 1)
        );
        ((FilterBinding) this.getBinding()).tabLayout.a(new TabSelectionHandler(this));
        new TabLayoutMediator(((FilterBinding) this.getBinding()).tabLayout,
                ((FilterBinding) this.getBinding()).viewPager,
                new ViewActionHandler(this, tabList)
        ).a();
    }

    @Override
    public final void initData() {
        ((FilterBinding) this.getBinding()).checkBox.setOnCheckedChangeListener(new FilterCheckListener(this, 0));
        ((FilterBinding) this.getBinding()).radioGroup.setOnClickListener(new ClickHandler(2, this));
        ((FilterBinding) this.getBinding()).radioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
    }

    public final void resetFilterState() {
        RadioGroup rgFilter = ((FilterBinding) this.getBinding()).radioGroup;
        ViewExtensionsKt.setGone(rgFilter);
        ((FilterBinding) this.getBinding()).checkBox.setChecked(false);
        Drawable drawable = ContextCompat.getDrawable(this, 2131231087);
        ((FilterBinding) this.getBinding()).checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void onClickTitleLeft(View v) {
        super.onClickTitleLeft(v);
        AnalyticsTracker analytics = AppGlobals.analytics;
        Integer userLabel = 4;
        AnalyticsTracker.track("msg_panel_close_click_app", v.x(new e_2[]{
                new e_2("user_label", userLabel)
        }));
        Map commonProperties = v.x(new e_2[]{
                new e_2("event_name", "msg_panel_close_click_app"),
                new e_2("user_label", userLabel)
        });
        AnalyticsTracker.sendCommonEvent$default(analytics, commonProperties, null, 6);
    }

    @j_2(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public final void onUnreadMessage(UnreadMessageEvent event) {
        int position = event.tabIndex;
        TextView tvUnreadCount = null;
        TabLayout.Tab tab = ((FilterBinding) this.getBinding()).tabLayout.h(position - 1);
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                tvUnreadCount = (TextView) customView.findViewById(2131297578);
            }
        }

        if (tvUnreadCount != null) {
            int unreadCount = event.unreadCount;
            ViewExtensionsKt.setVisibleFlag(tvUnreadCount, unreadCount != 0);
            if (unreadCount > 99) {
                tvUnreadCount.setText("99+");
                tvUnreadCount.setBackground(ContextCompat.getDrawable(this, 2131689484));
            } else {
                tvUnreadCount.setText(String.valueOf(unreadCount));
                tvUnreadCount.setBackground(ContextCompat.getDrawable(this, 2131689485));
            }
        }
    }
}
