/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only; not served by the
 * registries here): the result of a permission request. onGranted gets the granted permissions
 * (allGranted when every requested one is); onDenied gets the refused ones (doNotAskAgain when the
 * system won't ask the user again for at least one of them).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
