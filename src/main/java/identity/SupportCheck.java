package identity;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the vendor identity service (package com.heytap.openid) is installed. The answer of the
 * last check is kept for cachedResult(); the mode given at construction is only stored.
 */
public final class SupportCheck {
    public final int mode;
    private Boolean cached;

    public SupportCheck(int mode) {
        this.mode = mode;
    }

    public Object cachedResult() {
        return cached != null && cached;
    }

    public Object check(Context context) {
        boolean supported;
        try {
            context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            supported = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            supported = false;
        }
        cached = supported;
        return supported;
    }
}
