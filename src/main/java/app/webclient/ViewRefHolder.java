/*
 * Holds weak references to a log-in activity, a CheckBox and three RelativeLayouts, with type 0
 * for CmccLoginActivity and 1 for YDQuickLoginActivity. Because the references are weak, the
 * activity and views can be collected while this holder lives on, so every get() may return null.
 */
package app.webclient;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

import java.lang.ref.WeakReference;

public final class ViewRefHolder {
    public final WeakReference activityRef;
    public final WeakReference checkBoxRef;
    public final WeakReference firstLayoutRef;
    /**
     * Set by whichever constructor was used, so callers can tell the activity class without
     * inspecting activityRef.
     */
    public final int type;
    public final WeakReference secondLayoutRef;
    public final WeakReference thirdLayoutRef;

    public ViewRefHolder(YDQuickLoginActivity yDQuickLoginActivity, CheckBox checkBox, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        this.type = 1;
        this.activityRef = new WeakReference(yDQuickLoginActivity);
        this.checkBoxRef = new WeakReference(checkBox);
        // Layouts are kept in argument order: the third, fourth and fifth constructor arguments
        // become the first, second and third layout references.
        this.firstLayoutRef = new WeakReference(relativeLayout);
        this.secondLayoutRef = new WeakReference(relativeLayout2);
        this.thirdLayoutRef = new WeakReference(relativeLayout3);
    }

    public ViewRefHolder(CmccLoginActivity cmccLoginActivity, CheckBox checkBox, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        this.type = 0;
        this.activityRef = new WeakReference(cmccLoginActivity);
        this.checkBoxRef = new WeakReference(checkBox);
        this.firstLayoutRef = new WeakReference(relativeLayout);
        this.secondLayoutRef = new WeakReference(relativeLayout2);
        this.thirdLayoutRef = new WeakReference(relativeLayout3);
    }
}
