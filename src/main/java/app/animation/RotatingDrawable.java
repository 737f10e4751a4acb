/*
 * Wraps another drawable and draws it rotated about the centre of its bounds. The angle is driven
 * by an endless linear ValueAnimator that starts and stops through the Animatable methods. Bounds,
 * alpha and the colour filter are forwarded to the wrapped drawable, and its intrinsic size is
 * reported as this drawable's own size.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class RotatingDrawable extends Drawable implements Animatable {
	/**
	 * The rotation in degrees used by draw. The update listener registered in the constructor
	 * changes it, and stop resets it to 0.
	 */
	public float angle;
	public final Drawable drawable;
	public final ValueAnimator animator;

	public RotatingDrawable(Drawable drawable) {
		this.drawable = drawable;
		// One full turn every 800 ms at constant speed. A repeat count of -1 is
		// ValueAnimator.INFINITE, so the animation runs until it is cancelled.
		ValueAnimator rotation = ValueAnimator.ofFloat(0.0F, 360.0F);
		rotation.setDuration(800L);
		rotation.setInterpolator(new LinearInterpolator());
		rotation.setRepeatCount(-1);
		rotation.addUpdateListener(new RotationUpdateListener(0, this));
		this.animator = rotation;
	}

	@Override
	public final void draw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		// Saving the canvas and restoring it to this count keeps the rotation from affecting
		// anything drawn after this drawable.
		int save = canvas.save();
		canvas.rotate(this.angle, this.getBounds().exactCenterX(), this.getBounds().exactCenterY());
		Rect bounds = this.getBounds();
		Drawable drawable = this.drawable;
		drawable.setBounds(bounds);
		drawable.draw(canvas);
		canvas.restoreToCount(save);
	}

	@Override
	public final int getIntrinsicHeight() {
		return this.drawable.getIntrinsicHeight();
	}

	@Override
	public final int getIntrinsicWidth() {
		return this.drawable.getIntrinsicWidth();
	}

	@Override
	public final int getOpacity() {
		// -3 is PixelFormat.TRANSLUCENT, because the rotated corners leave transparent areas.
		return -3;
	}

	@Override
	public final boolean isRunning() {
		return this.animator.isRunning();
	}

	@Override
	public final void onBoundsChange(Rect bounds) {
		Intrinsics.checkNotNullParameter(bounds, "bounds");
		this.drawable.setBounds(bounds);
	}

	@Override
	public final void setAlpha(int alpha) {
		this.drawable.setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		this.drawable.setColorFilter(colorFilter);
	}

	@Override
	public final void start() {
		ValueAnimator anim = this.animator;
		// The guard keeps a second start call from restarting the spin at 0 degrees while it is
		// already running.
		if (!anim.isStarted()) {
			anim.start();
		}
	}

	@Override
	public final void stop() {
		ValueAnimator anim = this.animator;
		anim.cancel();
		// Cancelling alone would freeze the last angle. Resetting it and invalidating redraws the
		// drawable upright.
		this.angle = 0.0F;
		this.invalidateSelf();
	}
}
