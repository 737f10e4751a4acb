/*
 * Runs one of three deferred VoiceRecorder steps, chosen by kind: 0 reports a timeout error, 1
 * starts the speech engine, and any other value restarts the recorder's stop timer. The recorder's
 * stopRunnable is itself one of these tasks, and the default case reposts it.
 */
package app.dialog2;

import android.os.Handler;

import app.bridge2.Dispatcher;
import app.login2.SpeechEngineController;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final VoiceRecorder recorder;

    public DelayedTask(VoiceRecorder voiceRecorder, int i) {
        this.kind = i;
        this.recorder = voiceRecorder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VoiceRecorder voiceRecorder = this.recorder;
                Intrinsics.checkNotNullParameter(voiceRecorder, "this$0");
                String string = voiceRecorder.fragment.getString(R.string.voice_input_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The error code is the fixed string "timeout" and the message is the localized
                // voice-input-failed text.
                voiceRecorder.notifyError("timeout", string);
                break;
            case 1:
                VoiceRecorder voiceRecorder2 = this.recorder;
                Intrinsics.checkNotNullParameter(voiceRecorder2, "this$0");
                // The recording flag is set before the engine starts, so a second run during
                // recording does nothing instead of starting the engine twice.
                if (!voiceRecorder2.recording) {
                    voiceRecorder2.recording = true;
                    SpeechEngineController.startSpeechEngine(new Dispatcher(16, voiceRecorder2));
                    break;
                }
                break;
            default:
                VoiceRecorder voiceRecorder3 = this.recorder;
                Intrinsics.checkNotNullParameter(voiceRecorder3, "this$0");
                // Restart the 5 second stop timer
                Handler handler = voiceRecorder3.handler;
                DelayedTask delayedTask = voiceRecorder3.stopRunnable;
                // Removing the callback first leaves a single pending stop; without this, each run
                // would add another stop callback.
                handler.removeCallbacks(delayedTask);
                handler.postDelayed(delayedTask, 5000L);
                break;
        }
    }
}
