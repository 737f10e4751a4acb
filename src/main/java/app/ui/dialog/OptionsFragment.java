package app.ui.dialog;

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

/**
 * Two-option bottom sheet. Option taps reach the listener as 1 or 2, and the cancel text only
 * dismisses.
 */
public final class OptionsFragment extends BaseBottomSheetDialog<Presenter, OptionsBinding> implements View.OnClickListener {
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
        View root = getLayoutInflater().inflate(2131492953, null, false);
        // The container and the last view are only checked for presence and are not kept in the
        // binding.
        int id = 2131296938;
        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296938) != null) {
            id = 2131297377;
            TextView firstOption = (TextView) ViewBindings.findChildViewById(root, 2131297377);
            if (firstOption != null) {
                id = 2131297378;
                TextView cancelText = (TextView) ViewBindings.findChildViewById(root, 2131297378);
                if (cancelText != null) {
                    id = 2131297379;
                    TextView secondOption = (TextView) ViewBindings.findChildViewById(root, 2131297379);
                    if (secondOption != null) {
                        id = 2131297640;
                        if (ViewBindings.findChildViewById(root, 2131297640) != null) {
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
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == 2131297377) {
            ActionDispatcher listener = this.listener;
            // With no listener set, an option tap does nothing except tracking. This sheet does
            // not dismiss itself on option taps.
            if (listener != null) {
                listener.invoke(1);
            }
        } else if (id == 2131297379) {
            ActionDispatcher listener = this.listener;
            if (listener != null) {
                listener.invoke(2);
            }
        } else if (id == 2131297378) {
            dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
