/*
 * Wraps a click listener to drop rapid repeat clicks, timed on the elapsed-realtime clock. Every
 * click, dropped or not, is reported to the auto-track helper.
 */
package ui;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

// Ignores clicks that come within 600 ms of the last accepted one.
public final class ThrottledClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;

    public long lastClickTime;

    public ThrottledClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // Only accepted clicks move lastClickTime. Example: after a click accepted at 5000, taps
        // at 5400 and 5599 are dropped and 5600 passes.
        if (Math.abs(jElapsedRealtime - this.lastClickTime) < 600) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this.lastClickTime = jElapsedRealtime;
        this.listener.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
