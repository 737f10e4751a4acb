package com.qualeria.aippt.modules.message.activity;

import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.greenrobot.eventbus.Subscribe;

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
import app.databinding.ConstraintImageSwitchBinding;

import app.view.ViewExtensionsKt;

import app.message2.MessageCenterFragment;
import app.message2.MessageFragment;

import java.util.List;
import java.util.Map;

import app.message.ui.CheckedChangeHandler;
import app.message.ui.FilterCheckListener;
import app.message.ui.TabSelectionHandler;
import app.message.ui.MessageCountEvent;

import app.presenter.Presenter;

import org.greenrobot.eventbus.ThreadMode;

import app.attach.BaseFragment;
import app.attach.FragmentTabAdapter;

import app.view.binding.ViewActionHandler;

import kotlin.Pair;

/**
 * 消息页：以两个 tab 展示消息列表
 */
public final class MessageActivity extends BaseActivity<Presenter, FilterBinding> {
    public static final int initialTabIndex = 0;
    public List tabFragments = (List) CollectionsKt.emptyList();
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
        View view = this.getLayoutInflater().inflate(R.layout.message_activity, null, false);
        int missingId = R.id.check_box_00c0;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box_00c0);
        if (checkBox != null) {
            missingId = R.id.include_view;
            View titleBar = ViewBindings.findChildViewById(view, R.id.include_view);
            if (titleBar != null) {
                ConstraintImageSwitchBinding.bind(titleBar);
                missingId = R.id.rb_filter_all;
                if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_filter_all) != null) {
                    missingId = R.id.rb_filter_unread;
                    if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_filter_unread) != null) {
                        missingId = R.id.radio_group_0361;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group_0361);
                        if (radioGroup != null) {
                            missingId = R.id.tab_layout_03fb;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout_03fb);
                            if (tabLayout != null) {
                                missingId = R.id.view_pager_057b;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager_057b);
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
        this.setTitleRes(R.string.messages);
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.messageType = this.filterType;
        MessageCenterFragment messageCenterFragment = new MessageCenterFragment();
        messageCenterFragment.filterType = this.filterType;
        BaseFragment[] fragmentList = new BaseFragment[]{messageFragment, messageCenterFragment};
        tabFragments = CollectionsKt.listOf(fragmentList);
        String[] tabTitles = this.getResources().getStringArray(R.array.message_tabs);
        List tabList = ArraysKt.toList(tabTitles);
        ((FilterBinding) this.getBinding()).viewPager.setOffscreenPageLimit(1);
        ((FilterBinding) this.getBinding()).viewPager.setAdapter(
                new FragmentTabAdapter(this, this.getSupportFragmentManager(), this.getLifecycle(), 1)
        );
        ((FilterBinding) this.getBinding()).tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this));
        new TabLayoutMediator(((FilterBinding) this.getBinding()).tabLayout,
                ((FilterBinding) this.getBinding()).viewPager,
                new ViewActionHandler(this, tabList)
        ).attach();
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
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_filter_arrow);
        ((FilterBinding) this.getBinding()).checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void onClickTitleLeft(View v) {
        super.onClickTitleLeft(v);
        AnalyticsTracker analytics = AppGlobals.analytics;
        Integer userLabel = 4;
        AnalyticsTracker.track("msg_panel_close_click_app", MapsKt.mutableMapOf(new Pair[]{
                new Pair("user_label", userLabel)
        }));
        java.util.LinkedHashMap commonProperties = MapsKt.linkedMapOf(new Pair[]{
                new Pair("event_name", "msg_panel_close_click_app"),
                new Pair("user_label", userLabel)
        });
        AnalyticsTracker.sendCommonEvent(analytics, commonProperties, null, 6);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public final void onUnreadMessage(MessageCountEvent event) {
        int position = event.tabIndex;
        TextView tvUnreadCount = null;
        TabLayout.Tab tab = ((FilterBinding) this.getBinding()).tabLayout.getTabAt(position - 1);
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                tvUnreadCount = (TextView) customView.findViewById(R.id.tv_identity);
            }
        }

        if (tvUnreadCount != null) {
            int unreadCount = event.unreadCount;
            ViewExtensionsKt.setVisibleFlag(tvUnreadCount, unreadCount != 0);
            if (unreadCount > 99) {
                tvUnreadCount.setText("99+");
                tvUnreadCount.setBackground(ContextCompat.getDrawable(this, R.mipmap.bg_unread_badge_wide));
            } else {
                tvUnreadCount.setText(String.valueOf(unreadCount));
                tvUnreadCount.setBackground(ContextCompat.getDrawable(this, R.mipmap.bg_unread_badge));
            }
        }
    }
}
