/*
 * Handles clicks in the link analysis sheet by type code: 0 closes the sheet, 1 clears the link
 * field, and any other value submits the link; every path reports the click to the analytics
 * auto-tracker.
 */
package app.ui.dialog;

import android.text.Editable;
import android.view.View;

import app.attach.BaseBottomSheetDialog;
import app.databinding.LinkAnalysisBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PopupButtonClickListener implements View.OnClickListener {
    public final int type;
    public final LinkAnalysisFragment owner;

    public PopupButtonClickListener(LinkAnalysisFragment owner, int type) {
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
                // The field's text is cleared in place and the sheet stays open; a null editable
                // leaves nothing to clear.
                Editable text = ((LinkAnalysisBinding) fragment.getBinding()).etLink.getText();
                if (text != null) {
                    text.clear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Unlike the deferred submit in DeferredInitializer, this path does not check whether
            // the fragment is still added.
            default: {
                LinkAnalysisFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitLink();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
