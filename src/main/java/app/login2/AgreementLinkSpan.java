/*
 * A clickable span for the log-in screens' agreement text: type 0 opens the privacy policy page
 * and any other value opens the user agreement, both through AppRouter.instance, and each click is
 * reported to the analytics helper. updateDrawState paints the link text using the Activity passed
 * to the constructor for colour lookup.
 */
package app.login2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AgreementLinkSpan extends android.text.style.ClickableSpan {
    public final int type;
    public final android.app.Activity activity;

    public AgreementLinkSpan(android.app.Activity activity, int i) {
        super();
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                app.login2.AppRouter.instance.openPrivacyPolicy();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                app.login2.AppRouter.instance.openUserAgreement();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    @Override
    public final void updateDrawState(android.text.TextPaint textPaint) {
        android.app.Activity activity = this.activity;
        // Both branches set the same near_black colour and remove the underline, so type only
        // changes what onClick opens.
        switch (this.type) {
            case 0:
                textPaint.setColor(androidx.core.content.ContextCompat.getColor(activity, com.qualeria.aippt.R.color.near_black));
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setColor(androidx.core.content.ContextCompat.getColor(activity, com.qualeria.aippt.R.color.near_black));
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
