/*
 * Stand-in for NetEase Yidun one-tap login (com.netease.nis.quicklogin, not served by any registry).
 * Activity results that reach the SDK's own login page.
 */
package com.netease.nis.quicklogin.listener;

import android.content.Intent;

public interface ActivityResultCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
