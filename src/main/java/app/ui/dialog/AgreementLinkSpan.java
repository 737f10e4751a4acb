/*
 * A clickable span for the agreement text built in AgreementDialog2. Kind 0 opens the privacy
 * policy through AppRouter.instance, and any other kind opens the user agreement; each click is
 * then reported to the Sensors Data tracker. Both kinds draw the link in the primary colour
 * without an underline. The colour is resolved from the owning dialog's context at draw time.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.login2.AppRouter;

import com.qualeria.aippt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkSpan extends ClickableSpan {
    /**
     * Used only in updateDrawState, to get the context for the colour lookup.
     */
    public final AgreementDialog2 owner;
    public final int kind;

    public AgreementLinkSpan(AgreementDialog2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                AppRouter.instance.openUserAgreement();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                AppRouter.instance.openPrivacyPolicy();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                break;
            }
        }
    }

    /**
     * The two branches are identical, so the kind changes only where a click goes, not how the
     * link looks.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor(owner.requireContext(), R.color.color_primary_main));
                ds.setUnderlineText(false);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor(owner.requireContext(), R.color.color_primary_main));
                ds.setUnderlineText(false);
                break;
            }
        }
    }
}
