/*
 * Dialog that announces a new app version using the VersionModel in the "model" argument. initView
 * shows the version and notes. When forcedUpdate is 1, it makes the dialog non-cancelable and
 * hides the cancel button. Update opens the app's store listing through a market: URI, closing the
 * dialog first unless the update is forced; cancel just dismisses. version, set in initView, is
 * the only state onClick reads.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.qualeria.aippt.model.VersionModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseDialogFragment;
import app.databinding.VersionBinding;
import app.presenter.Presenter;
import app.util.ToastUtils;
import app.view.ViewExtensionsKt;
import ui.ThrottledClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VersionDialogFragment extends BaseDialogFragment<Presenter, VersionBinding> implements View.OnClickListener {
    /**
     * Null when there are no arguments or no "model" key; the update is then treated as not
     * forced.
     */
    public VersionModel version;

    @Override // app.attach.BaseDialogFragment
    public final Presenter createPresenter() {
        return null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A null view maps to id 0, so only the tracking call runs.
        int id = v != null ? v.getId() : 0;
        if (id != R.id.update_button) {
            if (id == R.id.cancel_button_0085) {
                dismissDialog();
            }
        } else {
            VersionModel versionModel = this.version;
            Integer forcedUpdate;
            // The update is forced only when the value is exactly 1. A null model, a null value or
            // any other number such as 0 or 2 dismisses the dialog; when forced, the dialog stays
            // open behind the store.
            if (versionModel == null || (forcedUpdate = versionModel.getGetForcedUpdate()) == null || forcedUpdate.intValue() != 1) {
                dismissDialog();
            }
            // The store is opened in both cases; the earlier dismissDialog call does not skip
            // these steps.
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String packageName = requireContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                // startActivity throws when no installed app handles the market: scheme; any
                // exception shows a short toast with a fixed message.
                ToastUtils.INSTANCE.showShort(context, "无法打开应用商店");
            }
        }
        // Tracking runs for every click, including ids that no branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override // app.attach.BaseDialogFragment
    public final void initView() {
        Bundle arguments = getArguments();
        VersionModel parcelable = arguments != null ? (VersionModel) arguments.getParcelable("model") : null;
        this.version = parcelable;
        if (parcelable != null) {
            ((VersionBinding) getViewBinding()).versionText.setText(parcelable.getGetAppVersion());
            ((VersionBinding) getViewBinding()).contentText.setText(parcelable.getGetContent());
            Integer forcedUpdate = parcelable.getGetForcedUpdate();
            // With the update forced, back presses and outside taps no longer close the dialog,
            // and the cancel button is made invisible, so update is the only action left.
            if (forcedUpdate != null && forcedUpdate.intValue() == 1) {
                setCancelableOnTouchOutside(false);
                setCancelable(false);
                Button btnCancel = ((VersionBinding) getViewBinding()).cancelButton;
                Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                ViewExtensionsKt.setInvisible(btnCancel);
            }
        }
    }

    @Override // app.attach.BaseDialogFragment
    public final void initData() {
        ((VersionBinding) getViewBinding()).updateButton.setOnClickListener(new ThrottledClickListener(this));
        ((VersionBinding) getViewBinding()).cancelButton.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override // app.attach.BaseDialogFragment
    public final ViewBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.version_dialog_fragment, null, false);
        // id tracks the view being checked, so the exception names the first missing one; the top
        // image, icon, scroll view and button row are only checked for presence.
        int id = R.id.iv_top_bg;
        if (ViewBindings.findChildViewById(root, R.id.iv_top_bg) != null) {
            id = R.id.cancel_button_0085;
            Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.cancel_button_0085);
            if (cancelButton != null) {
                id = R.id.update_button;
                Button updateButton = (Button) ViewBindings.findChildViewById(root, R.id.update_button);
                if (updateButton != null) {
                    id = R.id.iv_icon_021b;
                    if (ViewBindings.findChildViewById(root, R.id.iv_icon_021b) != null) {
                        id = R.id.content_scroll;
                        if (ViewBindings.findChildViewById(root, R.id.content_scroll) != null) {
                            id = R.id.dialog_buttons_layout;
                            if (ViewBindings.findChildViewById(root, R.id.dialog_buttons_layout) != null) {
                                id = R.id.content_text;
                                TextView contentText = (TextView) ViewBindings.findChildViewById(root, R.id.content_text);
                                if (contentText != null) {
                                    id = R.id.version_text;
                                    TextView versionText = (TextView) ViewBindings.findChildViewById(root, R.id.version_text);
                                    if (versionText != null) {
                                        return new VersionBinding((ConstraintLayout) root, cancelButton, updateButton, contentText, versionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
