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
     * Shown in the success message. It is read from the key_download_path argument.
     */
    public String path;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Views are looked up in order, and id names the first one missing. Two of the views are
        // only checked for presence.
        View view = getLayoutInflater().inflate(2131492960, null, false);
        int id = 2131296404;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296404);
        if (button != null) {
            id = 2131296763;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, 2131296763);
            if (closeView != null) {
                id = 2131296819;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296819) != null) {
                    id = 2131297498;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131297498);
                    if (messageView != null) {
                        id = 2131297567;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297567) != null) {
                            return new DownloadSuccessBinding((ConstraintLayout) view, button, closeView, messageView);
                        }
                    }
                }
            }
        }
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
        // path is null only when onCreate received no arguments. Callers must pass an arguments
        // bundle, or this throws.
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        downloadSuccessBinding.tvMessage.setText(getString(R.string.download_success_msg, path));
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Close and confirm both call U(). Any other click is only tracked.
        if ((valueOf != null && valueOf.intValue() == R.id.iv_close) || (valueOf != null && valueOf.intValue() == R.id.btn_confirm)) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.path = arguments.getString("key_download_path");
            // A bundle without the key falls back to the label Documents, so the message always
            // has a location to show.
            if (this.path == null) {
                this.path = "Documents";
            }
        }
    }
}
