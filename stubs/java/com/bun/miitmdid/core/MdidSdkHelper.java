/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, oaid_sdk AAR; not served by any registry).
 * Device ids (OAID/VAID/AAID) come from the phone maker's id service: an outside service. The
 * stand-in accepts no certificate and answers InitSdk with the SDK's "device not supported" code
 * (1008612), so the app goes on without ids; it never asks for the id permission.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.util.Collections;

public class MdidSdkHelper {
    /** InitSdk result: the device does not support the id service. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static long globalTimeout;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeoutMillis) {
        globalTimeout = timeoutMillis;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean useMdid, boolean useOAID, boolean useGAID,
                              IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    /** There is no id service to grant anything: the request is denied. */
    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        if (listener != null) {
            listener.onDenied(Collections.emptyList());
        }
    }
}
