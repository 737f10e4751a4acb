/*
 * A countdown that reports the remaining milliseconds to its RetentionCouponDialog every 10 ms.
 * When it ends, it shows zero and asks the dialog to start the next countdown with step plus one.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

public final class SecondsCountdownTimer extends CountDownTimer {

    public final RetentionCouponDialog owner;
    public final int step;

    public SecondsCountdownTimer(long millisInFuture, RetentionCouponDialog retentionCouponDialog, int step) {
        super(millisInFuture, 10L);
        this.owner = retentionCouponDialog;
        this.step = step;
    }

    @Override
    public final void onFinish() {
        RetentionCouponDialog retentionCouponDialog = this.owner;
        retentionCouponDialog.updateCountdownViews(0L);
        // This chains the rounds: a timer with step 2 starts round 3 when it ends.
        retentionCouponDialog.startCountdown(this.step + 1);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.owner.updateCountdownViews(millisUntilFinished);
    }
}
