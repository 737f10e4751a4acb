/*
 * Runs the "my works" screen, a TabLayout over a ViewPager2 with five fragment pages that initView
 * builds and keeps in tabPages. initView wires the pager adapter, a tab-selected listener and a
 * TabLayoutMediator that labels the tabs from the works_tabs string array. It then picks the
 * starting tab from the launching intent and stores it in currentTabIndex, which getTitleName
 * reads to take the title of the page at that index. When the intent gives no usable starting tab,
 * initView also requests the design count and hands the result to the presenter.
 */
package com.qualeria.aippt.modules.works;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.agentworks.AgentWorksFragment;
import app.ui.agentworks.WorksFragment;
import app.ui.agentworks.WorksFragment2;
import app.ui.agentworks.WorksTabListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.api4.DesignApi;

import app.bridge.DispatchCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.DesignCountModel;

import app.attach.BaseFragment;
import app.attach.FragmentTabAdapter;

import databinding.ActivityWorksBinding;
import app.databinding.ConstraintImageSwitchBinding;

import app.dispatch.ServiceLocator;

import app.livedata.BaseRequestLiveData;

import app.presenter.Presenter;

import app.callback.ServiceResultCallback;

import app.export.WorksPresenter;



import touch.ViewTouchHandler;

import app.ui3.ClickHandler;

import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by route string instead of
 * by class.
 */
@Route(path = "/main/works")
public final class WorksActivity extends BaseActivity<WorksPresenter, ActivityWorksBinding> {
    /**
     * Starting tab when the intent has no acceptable initial_tab; index 1 in tabPages is the
     * WorksFragment given user_design_type -1.
     */
    private static final int DEFAULT_TAB_INDEX = 1;

    /**
     * Empty until initView replaces it, so a title lookup made before then finds no page and
     * yields "".
     */
    public List tabPages = CollectionsKt.emptyList();
    /**
     * Set by initView to the tab the pager opens on; getTitleName uses it as an index into
     * tabPages.
     */
    public int currentTabIndex;
    public boolean hasInitialTab;
    /**
     * Becomes true once clearPendingAttribution has run.
     */
    public boolean hasResumed;

    @Override
    public final ActivityWorksBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.works_activity, null, false);
        // missingId always holds the id of the view being looked up, so when a lookup returns null
        // the exception below names the first absent view; e.g. a layout without the pager reports
        // the view_pager_057b resource name.
        int missingId = R.id.action_button_0257;
        AppCompatImageView actionButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.action_button_0257);
        if (actionButton != null) {
            missingId = R.id.include_view;
            View includeView = ViewBindings.findChildViewById(view, R.id.include_view);
            if (includeView != null) {
                // The included layout is bound only to check it exists; the binding receives just
                // the root, action button, tab layout and pager.
                ConstraintImageSwitchBinding.bind(includeView);
                missingId = R.id.tab_layout_03fb;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout_03fb);
                if (tabLayout != null) {
                    missingId = R.id.view_pager_057b;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager_057b);
                    if (pager != null) {
                        return new ActivityWorksBinding((ConstraintLayout) view, actionButton, tabLayout, pager);
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getTitleName() {
        // getOrNull gives null for an index outside tabPages, so an empty list or out-of-range
        // index returns "" instead of throwing; a page whose title is null also gives "".
        BaseFragment currentPage = (BaseFragment) CollectionsKt.getOrNull(tabPages, currentTabIndex);
        String title = currentPage != null ? currentPage.getTitle() : null;
        return title == null ? "" : title;
    }

    @Override
    public final WorksPresenter createPresenter() {
        return new WorksPresenter(this);
    }

    @Override
    public final void initView() {
        setTitleRes(R.string.my_works);

        // These titles go to the DispatchCallback handed to the TabLayoutMediator below.
        String[] tabTitleArray = getResources().getStringArray(R.array.works_tabs);
        Intrinsics.checkNotNullExpressionValue(tabTitleArray, "getStringArray(...)");
        List tabTitles = ArraysKt.toList(tabTitleArray);
        // 创建tabPages
        AgentWorksFragment agentWorksFragment = new AgentWorksFragment();
        // The two WorksFragment pages differ only in the user_design_type argument, -1 here and 4
        // for the next one.
        WorksFragment allWorksFragment = new WorksFragment();
        Bundle allWorksArgs = new Bundle();
        allWorksArgs.putInt("user_design_type", -1);
        allWorksFragment.setArguments(allWorksArgs);
        WorksFragment typedWorksFragment = new WorksFragment();
        Bundle typedWorksArgs = new Bundle();
        typedWorksArgs.putInt("user_design_type", 4);
        typedWorksFragment.setArguments(typedWorksArgs);
        // WorksFragment2 pages are set up through their public page field (2 and 0) instead of
        // through arguments.
        WorksFragment2 worksFragmentTypeTwo = new WorksFragment2();
        worksFragmentTypeTwo.page = 2;
        WorksFragment2 worksFragmentTypeZero = new WorksFragment2();
        worksFragmentTypeZero.page = 0;
        // The order here fixes the indices used by currentTabIndex, getTitleName and the
        // initial_tab range check.
        tabPages = CollectionsKt.listOf(new BaseFragment[]{agentWorksFragment, allWorksFragment, typedWorksFragment,
                worksFragmentTypeTwo, worksFragmentTypeZero});

        // ViewPager2 keeps one page on each side of the visible one created.
        getBinding().pager.setOffscreenPageLimit(1);
        FragmentTabAdapter adapter = new FragmentTabAdapter(
                WorksActivity.this,
                getSupportFragmentManager(),
                getLifecycle(), 2
        );
        getBinding().pager.setAdapter(adapter);
        getBinding().tabLayout.addOnTabSelectedListener(new WorksTabListener(WorksActivity.this));
        // 使用TabLayoutMediator绑定TabLayout和ViewPager2
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new DispatchCallback(16, tabTitles)).attach();

        Intent intent = getIntent();
        Integer initialTabIndex = null;
        if (intent.hasExtra("initial_tab")) {
            int index = intent.getIntExtra("initial_tab", DEFAULT_TAB_INDEX);
            // Only 0, 1 or 2 are accepted; any other value, e.g. 3 or -1, leaves initialTabIndex
            // null, so the pager opens on tab 1 and the design count is requested as if no extra
            // had been given.
            if (index >= 0 && index < 3) {
                initialTabIndex = index;
            }
        }
        int safeIndex = initialTabIndex != null ? initialTabIndex : DEFAULT_TAB_INDEX;
        currentTabIndex = safeIndex;
        // false jumps straight to the page without the scroll animation.
        getBinding().pager.setCurrentItem(safeIndex, false);
        // 未指定初始tab时，查询设计数量
        if (initialTabIndex == null) {
            // With no presenter the design count request is skipped.
            WorksPresenter worksPresenter = (WorksPresenter) presenter;
            if (worksPresenter != null) {
                BaseRequestLiveData<DesignCountModel> designCount =
                        ((DesignApi) ServiceLocator.get(DesignApi.class)).getDesignCount();
                // The request is observed with the presenter's activity as lifecycle owner, so
                // results are delivered only while that activity's lifecycle allows.
                designCount.observe(worksPresenter.activity, new ServiceResultCallback(12, worksPresenter));
            }
        }
    }

    @Override
    public final void initData() {
        getBinding().actionButton.setOnClickListener(new ClickHandler(3, this));
        // One handler instance is shared by the tab layout and the pager, so both feed the same
        // touch logic.
        ViewTouchHandler viewTouchHandler = new ViewTouchHandler(7, this);
        getBinding().tabLayout.setOnTouchListener(viewTouchHandler);
        getBinding().pager.setOnTouchListener(viewTouchHandler);
    }

    @Override
    public final void clearPendingAttribution() {
        // The base behaviour runs first; only then is hasResumed marked.
        super.clearPendingAttribution();
        hasResumed = true;
    }

}
