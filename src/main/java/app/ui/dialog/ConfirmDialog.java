/*
 * Shows a two-button confirmation dialog whose title, message, button labels and click actions are
 * all fixed at construction. initView fills the text views and hides any button whose label is
 * null. initData attaches listeners to both buttons, and onClick dismisses the dialog before
 * running the matching action. applyWindowLayout makes the window 310 dp wide, with a height that
 * wraps its content.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.qualeria.aippt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseDialogFragment;
import app.databinding.ConstraintFourTextBinding;
import app.view.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.ThrottledClickListener;
import app.presenter.Presenter;

/**
 * 标准确认对话框（2 按钮），支持标题、内容、自定义按钮文字。
 */
public final class ConfirmDialog extends BaseDialogFragment<Presenter, ConstraintFourTextBinding> implements View.OnClickListener {

    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final Runnable positiveAction;
    public final Runnable negativeAction;
    public final boolean cancelable;
    public final int themeResId = R.style.AffirmDialog_Theme;

    public ConfirmDialog() {
        // 127 has all six low mask bits set, so the mask constructor replaces every text and
        // action with null and leaves the dialog cancelable.
        this(null, null, null, null, null, null, 127);
    }

    /**
     * Each set bit in mask discards one argument: 1 the title, 2 the message, 4 positiveText, 8
     * negativeText, 16 positiveAction and 32 negativeAction. For example, mask 12 (4 + 8) keeps
     * the title and message but drops both labels, so initView hides both buttons. cancelable is
     * always true on this path.
     */
    public ConfirmDialog(String title, String message, String positiveText, String negativeText, Runnable positiveAction, Runnable negativeAction, int mask) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : positiveText, (mask & 8) != 0 ? null : negativeText, (mask & 16) != 0 ? null : positiveAction, (mask & 32) != 0 ? null : negativeAction, true);
    }

    @Override
    public final int getDialogStyle() {
        return themeResId;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ConstraintFourTextBinding createViewBinding() {
        return ConstraintFourTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        // cancelable is used only to decide whether touching outside the dialog closes it.
        setCancelableOnTouchOutside(cancelable);
        // The message is centered only when this check passes.
        if (kotlin.text.StringsKt.startsWith("yingyongbao", "google", false)) {
            getViewBinding().thirdText.setGravity(Gravity.CENTER);
        }
        // The views map as follows: fourthText is the title, thirdText the message, secondText the
        // positive button and firstText the negative button. onClick relies on the same second and
        // first ids.
        getViewBinding().fourthText.setText(title);
        getViewBinding().thirdText.setText(message);
        getViewBinding().secondText.setText(positiveText);
        getViewBinding().firstText.setText(negativeText);
        // A null label is still set, which leaves the text empty, and the view is then hidden.
        // Passing a null label is how a caller gets a single-button dialog.
        if (positiveText == null) {
            ViewExtensionsKt.setGone(getViewBinding().secondText);
        }
        if (negativeText == null) {
            ViewExtensionsKt.setGone(getViewBinding().firstText);
        }
    }

    @Override
    public final void initData() {
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        getViewBinding().secondText.setOnClickListener(new ThrottledClickListener(this));
        getViewBinding().firstText.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // The window's current attributes are edited and written back, so only the width and
        // height change. -2 is WRAP_CONTENT, so the height follows the content.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            attributes.width = ViewExtensionsKt.dpToPx(requireContext, 310.0f);
            attributes.height = -2;
            Dialog dialog2 = getDialog();
            if (dialog2 == null || dialog2.getWindow() == null) {
                return;
            }
            dialog2.getWindow().setAttributes(attributes);
        }
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which matches neither button, so only the tracking call
        // runs.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.second_text) {
            if (valueOf != null && valueOf.intValue() == R.id.first_text) {
                dismissDialog();
                Runnable runnable = this.negativeAction;
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else {
            // For both buttons the dialog is dismissed before the action runs. A null action
            // therefore just closes the dialog.
            dismissDialog();
            Runnable runnable2 = this.positiveAction;
            if (runnable2 != null) {
                runnable2.run();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Every other constructor ends here. The fields are final, so the dialog's content cannot
     * change after it is built.
     */
    public ConfirmDialog(String title, String message, String positiveText, String negativeText, Runnable positiveAction, Runnable negativeAction, boolean cancelable) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.cancelable = cancelable;
    }
}
