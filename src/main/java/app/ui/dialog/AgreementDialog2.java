/*
 * Shows an agreement prompt as a fixed-width dialog fragment with four text views: a no-account
 * notice, a paragraph with two tappable agreement links, and disagree and agree buttons. The class
 * supplies the binding, the text, the listeners and the window size as overrides of its base
 * dialog class, and it uses no presenter, since createPresenter returns null. Both buttons reach
 * onClick through throttled listeners. onClick dismisses the dialog and then runs the matching
 * optional callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.attach.BaseDialogFragment;
import app.presenter.Presenter;
import app.databinding.ConstraintFourTextBinding;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import ui.ThrottledClickListener;

public final class AgreementDialog2 extends BaseDialogFragment<Presenter, ConstraintFourTextBinding> implements View.OnClickListener {
    /**
     * Runs after dismissal when the first_text view is tapped; when null, that tap only dismisses.
     */
    public final Runnable onConfirm;
    /**
     * Runs after dismissal when the second_text view is tapped; when null, that tap only
     * dismisses.
     */
    public final Runnable onCancel;
    /**
     * Holds the SingleDialog style resource, which getDialogStyle returns.
     */
    public final int layoutRes;

    /**
     * Leaves both callbacks null, so either button only dismisses the dialog.
     */
    public AgreementDialog2() {
        this(null, null);
    }

    public AgreementDialog2(Runnable onConfirm, Runnable onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        layoutRes = R.style.SingleDialog;
    }

    @Override
    public final int getDialogStyle() {
        return layoutRes;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        return ConstraintFourTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        ConstraintFourTextBinding binding = (ConstraintFourTextBinding) getViewBinding();
        String secret = getString(R.string.no_account_secret_tips);
        binding.fourthText.setText(secret);
        // The paragraph is built piece by piece: the lead-in tip, the linked agreement text, a
        // joining word, the linked policy text, a full stop and newline, then the review note.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.agreement_tip_1));
        SpannableString userAgreement = new SpannableString(getString(R.string.user_agreement));
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the text appended after the link is not
        // absorbed into it; this span has kind 0, the other link has kind 1.
        userAgreement.setSpan(new AgreementLinkSpan(this, 0), 0, userAgreement.length(), 33);
        builder.append(userAgreement);
        builder.append(getString(R.string.and));
        SpannableString privacyPolicy = new SpannableString(getString(R.string.privacy_policy));
        privacyPolicy.setSpan(new AgreementLinkSpan(this, 1), 0, privacyPolicy.length(), 33);
        builder.append(privacyPolicy);
        builder.append("。\n");
        builder.append(getString(R.string.agreement_review));
        binding.thirdText.setText(builder);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // links would be drawn but would not respond.
        binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight colour 0 is fully transparent, so tapping a link leaves no coloured selection
        // behind.
        binding.thirdText.setHighlightColor(0);
        String refuse = getString(R.string.i_disagree);
        binding.secondText.setText(refuse);
        String agree = getString(R.string.i_agree);
        binding.firstText.setText(agree);
    }

    @Override
    public final void initData() {
        ConstraintFourTextBinding binding = (ConstraintFourTextBinding) getViewBinding();
        // Each button gets its own ThrottledClickListener wrapping this dialog, so its clicks
        // arrive at onClick through that listener.
        ThrottledClickListener dismissListener = new ThrottledClickListener(this);
        binding.secondText.setOnClickListener(dismissListener);
        ThrottledClickListener confirmListener = new ThrottledClickListener(this);
        binding.firstText.setOnClickListener(confirmListener);
    }

    /**
     * Sets the window to 300 dp wide and -2 (WRAP_CONTENT) high; every lookup is null-checked, so
     * nothing changes while the dialog, its window or the attributes are unavailable.
     */
    @Override
    public final void applyWindowLayout() {
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    layoutParams.width = ViewExtensionsKt.dpToPx(context, 300.0F);
                    layoutParams.height = -2;
                    // The width and height are applied only when the changed attributes are
                    // written back with setAttributes.
                    Dialog currentDialog2 = getDialog();
                    if (currentDialog2 != null) {
                        Window window2 = currentDialog2.getWindow();
                        if (window2 != null) {
                            window2.setAttributes(layoutParams);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The id is boxed so that a null view gives null and matches neither button; such clicks,
        // and clicks with any other id, only reach the tracking call at the end.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.first_text) {
            if (id != null && id == R.id.second_text) {
                dismissDialog();
                Runnable cancel = onCancel;
                if (cancel != null) {
                    cancel.run();
                }
            }
        } else {
            // The dialog is dismissed before the callback runs, the same order as in the disagree
            // branch.
            dismissDialog();
            Runnable confirm = onConfirm;
            if (confirm != null) {
                confirm.run();
            }
        }
        // Runs for every click, including null views and ids that match neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
