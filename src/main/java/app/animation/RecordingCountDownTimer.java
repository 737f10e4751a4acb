package app.animation;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding.DialogSpeechPopupBinding;
import app.ui.dialog.SpeechPopupDialog;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.R;

/**
 * Recording limit of SpeechPopupDialog: 20 s in 1 s ticks. The last 10 s show the seconds left in
 * the timer text; at the end the recording is finished as if the complete button was pressed, but
 * without the start-speech report.
 */
public final class RecordingCountDownTimer extends CountDownTimer {

    public final SpeechPopupDialog dialog;

    public RecordingCountDownTimer(SpeechPopupDialog dialog) {
        super(20000L, 1000L);
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (millisUntilFinished <= 10000L) {
            TextView timerText = ((DialogSpeechPopupBinding) dialog.getViewBinding()).timerText;
            ViewExtensionsKt.setVisible(timerText);
            timerText.post(() -> timerText.setText(dialog.getString(R.string.will_auto_stop, millisUntilFinished / 1000)));
        }
    }

    @Override
    public final void onFinish() {
        dialog.finishRecording(false);
    }
}
