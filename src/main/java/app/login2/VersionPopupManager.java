/*
 * Asks the server for the version list at most once per 30 minutes through a shared instance and
 * hands the response to a RequestCallback. The last request time lives only in a static field in
 * memory, so the gap starts over when the process restarts.
 */
package app.login2;

import android.os.SystemClock;

import kotlin.text.StringsKt;

import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;
import app.network3.VersionListApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VersionPopupManager {

    /**
     * Static, so the 30 minute gap holds across all callers. At 0, the first call always shows.
     */
    public static long lastPopupTime = 0L;
    public static final VersionPopupManager instance = new VersionPopupManager();
    public final Lazy lazyPopup;
    public final String popupTimeKey;

    public VersionPopupManager() {
        LazyFactory factory = new LazyFactory(0, this);
        // The AppLogger is created on the first access of lazyPopup, not in the constructor.
        lazyPopup = LazyKt.lazy(factory);
        popupTimeKey = "app_version_popup_time";
    }

    public final void showVersionPopup() {
        if (StringsKt.startsWith("yingyongbao", "google", false)) {
            return;
        }
        // elapsedRealtime counts from boot and does not change when the wall clock is adjusted.
        long currentTime = SystemClock.elapsedRealtime();
        // Check at most once every 30 minutes.
        boolean shouldShow = lastPopupTime == 0L || currentTime - lastPopupTime >= 1800000;
        if (!shouldShow) {
            return;
        }
        // Stored before the request is sent, so a failed request still starts a new 30 minute gap.
        // Example: a call at 1,000,000 ms blocks later calls until 2,800,000 ms.
        lastPopupTime = currentTime;
        Object networkClients = NetworkClients.instance;
        ((VersionListApi) ServiceLocator.get(VersionListApi.class)).fetchVersionList(1).enqueue((retrofit2.Callback) new RequestCallback(2, this));
    }
}
