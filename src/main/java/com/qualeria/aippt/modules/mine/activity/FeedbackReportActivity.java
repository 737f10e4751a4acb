/*
 * Shows one screen for two kinds of user report, picked by the `type` extra (1 for a report,
 * anything else for feedback), with a content field, a name field and an address field.
 * `createViewBinding` builds the view binding, `initView` sets the labels and the address field
 * for the selected mode, and `initData` attaches this activity as the text watcher and the
 * throttled submit listener. `afterTextChanged` keeps the character counter and the submit
 * button's enabled state up to date. `onClick` validates the three fields in order and, if they
 * pass, sends the feedback through the service located for `FeedbackApi`. The presenter's activity
 * shows the toasts and observes the result.
 */
package com.qualeria.aippt.modules.mine.activity;

import app.api.FeedbackApi;

import app.callback.FeedbackCallback;
import app.callback.ServiceResultCallback;

import app.dispatch.ServiceLocator;

import androidx.viewbinding.ViewBinding;

import kotlin.text.StringsKt;

import app.presenter.Presenter;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.widget.NoScrollEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.view.ViewExtensionsKt;

import java.util.regex.Pattern;

import app.databinding.ConstraintImageSwitchBinding;
import databinding.LayoutFeedbackReportBinding;

import ui.ThrottledClickListener;

import app.login2.AccountManager;

import app.account.UserInfo;

import androidx.viewbinding.ViewBindings;

public final class FeedbackReportActivity extends BaseActivity<FeedbackCallback, LayoutFeedbackReportBinding> 
        implements View.OnClickListener, TextWatcher {
    
    /**
     * Zero until `initView` reads the intent, so `getTitleName` returns "feedback" if it is called
     * before then.
     */
    public int feedbackType;

    @Override
    public final LayoutFeedbackReportBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.layout_feedback_report, null, false);
        // `i` always holds the ID being looked up, so the exception at the end names the first
        // required view that is missing.
        int i = R.id.bt_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(inflate, R.id.bt_submit);
        if (btnSubmit != null) {
            i = R.id.et_address;
            EditText etAddress = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_address);
            if (etAddress != null) {
                i = R.id.et_content;
                NoScrollEditText etContent = (NoScrollEditText) ViewBindings.findChildViewById(inflate, R.id.et_content);
                if (etContent != null) {
                    i = R.id.et_name;
                    EditText etName = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_name);
                    if (etName != null) {
                        i = R.id.inRules;
                        View inRules = ViewBindings.findChildViewById(inflate, R.id.inRules);
                        if (inRules != null) {
                            // The included rules layout is bound only to check its structure; the
                            // binding result is not kept.
                            ConstraintImageSwitchBinding.bind(inRules);
                            i = R.id.tV_Tips;
                            TextView tVTips = (TextView) ViewBindings.findChildViewById(inflate, R.id.tV_Tips);
                            if (tVTips != null) {
                                i = R.id.tV_Title;
                                TextView tVTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tV_Title);
                                if (tVTitle != null) {
                                    i = R.id.tV_count;
                                    TextView tVCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.tV_count);
                                    if (tVCount != null) {
                                        i = R.id.tv_name_04cd;
                                        // These two views are only checked to exist and are not
                                        // passed to the binding.
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name_04cd)) != null) {
                                            i = R.id.id_04dc;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.id_04dc)) != null) {
                                                return new LayoutFeedbackReportBinding((LinearLayout) inflate, btnSubmit, etAddress, etContent, etName, tVTips, tVTitle, tVCount);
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
        // Reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        // The same prefix check controls the tips visibility here, the address field setup below,
        // the address validation and the toast text in `onClick`.
        ViewExtensionsKt.setVisibleFlag(getBinding().tVTips, StringsKt.startsWith("yingyongbao", "google", false));
        if (StringsKt.startsWith("yingyongbao", "google", false)) {
            LayoutFeedbackReportBinding binding = getBinding();
            String[] autofillHints = {"emailAddress"};
            EditText editText = binding.etAddress;
            editText.setAutofillHints(autofillHints);
            // 32 is the Android email-address text variation, so the keyboard is set up for email
            // input.
            editText.setInputType(32);
            // `setFilters` replaces any filters from the layout with a single length filter at
            // `Integer.MAX_VALUE`.
            editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        }
        
        Intent intent = getIntent();
        // A missing intent or missing extra defaults to 1, the report mode.
        this.feedbackType = intent != null ? intent.getIntExtra("type", 1) : 1;
        
        if (feedbackType == 1) {
            setTitleRes(R.string.report_title);
            LayoutFeedbackReportBinding binding2 = getBinding();
            String string = getString(R.string.notice_param);
            binding2.tVTitle.setText(string);
            LayoutFeedbackReportBinding binding3 = getBinding();
            String string2 = getString(R.string.notice_param_prompt);
            binding3.etContent.setHint(string2);
        } else {
            setTitleRes(R.string.main_left_item_feedback);
            LayoutFeedbackReportBinding binding4 = getBinding();
            String string3 = getString(R.string.feedback_param);
            binding4.tVTitle.setText(string3);
            LayoutFeedbackReportBinding binding5 = getBinding();
            String string4 = getString(R.string.feedback_param_prompt);
            binding5.etContent.setHint(string4);
        }
    }

    @Override
    public final void initData() {
        // One watcher serves all three fields, so any edit re-evaluates the counter and the submit
        // button.
        getBinding().etContent.addTextChangedListener(this);
        getBinding().etName.addTextChangedListener(this);
        getBinding().etAddress.addTextChangedListener(this);
        
        LayoutFeedbackReportBinding binding = getBinding();
        // Clicks go through the throttling wrapper before reaching `onClick`.
        ThrottledClickListener listener = new ThrottledClickListener(this);
        binding.btSubmit.setOnClickListener(listener);
    }

    @Override
    public final FeedbackCallback createPresenter() {
        return new FeedbackCallback(this);
    }

    @Override
    public final String getTitleName() {
        return this.feedbackType == 1 ? "report" : "feedback";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        LayoutFeedbackReportBinding binding = getBinding();
        // Counts only the content field. For example, 3 characters display "3/500". The 500 is
        // display text only and is not enforced here.
        int len = getBinding().etContent.getText() != null ? getBinding().etContent.getText().length() : 0;
        binding.tVCount.setText(len + "/" + 500);
        
        boolean isContentNotEmpty = getBinding().etContent.getText() != null && getBinding().etContent.getText().length() > 0;
        boolean isNameNotEmpty = getBinding().etName.getText().length() > 0;
        boolean isAddressNotEmpty = getBinding().etAddress.getText().length() > 0;
        
        // Submit is enabled only when all three fields are non-empty; the format checks wait until
        // the button is tapped.
        getBinding().btSubmit.setEnabled(isContentNotEmpty && isNameNotEmpty && isAddressNotEmpty);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null view yields a null ID, so the submit branch is skipped but the click is still
        // tracked below.
        Integer num = v != null ? v.getId() : null;
        if (num != null && num.intValue() == R.id.bt_submit) {
            LinearLayout root = getBinding().rootView;
            // Focus is cleared before validation, so the fields lose focus even when a toast
            // rejects the input.
            ViewExtensionsKt.clearFocusRecursively(root);
            
            FeedbackCallback callback = (FeedbackCallback) presenter;
            if(callback != null){
                String content = String.valueOf(getBinding().etContent.getText());
                String name = getBinding().etName.getText().toString();
                String address = getBinding().etAddress.getText().toString();
                int code = this.feedbackType;
                
                // Checks run in order (content, then name, then address format), and only the
                // first failure is reported.
                if (TextUtils.isEmpty(content)) {
                    callback.activity.showToast(R.string.feedback_empty_text);
                } else if (TextUtils.isEmpty(name)) {
                    callback.activity.showToast(R.string.feedback_empty_name);
                } else if (!(StringsKt.startsWith("yingyongbao", "google", false) ? 
                        // "google" builds ask for an e-mail address, the others for a phone number
                        !TextUtils.isEmpty(address) && Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$").matcher(address).matches() : 
                        !TextUtils.isEmpty(address) && Pattern.compile("^1[0-9]{10}$").matcher(address).matches())) {
                    
                    // The error message matches the branch used for validation: email wording when
                    // the prefix check holds, phone wording otherwise.
                    int resId = StringsKt.startsWith("yingyongbao", "google", false) ? R.string.feedback_error_email : R.string.feedback_error_phone;
                    callback.activity.showToast(resId);
                } else {
                    callback.activity.setPageIndex(null);
                    FeedbackApi service = (FeedbackApi) ServiceLocator.getService(FeedbackApi.class);
                    // The address goes into exactly one of the phone and email fields; the other
                    // is sent as an empty string.
                    String phone = !StringsKt.startsWith("yingyongbao", "google", false) ? address : "";
                    String email = StringsKt.startsWith("yingyongbao", "google", false) ? address : ""; 
                    
                    // A logged-out user is sent as user ID 0.
                    UserInfo user = AccountManager.getUser();
                    
                    service.saveFeedback(content, name, "", code, phone, email, 
                            user != null ? user.getUserId() : 0, "安卓APP", "Android", "V4.1.0", 6)
                            .observe(callback.activity, new ServiceResultCallback(0, callback));
                }
            }
        }
        // Runs for every click, whether or not validation passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
