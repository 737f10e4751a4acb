/*
 * Bottom sheet with two options and a cancel action. Tapping an option sends a code to the
 * listener field, 1 for the first option and 2 for the second, and leaves the sheet open. Cancel
 * dismisses the sheet. When no listener is set, option taps only reach the analytics tracking
 * call.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseBottomSheetDialog;
import app.databinding.OptionsBinding;
import app.di.ActionDispatcher;
import app.presenter.Presenter;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OptionsFragment extends BaseBottomSheetDialog<Presenter, OptionsBinding> implements View.OnClickListener {
    /**
     * Set by the caller and null-checked on each option tap; it receives 1 or 2.
     */
    public ActionDispatcher listener;

    @Override // app.attach.BaseBottomSheetDialog
    public final Presenter createPresenter() {
        return null;
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initData() {
        ((OptionsBinding) getBinding()).firstOption.setOnClickListener(this);
        ((OptionsBinding) getBinding()).secondOption.setOnClickListener(this);
        ((OptionsBinding) getBinding()).cancelText.setOnClickListener(this);
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final ViewBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.options_fragment, null, false);
        // id tracks the view being checked, so the exception names the first missing one; the
        // header and id_0568 views are only checked for presence.
        int id = R.id.options_header_layout;
        if (ViewBindings.findChildViewById(root, R.id.options_header_layout) != null) {
            id = R.id.first_option;
            TextView firstOption = (TextView) ViewBindings.findChildViewById(root, R.id.first_option);
            if (firstOption != null) {
                id = R.id.cancel_text;
                TextView cancelText = (TextView) ViewBindings.findChildViewById(root, R.id.cancel_text);
                if (cancelText != null) {
                    id = R.id.second_option;
                    TextView secondOption = (TextView) ViewBindings.findChildViewById(root, R.id.second_option);
                    if (secondOption != null) {
                        id = R.id.id_0568;
                        if (ViewBindings.findChildViewById(root, R.id.id_0568) != null) {
                            return new OptionsBinding((ConstraintLayout) root, firstOption, cancelText, secondOption);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A null view throws here rather than being ignored.
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.first_option) {
            ActionDispatcher listener = this.listener;
            if (listener != null) {
                // This branch does not dismiss the sheet; the second option behaves the same way.
                listener.invoke(1);
            }
        } else if (id == R.id.second_option) {
            ActionDispatcher listener = this.listener;
            if (listener != null) {
                listener.invoke(2);
            }
        } else if (id == R.id.cancel_text) {
            dismissDialog();
        }
        // Tracking runs for every click, including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
