/*
 * Two deferred recording checks for VoiceRecorder, wrapped as Function0. Each one does nothing
 * unless the recorder's recording flag is still set when it runs, so a run after the recording has
 * ended has no effect.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class RecordingStopTask implements Function0 {
    public final int kind;

    public final VoiceRecorder owner;

    public RecordingStopTask(VoiceRecorder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 cancels an active recording; any other kind reports it as too short.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VoiceRecorder voiceRecorder = this.owner;
                Intrinsics.checkNotNullParameter(voiceRecorder, "this$0");
                // Mask 14 sets bits 2, 4 and 8, clearing text, code and reason, so the page
                // receives only the status cancel.
                if (voiceRecorder.recording) {
                    VoiceRecorder.finishRecording(voiceRecorder, "cancel", null, null, null, 14);
                }
                return Unit.INSTANCE;
            default:
                VoiceRecorder voiceRecorder2 = this.owner;
                Intrinsics.checkNotNullParameter(voiceRecorder2, "this$0");
                if (voiceRecorder2.recording) {
                    String string = voiceRecorder2.fragment.getString(R.string.voice_recording_too_short);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // notifyError ends the recording with status error, code recording_too_short
                    // and the localized message.
                    voiceRecorder2.notifyError("recording_too_short", string);
                }
                return Unit.INSTANCE;
        }
    }
}
