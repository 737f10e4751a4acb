/*
 * Draws a progress bar whose track and fill both start 10 dp below the top of the view and run to
 * the bottom: the track in progress_track, and the fill in text_highlight, progress percent of the
 * canvas width. The track is a full-size rounded rectangle with its top 10 dp clipped off. The
 * fill is clipped to the same full-size rounded outline, so both share its rounded bottom corners.
 * setProgress clamps to 0–100 and redraws only on change.
 */
package com.qualeria.aippt.widget;

import com.qualeria.aippt.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.view.ViewExtensionsKt;

import kotlin.ranges.RangesKt;

public final class MiroRaProgressbar extends View {
    public final Paint backgroundPaint;
    public final float cornerRadius;
    public final Paint progressPaint;
    public Path path;
    /**
     * Defaults to 10 percent until setProgress is called.
     */
    public int progress = 10;

    public MiroRaProgressbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.cornerRadius = 6.0f;
        this.path = new Path();
        Paint paint = new Paint();
        paint.setStrokeWidth(0.0f);
        paint.setColor(getResources().getColor(R.color.progress_track, null));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setStrokeWidth(0.0f);
        paint2.setColor(getResources().getColor(R.color.text_highlight, null));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.progressPaint = paint2;
    }

    public final Path getPath() {
        return this.path;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        float fDpIntToPx = ViewExtensionsKt.dpToPx(10, context);
        float width = getWidth();
        float height = getHeight();
        int iSave = canvas.save();
        // Clipping from 10 dp down hides the track's top corners, leaving a straight top edge and
        // rounded bottom corners.
        canvas.clipRect(0.0f, fDpIntToPx, width, height);
        try {
            float width2 = canvas.getWidth();
            float height2 = canvas.getHeight();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            float fAsTypedValue = ViewExtensionsKt.dpToPx(context2, this.cornerRadius);
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            canvas.drawRoundRect(0.0f, 0.0f, width2, height2, fAsTypedValue, ViewExtensionsKt.dpToPx(context3, this.cornerRadius), this.backgroundPaint);
        } finally {
            canvas.restoreToCount(iSave);
        }
        Path path = this.path;
        float width3 = getWidth();
        float height3 = getHeight();
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        float fAsTypedValue2 = ViewExtensionsKt.dpToPx(context4, this.cornerRadius);
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        path.addRoundRect(0.0f, 0.0f, width3, height3, fAsTypedValue2, ViewExtensionsKt.dpToPx(context5, this.cornerRadius), Path.Direction.CW);
        int iSave2 = canvas.save();
        // The path clip keeps the fill inside the rounded outline, so its left end follows the
        // outline's bottom-left corner.
        canvas.clipPath(path);
        try {
            Context context6 = getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
            // 6 × 2 / 6 × 5 = 10 dp, the same offset as the track clip, so the fill's top lines up
            // with the track's top edge.
            float fAsTypedValue3 = ViewExtensionsKt.dpToPx(context6, this.cornerRadius * 2 / 6 * 5);
            // Progress 25 on a 400 px canvas gives a 100 px fill.
            float width4 = this.progress * (canvas.getWidth() / 100.0f);
            float height4 = canvas.getHeight();
            // (6 / 6) × 2 gives a 2 dp fill corner radius, smaller than the 6 dp outline.
            float radius = (this.cornerRadius / 6) * 2;
            Context context7 = getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
            float fAsTypedValue4 = ViewExtensionsKt.dpToPx(context7, radius);
            Context context8 = getContext();
            Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
            canvas.drawRoundRect(0.0f, fAsTypedValue3, width4, height4, fAsTypedValue4, ViewExtensionsKt.dpToPx(context8, radius), this.progressPaint);
        } finally {
            canvas.restoreToCount(iSave2);
        }
    }

    public final void setPath(Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setProgress(int i) {
        // Values outside 0–100 are clamped, so 120 becomes 100; an unchanged value skips
        // postInvalidate.
        int iClamp = RangesKt.coerceIn(i, 0, 100);
        if (this.progress != iClamp) {
            this.progress = iClamp;
            postInvalidate();
        }
    }
}
