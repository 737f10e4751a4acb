/*
 * Draws a thin upload progress bar along the bottom edge of the view: a track in the
 * progress_track colour and, over it, a fill in the text_highlight colour whose width is the
 * progress percentage of the canvas width. Both layers sit in a rounded rectangle twice
 * cornerRadius tall resting on the bottom edge. Only the last inset dp of height is visible, so
 * just the rounded ends of that rectangle show. setProgress clamps to 0–100 and schedules a redraw
 * only when the value changes.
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

public final class AttachmentUploadProgressbar extends View {
    public final Paint backgroundPaint;
    public final float cornerRadius;
    public final float inset;
    public final Paint progressPaint;
    public final float progressRadius;
    public Path path;
    /**
     * Starts at 10 until setProgress is called; onDraw reads it as a percentage of the width.
     */
    public int progress = 10;

    public AttachmentUploadProgressbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.cornerRadius = 8.0f;
        this.inset = 2.0f;
        this.progressRadius = 2.0f;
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
        float height = getHeight();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Top of the visible strip: on a 100 px tall view with an inset that converts to 4 px,
        // everything above y = 96 is clipped away.
        float fDpToPx4 = height - ViewExtensionsKt.dpToPx(context, this.inset);
        float width = getWidth();
        float height2 = getHeight();
        int iSave = canvas.save();
        canvas.clipRect(0.0f, fDpToPx4, width, height2);
        try {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The track is a rounded rectangle twice the corner radius tall, so its rounded
            // corners fall inside the clipped strip; with a radius of 16 px on a 100 px view it
            // spans y = 68 to 100.
            int iDpToPx = ViewExtensionsKt.dpToPx(context2, this.cornerRadius) * 2;
            float height3 = getHeight() - iDpToPx;
            float width2 = canvas.getWidth();
            float height4 = canvas.getHeight();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            float fDpToPx = ViewExtensionsKt.dpToPx(context3, this.cornerRadius);
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            canvas.drawRoundRect(0.0f, height3, width2, height4, fDpToPx, ViewExtensionsKt.dpToPx(context4, this.cornerRadius), this.backgroundPaint);
        } finally {
            // Restoring in finally undoes this pass's strip clip even if drawing throws, so the
            // fill below is clipped only by the path.
            canvas.restoreToCount(iSave);
        }
        float radius = this.progressRadius;
        float height5 = getHeight();
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        float fDpToPx5 = height5 - ViewExtensionsKt.dpToPx(context5, this.inset);
        Path path = this.path;
        Context context6 = getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        int iDpToPx2 = ViewExtensionsKt.dpToPx(context6, this.cornerRadius) * 2;
        float height6 = getHeight() - iDpToPx2;
        float width3 = getWidth();
        float height7 = getHeight();
        Context context7 = getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
        float fDpToPx2 = ViewExtensionsKt.dpToPx(context7, this.cornerRadius);
        Context context8 = getContext();
        Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
        // The same bottom rounded rectangle becomes the clip path, so the fill's left end follows
        // the track's rounded corner.
        path.addRoundRect(0.0f, height6, width3, height7, fDpToPx2, ViewExtensionsKt.dpToPx(context8, this.cornerRadius), Path.Direction.CW);
        int iSave2 = canvas.save();
        canvas.clipPath(path);
        try {
            // Progress 10 on a 300 px canvas gives a 30 px fill, and progress 0 gives an empty
            // rectangle.
            float width4 = (canvas.getWidth() / 100.0f) * this.progress;
            float height8 = canvas.getHeight();
            Context context9 = getContext();
            Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
            float fDpToPx3 = ViewExtensionsKt.dpToPx(context9, radius);
            Context context10 = getContext();
            Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
            canvas.drawRoundRect(0.0f, fDpToPx5, width4, height8, fDpToPx3, ViewExtensionsKt.dpToPx(context10, radius), this.progressPaint);
        } finally {
            canvas.restoreToCount(iSave2);
        }
    }

    public final void setPath(Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setProgress(int i) {
        // setProgress(150) stores 100 and setProgress(-5) stores 0; repeating the current value
        // skips the redraw, and postInvalidate lets this be called from threads other than the UI
        // thread.
        int iClamp = RangesKt.coerceIn(i, 0, 100);
        if (this.progress != iClamp) {
            this.progress = iClamp;
            postInvalidate();
        }
    }
}
