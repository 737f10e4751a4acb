/*
 * Permission-request callback for a BaseActivity. It first hides the activity's permission tip
 * view and then reacts to the outcome. A full grant runs onGranted, and a partial grant shows a
 * toast. A denial is handled according to whether it is permanent, whether a rationale message was
 * given and whether the activity still needs the permission. It ends in a delayed follow-up, a
 * settings dialog, a fallback or toast, or nothing.
 */
package app.attach;

import app.analytics.ActionRunnable;
import app.analytics.DispatchRunnable;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.widget.PermissionTipView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class PermissionCallback implements OnPermissionCallback {
    public final BaseActivity activity;
    public final Runnable onGranted;
    /**
     * Must not be null, because onDenied calls length() on it; an empty string skips the dialog
     * path.
     */
    public final String rationaleMessage;
    /**
     * Consulted only when the denial is permanent and rationaleMessage is empty.
     */
    public final boolean showDenyTip;
    /**
     * Runs in place of the default toast; the settings page still opens afterwards.
     */
    public final Runnable fallbackAction;

    public PermissionCallback(BaseActivity activity, Runnable onGranted, String rationaleMessage, boolean showDenyTip, Runnable fallbackAction) {
        this.activity = activity;
        this.onGranted = onGranted;
        this.rationaleMessage = rationaleMessage;
        this.showDenyTip = showDenyTip;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
        BaseActivity baseActivity = this.activity;
        PermissionTipView permissionTipView = baseActivity.getPermissionTip();
        if (permissionTipView != null) {
            ViewExtensionsKt.setGone(permissionTipView);
        }
        // When doNotAskAgain is false, ActivityRunnable kind 5 is posted after 100 ms and nothing else runs.
        if (!doNotAskAgain) {
            baseActivity.getBinding().getRoot().postDelayed(new ActivityRunnable(baseActivity, 5), 100L);
            return;
        }
        String rationaleMessage = this.rationaleMessage;
        // For a permanent denial with a rationale: if the activity still needs the permission, a
        // delayed ActivityRunnable kind 4 is posted. Otherwise a dialog opens whose settings
        // button runs a DispatchRunnable with the denied permissions.
        if (rationaleMessage.length() > 0) {
            if (baseActivity.getNeedsPermission()) {
                baseActivity.getBinding().getRoot().postDelayed(new ActivityRunnable(baseActivity, 4), 100L);
                return;
            }
            ViewExtensionsKt.showHintDialogInActivity(baseActivity, baseActivity.getString(R.string.permission_required), rationaleMessage, baseActivity.getString(R.string.go_to_settings_button), baseActivity.getString(R.string.permission_not_now), new DispatchRunnable(baseActivity, 10, permissions), new ActionRunnable(7));
            return;
        }
        if (this.showDenyTip) {
            Runnable runnable = this.fallbackAction;
            if (runnable != null) {
                runnable.run();
            } else {
                String string = baseActivity.getString(R.string.allow_permission_in_settings);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                baseActivity.showToast(string, null, 0);
            }
            // Opens the system permission settings for the denied list, after the fallback or
            // toast.
            XXPermissions.startPermissionActivity(baseActivity, permissions);
        }
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        BaseActivity baseActivity = this.activity;
        PermissionTipView permissionTipView = baseActivity.getPermissionTip();
        if (permissionTipView != null) {
            ViewExtensionsKt.setGone(permissionTipView);
        }
        // allGranted true runs onGranted; otherwise only a toast is shown.
        if (allGranted) {
            this.onGranted.run();
            return;
        }
        String string = baseActivity.getString(R.string.some_permissions_not_granted);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        baseActivity.showToast(string, null, 0);
    }
}
