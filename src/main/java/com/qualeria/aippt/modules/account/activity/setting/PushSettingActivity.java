/*
 * Shows one switch for push notifications. createViewBinding checks four required views but keeps
 * only the switch image in the binding. initData sends taps on that image to a ClickDispatcher.
 * onResume repaints the switch from the system's notification state each time the screen comes
 * back to the foreground, so a change made outside the app is reflected on return.
 */
package com.qualeria.aippt.modules.account.activity.setting;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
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

public final class PushSettingActivity extends BaseActivity<Presenter, ConstraintImageOnlyBinding> {
    @Override
    public final ConstraintImageOnlyBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.push_setting_activity, null, false);
        // i always holds the id about to be looked up, so when a lookup returns null the exception
        // names that view; each step updates it before its own check.
        int i = R.id.push_setting_card;
        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.push_setting_card)) != null) {
            i = R.id.iv_push_switch;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_push_switch);
            if (imageView != null) {
                i = R.id.push_switch_row;
                // The card and the row are only checked for presence; neither is stored in the
                // binding.
                if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.push_switch_row)) != null) {
                    i = R.id.include_view;
                    View includeView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.include_view);
                    if (includeView != null) {
                        ConstraintImageSwitchBinding.bind(includeView);
                        // Only the switch image goes into the binding, since it is the only view
                        // the activity later touches.
                        return new ConstraintImageOnlyBinding((ConstraintLayout) inflate, imageView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The click handler is built with the value 2 and this activity; what a tap does is decided
     * inside ClickDispatcher.
     */
    @Override
    public final void initData() {
        ((ConstraintImageOnlyBinding) getBinding()).image.setOnClickListener(new ClickDispatcher(2, this));
    }

    @Override
    public final void initView() {
        String string = getString(R.string.push_settings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setTitleText(string);
    }

    @Override
    public final void onResume() {
        // super.onResume runs first so the base class finishes its own resume work before the
        // switch is repainted.
        super.onResume();
        ConstraintImageOnlyBinding constraintImageOnlyBinding = (ConstraintImageOnlyBinding) getBinding();
        // The switch shows on only when isNotificationEnabled returns exactly 1; any other result
        // shows it off. Repainting here rather than in initView keeps it current after the user
        // comes back from system settings.
        constraintImageOnlyBinding.image.setBackgroundResource(JPushInterface.isNotificationEnabled(this) == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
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
