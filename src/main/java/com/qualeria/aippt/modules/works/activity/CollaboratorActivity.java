/*
 * Shows the collaborators of one work in an Epoxy list. initView reads worksId from the launching
 * intent and stops with a toast when it is 0. Otherwise it attaches the lazily created controller
 * to the recycler view and asks the presenter to load collaborators for that id. initData makes
 * the text switch's text clickable. After each item action, onItemAction shows or hides that
 * switch depending on what NetworkState.refreshNetworkType returns.
 */
package com.qualeria.aippt.modules.works.activity;

import androidx.viewbinding.ViewBindings;

import app.ui.ActionDispatcher;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.works.epoxy.controller.CollaboratorController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import databinding.ActivityCollaboratorBinding;
import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.ConstraintTextSwitchBinding;

import app.presenter.Presenter;

import app.network.NetworkState;

import app.export.CollaboratorPresenter;

import app.ui3.ClickHandler;

import app.view.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CollaboratorActivity extends BaseActivity<CollaboratorPresenter, ActivityCollaboratorBinding> {

    /**
     * Same value initView treats as "no work", so a missing extra or a null intent ends in the
     * toast.
     */
    private static final int DEFAULT_WORKS_ID = 0;

    /**
     * The controller is only created on the first getValue call in initView, so it is never built
     * when initView returns early.
     */
    public final Lazy controller$delegate = LazyKt.lazy(new ActionDispatcher(15, this));
    public int worksId;

    @Override
    public final ActivityCollaboratorBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.collaborator_activity, null, false);
        // missingId tracks the view currently looked up, so the exception below names the first
        // required view the layout lacks.
        int missingId = R.id.iv_avatar_01f1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_01f1);
        if (imageView != null) {
            missingId = R.id.switch_view;
            View textSwitchView = ViewBindings.findChildViewById(view, R.id.switch_view);
            if (textSwitchView != null) {
                // The text switch binding is kept and exposed as textSwitch for initData and
                // onItemAction; the image switch include is bound only to confirm it exists.
                ConstraintTextSwitchBinding textSwitch = ConstraintTextSwitchBinding.bind(textSwitchView);
                missingId = R.id.include_view;
                View includeView = ViewBindings.findChildViewById(view, R.id.include_view);
                if (includeView != null) {
                    ConstraintImageSwitchBinding.bind(includeView);
                    missingId = R.id.recycler_view_0359;
                    BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0359);
                    if (recyclerView != null) {
                        missingId = R.id.tv_name_04cd;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_04cd);
                        if (textView != null) {
                            return new ActivityCollaboratorBinding((ConstraintLayout) view, imageView, textSwitch,
                                    recyclerView, textView);
                        }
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
        // A fixed string whatever the intent holds; the on-screen title comes from setTitleRes in
        // initView.
        return "partner_center";
    }

    @Override
    public final CollaboratorPresenter createPresenter() {
        return new CollaboratorPresenter(this);
    }

    @Override
    public final void initView() {
        setTitleRes(R.string.partner_center);
        Intent intent = getIntent();
        // A null intent is treated exactly like an intent without the worksId extra.
        worksId = intent != null ? intent.getIntExtra("worksId", DEFAULT_WORKS_ID) : DEFAULT_WORKS_ID;
        // Returning here leaves the recycler view without a controller and loads nothing.
        if (worksId == 0) {
            showToast("worksId is empty", null, 0);
            return;
        }
        getBinding().recyclerView.setController((CollaboratorController) controller$delegate.getValue());
        // With no presenter the list stays empty, because nothing else starts the load.
        CollaboratorPresenter collaboratorPresenter = (CollaboratorPresenter) presenter;
        if (collaboratorPresenter != null) {
            collaboratorPresenter.loadCollaborators(worksId);
        }
    }

    @Override
    public final void initData() {
        getBinding().textSwitch.text.setOnClickListener(new ClickHandler(5, this));
    }

    @Override
    public final void onItemAction(Object t, String e) {
        // The non-null check runs before the base handler, so a null action string throws before
        // any work is done.
        Intrinsics.checkNotNullParameter(e, "e");
        super.onItemAction(t, e);
        // true hides the whole switch root and false shows it, refreshed on every item action.
        boolean isWifi = NetworkState.getInstance().refreshNetworkType();
        if (isWifi) {
            ViewExtensionsKt.setGone(getBinding().textSwitch.root);
        } else {
            ViewExtensionsKt.setVisible(getBinding().textSwitch.root);
        }
    }

}
