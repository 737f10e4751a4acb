package app.ui.dialog;

import android.text.Editable;
import android.view.View;

import app.attach.BaseBottomSheetDialog;
import app.databinding.DialogClassicLinkBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons on ClassicLinkDialog: type 0 closes, 1 clears the input, and any other value submits.
 */
public final class PopupButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ClassicLinkDialog owner;

    public PopupButtonClickListener(ClassicLinkDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BaseBottomSheetDialog fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                BaseBottomSheetDialog fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Editable text = ((DialogClassicLinkBinding) fragment.getBinding()).linkInput.getText();
                // Clearing empties the existing Editable in place and leaves the dialog open.
                if (text != null) {
                    text.clear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                ClassicLinkDialog fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitLink();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
