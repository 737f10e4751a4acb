/*
 * A clickable text span whose click action and link style are both picked by the kind given at
 * construction. On click it opens a screen through AppRouter.instance and then reports the click
 * to the Sensors Data tracker. When drawn it colours the text with the primary colour, resolved
 * from a context taken from the target object. The target must match the kind: kinds 0 and 1 cast
 * it to AgreementDialog, and other kinds cast it to AccountLogoutActivity, so a mismatched pair
 * throws ClassCastException when the span is drawn.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.login2.AppRouter;

import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutActivity;
import com.qualeria.aippt.modules.scancode.ScanCodeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLinkSpan extends ClickableSpan {
    // 0 and 1 are agreement links on an AgreementDialog, any other kind opens the scanner from an AccountLogoutActivity
    public final int kind;
    /**
     * Read only in updateDrawState, where it supplies the context for the colour lookup; onClick
     * ignores it.
     */
    public final Object target;

    public ActionLinkSpan(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 opens the privacy policy, kind 1 the user agreement, and any other kind
     * ScanCodeActivity with no extras; in each branch the click is tracked after navigating.
     */
    @Override
    public final void onClick(View widget) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                AppRouter.instance.start(ScanCodeActivity.class, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                AppRouter.instance.openPrivacyPolicy();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                AppRouter.instance.openUserAgreement();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                break;
            }
        }
    }

    /**
     * Kinds 0 and 1 draw the link without an underline and other kinds underline it; the colour is
     * the same primary colour in all three branches.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor((AccountLogoutActivity) target, R.color.color_primary_main));
                ds.setUnderlineText(true);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor(((AgreementDialog) target).requireContext(), R.color.color_primary_main));
                ds.setUnderlineText(false);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor(((AgreementDialog) target).requireContext(), R.color.color_primary_main));
                ds.setUnderlineText(false);
                break;
            }
        }
    }
}
