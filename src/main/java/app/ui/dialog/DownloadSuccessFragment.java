/*
 * Shows a bottom sheet telling the user a download finished, with the folder path filled into a
 * message. onCreate reads the path from the fragment arguments, and createViewBinding inflates the
 * layout and checks it. initView writes the message, and initData wires the close and confirm
 * buttons to onClick, which dismisses the sheet. The path must be set before initView runs, either
 * through the arguments or by assigning the public field directly.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;
import app.databinding.DownloadSuccessBinding;
import com.qualeria.aippt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSuccessFragment extends BaseBottomSheetDialog<Presenter, DownloadSuccessBinding> implements View.OnClickListener {

    /**
     * Folder shown in the message. It stays null if there are no arguments and nothing assigns it,
     * and then initView throws.
     */
    public String path;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.download_success_fragment, null, false);
        // id always holds the view being checked, so the exception names the first one missing.
        // iv_download_success and copy_title_text must exist but are not kept in the binding.
        int id = R.id.btn_confirm;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (button != null) {
            id = R.id.iv_close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (closeView != null) {
                id = R.id.iv_download_success;
                if (ViewBindings.findChildViewById(view, R.id.iv_download_success) != null) {
                    id = R.id.message_view;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.message_view);
                    if (messageView != null) {
                        id = R.id.copy_title_text;
                        if (ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
                            return new DownloadSuccessBinding((ConstraintLayout) view, button, closeView, messageView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, so the message reads like Missing required
        // view with ID: <package>:id/message_view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        ((DownloadSuccessBinding) getBinding()).ivClose.setOnClickListener(this);
        ((DownloadSuccessBinding) getBinding()).btnConfirm.setOnClickListener(this);
    }

    @Override
    public void initView() {
        DownloadSuccessBinding downloadSuccessBinding = (DownloadSuccessBinding) getBinding();
        String path = this.path;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        // The format string receives the path as its only argument, for example Documents when the
        // arguments lacked the key.
        downloadSuccessBinding.tvMessage.setText(getString(R.string.download_success_msg, path));
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Close and confirm both call dismiss(). Any other click is only tracked.
        if ((valueOf != null && valueOf.intValue() == R.id.iv_close) || (valueOf != null && valueOf.intValue() == R.id.btn_confirm)) {
            dismiss();
        }
        // Tracking runs for every click, after any dismiss, and also for a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to Documents, but with no arguments at all the path is left
            // untouched.
            this.path = arguments.getString("key_download_path");
            if (this.path == null) {
                this.path = "Documents";
            }
        }
    }
}
