/*
 * Captures a text view, the speech popup and a remaining time, and when run writes that time in
 * whole seconds into the view through the popup's string resource.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownTickRunnable implements Runnable {
    public final TextView textView;
    public final SpeechPopupDialog fragment;
    public final long remainingMillis;

    public CountdownTickRunnable(TextView textView, SpeechPopupDialog fragment, long remainingMillis) {
        this.textView = textView;
        this.fragment = fragment;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        SpeechPopupDialog owner = fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Integer division truncates, so 5999 ms shows as 5 and anything under 1000 ms shows as 0.
        textView.setText(owner.getString(R.string.recording_stops_in_seconds, remainingMillis / 1000));
    }
}
