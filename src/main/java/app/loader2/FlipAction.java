package app.loader2;

import app.databinding.PayRetentionDialogBinding;
import app.ui.dialog.PayRetentionDialog;
import app.ui.dialog.WorksDownloadDialogFragment;

import java.util.Calendar;

/**
 * A Runnable whose kind decides what target is and what a run does.
 * - 7: target is a PayRetentionDialog: one tick of its countdown to the next midnight.
 * - 8: target is a WorksDownloadDialogFragment: its scheduled auto close.
 * Kind 5 (an Alipay SDK web context, built only by DelegatingWebChromeClient's kind 2, which the
 * app never constructs) does nothing here.
 */
public final class FlipAction implements Runnable {
    public final int kind;
    public final Object target;

    public FlipAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                PayRetentionDialog dialog = (PayRetentionDialog) target;
                long now = System.currentTimeMillis();
                // Time left until today's 24:00, never negative.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 24);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long left = Math.max(calendar.getTimeInMillis() - now, 0L);
                long hours = left / (1000 * 60 * 60);
                long minutes = (left % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (left % (1000 * 60)) / 1000;
                // Hundredths: 2456 ms left shows "45".
                long hundredths = (left % 1000) / 10;
                PayRetentionDialogBinding binding = (PayRetentionDialogBinding) dialog.getViewBinding();
                binding.textView3.setText(PayRetentionDialog.formatTwoDigits(hours));
                binding.textView5.setText(PayRetentionDialog.formatTwoDigits(minutes));
                binding.textView7.setText(PayRetentionDialog.formatTwoDigits(seconds));
                binding.textView8.setText(PayRetentionDialog.formatTwoDigits(hundredths));
                // Ticks every 10 ms until onDestroyView removes it.
                dialog.handler.postDelayed(this, 10);
                return;
            }
            case 8: {
                WorksDownloadDialogFragment dialog = (WorksDownloadDialogFragment) target;
                // Runs only while the close is still scheduled (saving, success and
                // onDestroyView cancel it).
                if (dialog.autoCloseScheduled) {
                    dialog.autoCloseScheduled = false;
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default:
                return;
        }
    }
}
