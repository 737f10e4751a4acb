package app.login2;

import android.os.SystemClock;

import U7.n_2;

import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;
import app.network3.VersionListApi;

import z7.h_2;

public final class VersionPopupManager {

    /**
     * Static, so the 30 minute gap holds across all callers. At 0, the first call shows unless the
     * device booted under 30 minutes ago.
     */
    public static long lastPopupTime = 0L;
    public static final VersionPopupManager instance = new VersionPopupManager();
    public final h_2 lazyPopup;
    public final String popupTimeKey;

    public VersionPopupManager() {
        LazyFactory factory = new LazyFactory(0, this);
        lazyPopup = new h_2(factory);
        popupTimeKey = "app_version_popup_time";
    }

    public final void showVersionPopup() {
        if (n_2.E("yingyongbao", "google", false)) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        // Check at most once every 30 minutes.
        boolean shouldShow = currentTime - lastPopupTime >= 1800000;
        if (!shouldShow) {
            return;
        }
        // The time is stored before the request is sent, so a failed request still suppresses
        // checks for 30 minutes.
        lastPopupTime = currentTime;
        Object networkClients = NetworkClients.instance;
        ((VersionListApi) ServiceLocator.get(VersionListApi.class)).fetchVersionList(1).subscribe(new RequestCallback(2, this));
    }
}
