/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, oaid_sdk AAR; not served by any registry).
 * Result of asking the user for the id permission.
 */
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] permissions);

    void onDenied(List<String> permissions);

    void onAskAgain(List<String> permissions);
}
