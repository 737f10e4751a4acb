/*
 * Shows a static about screen. createViewBinding inflates the layout, checks that its required
 * children exist and throws naming the first one missing. initView then sets the title and fills
 * the single text view with the formatted version label. No presenter is created and initData does
 * nothing, so the screen makes no requests.
 */
package com.qualeria.aippt.modules.account.activity.setting;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.LinearTextBinding;

import java.util.Arrays;

import app.presenter.Presenter;

public final class AboutActivity extends BaseActivity<Presenter, LinearTextBinding> {
    @Override
    public final LinearTextBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.about_activity, null, false);
        // i starts as the version text id, so a missing version view is the one named in the
        // exception; it is switched to the include id only when the include itself is absent.
        int i = R.id.tv_app_version;
        View includeView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.include_view);
        if (includeView != null) {
            // The include is bound only so its layout is checked; the returned binding is not
            // kept.
            ConstraintImageSwitchBinding.bind(includeView);
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_app_version);
            if (textView != null) {
                return new LinearTextBinding((LinearLayout) inflate, textView);
            }
        } else {
            i = R.id.include_view;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        setTitleRes(R.string.about_us);
        LinearTextBinding linearTextBinding = (LinearTextBinding) getBinding();
        String string = getString(R.string.version);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The version string resource is used as a format pattern; its placeholder receives the
        // single argument "V4.1.0", and Arrays.copyOf with length 1 yields a one-element array
        // holding that same value.
        linearTextBinding.text.setText(String.format(string, Arrays.copyOf(new Object[]{"V4.1.0"}, 1)));
    }

    @Override
    public final Presenter createPresenter() {
        // No presenter is needed here because the screen sends nothing.
        return null;
    }

    @Override
    public final String getTitleName() {
        return "about_us";
    }
}
