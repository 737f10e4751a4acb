/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * Only the click callback of a custom view added to the SDK's login page.
 */
package com.netease.nis.quicklogin.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, Activity activity, View view);
    }
}
