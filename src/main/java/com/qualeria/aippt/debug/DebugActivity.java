/*
 * A debug screen for picking a server environment. createViewBinding inflates debug_activity and
 * checks each required child in a fixed order. initData and initView wire the listeners and show
 * the registration ID. The static initApiEvn applies a saved host to UrlConfig.apiHost, and show
 * opens the screen only when App.DEBUG is set.
 */
package com.qualeria.aippt.debug;

import androidx.viewbinding.ViewBindings;

import app.click.ActionClickListener;
import app.click.DebugClickListener;

import com.qualeria.aippt.R;
import kotlin.collections.MapsKt;

import app.event.ApiConfig;

import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.DebugBinding;

import app.view.ViewExtensionsKt;

import app.message.ui.CheckedChangeHandler;

import app.presenter.Presenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.qualeria.aippt.App;
import com.qualeria.aippt.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import kotlin.Pair;
import app.storage.KeyValueStore;
import com.google.gson.Gson;
import com.qualeria.aippt.model.base.EvnModel;


public final class DebugActivity extends BaseActivity<Presenter, DebugBinding> {
    /**
     * Insertion order keeps the keys as "prod", "test", "other"; the case-sensitive comparison of
     * the two channel literals is false, so the first set of hosts is used.
     */
    public static final LinkedHashMap serverUrls =!StringsKt.equals("yingyongbao", "google", false) ? MapsKt.linkedMapOf(new Pair("prod", "https://m.example-app.example"),new Pair("test", "https://test-h5.staging-host.example"),new Pair("other", "https://test-h5-v120.staging-host.example")) : MapsKt.linkedMapOf(new Pair("prod", "https://www.global-app.example"),new Pair("test", "https://test-globe.staging-host.example"),new Pair("other", "https://test-globe-v104.staging-host.example"));

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final DebugBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.debug_activity, null, false);
        // missingId is set to each view's ID just before that view is looked up, so when a lookup
        // fails the exception below names the first view absent from the layout.
        int missingId = R.id.action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
        if (actionButton != null) {
            missingId = R.id.rbOther;
            // The three radio buttons are only checked for presence; DebugBinding receives the
            // group, not the buttons.
            if ((AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.rbOther) != null) {
                missingId = R.id.rbPro;
                if ((AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.rbPro) != null) {
                    missingId = R.id.radio_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group);
                    if (radioGroup != null) {
                        missingId = R.id.rbTest;
                        if ((AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.rbTest) != null) {
                            missingId = R.id.input;
                            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.input);
                            if (input != null) {
                                missingId = R.id.include_view_0424;
                                View includedView = ViewBindings.findChildViewById(view, R.id.include_view_0424);
                                if (includedView != null) {
                                    // The included layout is bound, but the resulting binding is
                                    // not stored in DebugBinding.
                                    ConstraintImageSwitchBinding.bind(includedView);
                                    missingId = R.id.tv_debug_env_info;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_debug_env_info);
                                    if (textView != null) {
                                        missingId = R.id.registration_text;
                                        TextView registrationText = (TextView) ViewBindings.findChildViewById(view, R.id.registration_text);
                                        if (registrationText != null) {
                                            missingId = R.id.debug_button;
                                            Button debugButton = (Button) ViewBindings.findChildViewById(view, R.id.debug_button);
                                            if (debugButton != null) {
                                                // The root is cast to LinearLayout, so any other
                                                // root type in the layout causes a
                                                // ClassCastException.
                                                return new DebugBinding((LinearLayout) view, actionButton, radioGroup,
                                                        input, textView, registrationText, debugButton);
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
        // This is reached after the first failed lookup, and the message carries the full resource
        // name, such as package:id/rbTest.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The listeners are set after the binding exists; the radio-group handler and both
        // DebugClickListener instances get this activity, and the two DebugClickListener instances
        // differ only in their int argument.
        this.getBinding().radioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
        this.getBinding().debugButton.setOnClickListener(new DebugClickListener(this, 0));
        this.getBinding().actionButton.setOnClickListener(new ActionClickListener(0));
        this.getBinding().registrationText.setOnClickListener(new DebugClickListener(this, 1));
    }

    @Override
    public final void initView() {
        this.setTitleRes(R.string.debug);

        // Visibility uses the same channel comparison that picks serverUrls, so with these
        // literals the registration text is shown.
        ViewExtensionsKt.setVisibleFlag(this.getBinding().registrationText, !StringsKt.equals("yingyongbao", "google", false));
        // The text is the fixed prefix plus whatever handleQuery returns for ApiConfig.INSTANCE.
        this.getBinding().registrationText.setText("RegistrationID: " + app.event.EventRouter.getRouter().handleQuery(ApiConfig.INSTANCE));
        App app = App.instance;

    }

    public final void initObservers() {
    }

    /**
     * At start-up: the server chosen on this screen (saved as EvnModel JSON under "evn_host") becomes the API host;
     * without a saved choice the host stays the default of app.net.UrlConfig.
     */
    public static void initApiEvn() {
        String saved = KeyValueStore.INSTANCE.getString("evn_host");
        // When nothing is saved, UrlConfig.apiHost is left untouched.
        if (saved.isEmpty()) {
            return;
        }
        // Gson throws JsonSyntaxException on malformed JSON, which is not caught here, so a
        // corrupted saved value makes this method throw.
        EvnModel evnModel = new Gson().fromJson(saved, EvnModel.class);
        // A saved model whose host is null or empty is ignored rather than clearing the host.
        if (evnModel != null && evnModel.getHost() != null && !evnModel.getHost().isEmpty()) {
            app.config.UrlConfig.apiHost = evnModel.getHost();
        }
    }

    /** Opens this screen (the long press on the create screen's logo); debug builds only. */
    public static void show(android.app.Activity activity) {
        // Without App.DEBUG the call does nothing and gives the caller no signal.
        if (App.DEBUG) {
            activity.startActivity(new android.content.Intent(activity, DebugActivity.class));
        }
    }

    @Override
    public final String getTitleName() {
        // The title name is a fixed string, separate from the R.string.debug title set in
        // initView.
        return "debug";
    }

}
