/*
 * Shows the help-and-service screen: it inflates its layout by hand, binds a button and two
 * alternative sections, and decides which section is visible from a channel check. The binding
 * built in createViewBinding is read back through getBinding in initView and initData, and no
 * presenter is created.
 */
package com.qualeria.aippt.modules.mine.activity;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import kotlin.text.StringsKt;

import app.presenter.Presenter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qualeria.aippt.base.BaseActivity;

import app.view.ViewExtensionsKt;

import app.ui3.ClickHandler;

import app.databinding.DorteRixBinding;

public final class DorteRixActivity extends BaseActivity<Presenter, DorteRixBinding> {
    @Override // com.qualeria.aippt.base.BaseActivity
    public final void initData() {
        // The button's listener is a shared click handler built with the code 17 and this
        // activity.
        DorteRixBinding dorteRixBinding = (DorteRixBinding) getBinding();
        dorteRixBinding.button.setOnClickListener(new ClickHandler(17, this));
    }

    @Override // com.qualeria.aippt.base.BaseActivity
    public final void initView() {
        setTitleRes(R.string.help_and_service);
        DorteRixBinding dorteRixBinding = (DorteRixBinding) getBinding();
        // The Google channel shows its own section instead of the default one
        LinearLayout layoutDefault = dorteRixBinding.layoutDefault;
        // The tested string is the constant "yingyongbao", which does not begin with "google", so
        // this is false: the default section is visible and the Google section hidden.
        boolean isGoogleChannel = StringsKt.startsWith("yingyongbao", "google", false);
        ViewExtensionsKt.setVisibleFlag(layoutDefault, !isGoogleChannel);
        FrameLayout layoutGoogle = dorteRixBinding.layoutGoogle;
        // The same test is repeated, so the two sections always take opposite visibility.
        boolean isGoogle = StringsKt.startsWith("yingyongbao", "google", false);
        ViewExtensionsKt.setVisibleFlag(layoutGoogle, isGoogle);
    }

    @Override // com.qualeria.aippt.base.BaseActivity
    public final DorteRixBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dorte_rix_activity, null, false);
        // i tracks the id being looked up, so the exception below names the first missing view;
        // e.g. if the button is found but layout_default_qrcode is not, the message names
        // layout_default_qrcode.
        int i = R.id.confirm_button_00a2;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.confirm_button_00a2);
        if (button != null) {
            i = R.id.layout_default_qrcode;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout_default_qrcode);
            if (linearLayout != null) {
                i = R.id.layout_google;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout_google);
                if (frameLayout != null) {
                    // The root view is cast to FrameLayout, so the layout's top element must be
                    // one.
                    return new DorteRixBinding((FrameLayout) inflate, button, linearLayout, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.qualeria.aippt.base.BaseActivity
    public final Presenter createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @Override // com.qualeria.aippt.base.BaseActivity
    public final String getTitleName() {
        // A fixed name, separate from the title text set from resources in initView.
        return "support";
    }
}
