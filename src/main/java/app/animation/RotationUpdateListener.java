package app.animation;

import android.animation.ValueAnimator;

/**
 * Frame listener of RotatingDrawable's turn (kind 0): stores the animated angle and redraws the
 * drawable.
 */
public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final RotatingDrawable drawable;

	public RotationUpdateListener(int kind, RotatingDrawable drawable) {
		this.kind = kind;
		this.drawable = drawable;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		drawable.angle = (Float) animation.getAnimatedValue();
		drawable.invalidateSelf();
	}
}
