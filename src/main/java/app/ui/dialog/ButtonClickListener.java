/*
 * Handles the three buttons of the link generation sheet with one listener class, choosing the
 * action by the type code fixed at construction. Type 0 closes the sheet, type 1 replaces it with
 * the link analysis sheet carrying the current link, and any other value submits the task; each
 * path then reports the click to the analytics auto-tracker.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.attach.BaseBottomSheetDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final LinkGenerationFragment owner;

    public ButtonClickListener(LinkGenerationFragment owner, int type) {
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
                LinkGenerationFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The manager is fetched before the dismiss call, so the new sheet is shown on the
                // same manager that hosted this one.
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                fragment.dismissDialog();
                // The link comes from the owner's lazy value, computed on first access and reused
                // afterwards, and is handed to the new sheet under the "link" argument key.
                String link = (String) fragment.link.getValue();
                Intrinsics.checkNotNullParameter(link, "link");
                LinkAnalysisFragment dialog = new LinkAnalysisFragment();
                Bundle bundle = new Bundle();
                bundle.putString("link", link);
                dialog.setArguments(bundle);
                dialog.showDialog(fragmentManager, "classic_link_generation_dialog");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Every type other than 0 and 1 lands here; the fragment wires type 2 to its next
            // button.
            default: {
                LinkGenerationFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitTask();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
