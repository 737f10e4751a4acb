/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only; not served by the
 * registries here), on Android's own runtime-permission API: ContextCompat.checkSelfPermission tells
 * what is granted, and a request goes through the activity's ActivityResultRegistry with
 * ActivityResultContracts.RequestMultiplePermissions (which calls ActivityCompat.requestPermissions
 * and hands the answer back), so no host has to forward onRequestPermissionsResult.
 * startPermissionActivity opens this app's page in the system settings.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    /** Request code used when the host is not a ComponentActivity (no result can come back then). */
    private static final int REQUEST_CODE = 1025;
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions not yet granted. When all are granted already, onGranted(all, true)
     * comes at once; otherwise the answer comes when the user has answered the system dialog.
     */
    public void request(final OnPermissionCallback callback) {
        final Activity host = fragment != null ? fragment.getActivity() : activity;
        if (host == null || host.isFinishing() || permissions.isEmpty()) {
            return;
        }
        final List<String> requested = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(requested, true);
            }
            return;
        }
        String[] ask = missing.toArray(new String[0]);
        if (!(host instanceof ComponentActivity)) {
            ActivityCompat.requestPermissions(host, ask, REQUEST_CODE);
            return;
        }
        ActivityResultRegistry registry = ((ComponentActivity) host).getActivityResultRegistry();
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(registry.register("XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    deliver(host, requested, callback);
                }));
        launcher.get(0).launch(ask);
    }

    private static void deliver(Activity host, List<String> requested, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requested) {
            if (ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            // After a refusal the system shows no rationale only when it won't ask again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                doNotAskAgain = true;
                break;
            }
        }
        callback.onDenied(denied, doNotAskAgain);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(appDetailsIntent(activity));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(appDetailsIntent(fragment.requireContext()));
    }

    private static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
