/*
 * A clickable text span that runs the callback it was given when tapped, then reports the tap to
 * the auto-track helper. It draws its text in the accent color taken from the hosting
 * PayRetentionDialog, with no underline.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ClickableLinkSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0 callback;
    public final PayRetentionDialog host;

    public ClickableLinkSpan(kotlin.jvm.functions.Function0 provider, PayRetentionDialog payRetentionDialog) {
        this.callback = provider;
        this.host = payRetentionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // requireContext throws if the host fragment is not attached when the span is drawn.
        textPaint.setColor(ContextCompat.getColor(this.host.requireContext(), R.color.text_accent));
        textPaint.setUnderlineText(false);
    }
}
