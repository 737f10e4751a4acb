package app.write;

import android.view.View;
import android.widget.TextView;

import app.login2.AppRouter;
import app.login2.PaymentScenes;

import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.qualeria.aippt.R;

/**
 * Clicks of the writing start screen: kind 0 the generate button (the remaining count is checked
 * first, see onPrepared), 1 the clear icon (empties the input in use), 2 the remaining-count tip
 * (opens the payment dialog while it offers the upgrade).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AiPreWriteActivity activity;
    public final int kind;

    public ActionClickListener(AiPreWriteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AiPreWriteActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onPrepared();
                break;
            case 1:
                TextView input = activity.focusedInput == activity.getBinding().titleInput
                        ? (TextView) activity.getBinding().titleInput
                        : (TextView) activity.getBinding().contentInput;
                input.setText("");
                break;
            default:
                CharSequence tip = ((TextView) view).getText();
                // R.string.upgrade_to_get_more_uses: the "upgrade to member" text shown when no use is left.
                if (tip != null && tip.toString().equals(activity.getString(R.string.upgrade_to_get_more_uses))) {
                    AppRouter.showPaymentDialog(PaymentScenes.GENERATE_WRITING, 0, null, null, 62);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
