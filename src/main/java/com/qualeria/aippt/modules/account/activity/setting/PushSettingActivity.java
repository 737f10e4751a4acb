package com.qualeria.aippt.modules.account.activity.setting;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.action.ClickDispatcher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jpush.android.api.JPushInterface;

import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ConstraintImageOnlyBinding;
import app.databinding.ConstraintImageSwitchBinding;

import app.presenter.Presenter;

/**
 * Shows whether notifications are enabled for the app; the image background switches between two
 * drawables.
 */
public final class PushSettingActivity extends BaseActivity<Presenter, ConstraintImageOnlyBinding> {
    @Override
    public final ConstraintImageOnlyBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(2131492918, null, false);
        // i is updated before each lookup so the exception names the first required view that was
        // not found.
        int i = 2131296440;
        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296440)) != null) {
            i = 2131296828;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296828);
            if (imageView != null) {
                i = 2131296909;
                if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296909)) != null) {
                    i = 2131296917;
                    View includeView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296917);
                    if (includeView != null) {
                        ConstraintImageSwitchBinding.bind(includeView);
                        return new ConstraintImageOnlyBinding((ConstraintLayout) inflate, imageView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ((ConstraintImageOnlyBinding) getBinding()).image.setOnClickListener(new ClickDispatcher(2, this));
    }

    @Override
    public final void initView() {
        String string = getString(2131887111);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setTitleText(string);
    }

    @Override
    public final void onResume() {
        // Reread on every resume so the image reflects changes made in system settings while the
        // screen was in the background.
        super.onResume();
        ConstraintImageOnlyBinding constraintImageOnlyBinding = (ConstraintImageOnlyBinding) getBinding();
        // Only a result of 1 selects the first drawable; any other value shows the second.
        constraintImageOnlyBinding.image.setBackgroundResource(JPushInterface.isNotificationEnabled(this) == 1 ? 2131231264 : 2131231263);
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final String getTitleName() {
        return "push_setting";
    }
}
