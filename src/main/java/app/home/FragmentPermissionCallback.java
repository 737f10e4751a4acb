package app.home;

import app.attach.BaseFragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import com.qualeria.aippt.R;

/**
 * The answer to BaseFragment.requestPermissions (TaskRunnable kind 4): when everything asked for
 * is granted the grant action runs; a partial grant only shows the permission message; a refusal
 * runs the deny action when there is one. The fragment twin of SharedStateHolder's dialog callback.
 */
public final class FragmentPermissionCallback implements OnPermissionCallback {
    public final BaseFragment fragment;
    public final Runnable onGranted;
    public final Runnable onDenied;

    public FragmentPermissionCallback(BaseFragment fragment, Runnable onGranted, Runnable onDenied) {
        this.fragment = fragment;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (!allGranted) {
            BaseFragment.showToast$default(fragment, fragment.getString(R.string.some_permissions_not_granted), 2);
            return;
        }
        onGranted.run();
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        if (onDenied != null) {
            onDenied.run();
        }
    }
}
