/*
 * Click handler for ImportOutlineFragment; the int passed to the constructor picks the action.
 * Type 0 closes the dialog through closeDialog, 1 runs the fragment's firstPopup action, and any
 * other value runs secondPopup. Each branch then reports the click to the Sensors auto-tracking
 * helper.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.home.ImportAction;

public final class ImportOutlineClickListener
implements View.OnClickListener {
    public final int type;
    public final ImportOutlineFragment owner;

    public ImportOutlineClickListener(ImportOutlineFragment importOutlineFragment, int n2) {
        this.type = n2;
        this.owner = importOutlineFragment;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes first, but Java still matches cases 0 and 1 before falling back
        // to it; ImportOutlineFragment passes 2 for layoutSecond, which lands here.
        switch (this.type) {
            default: {
                ImportOutlineFragment importOutlineFragment2 = this.owner;
                ImportAction importAction = importOutlineFragment2.secondPopup;
                // A null action makes the click a tracked no-op, and the dialog stays open.
                if (importAction != null) {
                    importAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                ImportOutlineFragment importOutlineFragment3 = this.owner;
                ImportAction importAction = importOutlineFragment3.firstPopup;
                if (importAction != null) {
                    importAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 0: {
                ImportOutlineFragment importOutlineFragment4 = this.owner;
                importOutlineFragment4.closeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
