/*
 * One class serving two roles depending on the constructor. The three-argument constructor builds
 * a keyboard monitor: it keeps the root view, a 100dp threshold in pixels and two callbacks, and
 * creates a type-0 LayoutChangeListener that reads those fields. The five-argument constructor
 * builds a permission callback whose onDenied reports a denial for every requested permission to a
 * platform Fragment. The Object fields hold different types in each role, so each method only
 * works on objects built for its role.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import mirora.MiroRaFunction;
import com.hjq.permissions.OnPermissionCallback;
import app.view.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 兼作软键盘高度监听的持有者与权限请求结果回调。
 */
@SuppressWarnings("unchecked")
public final class PermissionResultCallback implements OnPermissionCallback {

    /**
     * The root ConstraintLayout in keyboard mode, the Activity in permission mode.
     */
    public final KeyEvent.Callback host;

    /**
     * Keyboard threshold in pixels in keyboard mode; the request code passed back to the fragment
     * in permission mode.
     */
    public final int requestCode;

    /**
     * In keyboard mode this holds the layout listener rather than a fragment.
     */
    public final Object fragment;

    /**
     * Keyboard-shown function in keyboard mode; list of permission names in permission mode.
     */
    public final Object permissions;

    /**
     * Keyboard-hidden action in keyboard mode; the pending list in permission mode.
     */
    public final Object pendingPermissions;

    public PermissionResultCallback(ConstraintLayout rootView, ActionDispatcher keyboardMonitoringSuccessCallback, MiroRaFunction requestOnKeyboardShowingCallback) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        host = rootView;
        this.pendingPermissions = keyboardMonitoringSuccessCallback;
        this.permissions = requestOnKeyboardShowingCallback;
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        requestCode = ViewExtensionsKt.dpToPx(
                100,
                context
        );
        // The listener reads host, requestCode and both callbacks from this object each time it
        // fires.
        fragment = new LayoutChangeListener(0, this);
    }

    public PermissionResultCallback(android.app.Fragment permissionFragment, Activity activity, ArrayList pendingPermissions, ArrayList permissions, int requestCode) {
        fragment = permissionFragment;
        this.host = activity;
        this.pendingPermissions = pendingPermissions;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onDenied(List deniedPermissions, boolean permanently) {
        final android.app.Fragment permissionFragment = (android.app.Fragment) fragment;
        // A fragment detached from its activity gets no result.
        if (!permissionFragment.isAdded()) {
            return;
        }
        // Results cover the whole requested list, not only deniedPermissions; each entry is -1,
        // the platform's denied value, so three requested permissions yield three -1 entries.
        List list = (ArrayList) permissions;
        int[] results = new int[list.size()];
        Arrays.fill(results, -1);
        String[] permissionArray = (String[]) list.toArray(new String[0]);
        permissionFragment.onRequestPermissionsResult(requestCode, permissionArray, results);
    }

    @Override
    public void onGranted(List grantedPermissions, boolean allGranted) {
        if (allGranted && ((android.app.Fragment) fragment).isAdded()) {
        }
    }
}
