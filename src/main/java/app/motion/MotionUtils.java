/*
 * Shared interpolator instances plus float and int interpolation helpers. MotionSpec maps platform
 * interpolators onto the three w0.a_2 fields.
 */
package app.motion;

import app.util.StringUtils;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionUtils {

  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

  public static final w0.a_2 fastOutSlowInInterpolator = new w0.a_2(1);

  public static final w0.a_2 accelerateInterpolator = new w0.a_2(0);

  public static final w0.a_2 decelerateInterpolator = new w0.a_2(w0.a_2.e);

  public static final DecelerateInterpolator defaultDecelerateInterpolator =
      new DecelerateInterpolator();

  public static float lerp(float start, float end, float amount) {
    return StringUtils.interpolate(end, start, amount, start);
  }

  /**
   * Returns {@code start} at or below {@code amountMin}, {@code end} at or above {@code amountMax},
   * and interpolates between them in between.
   */
  public static float clampedLerp(
      float start, float end, float amountMin, float amountMax, float amount) {
    // Example: start 0, end 10, range 2 to 4 and amount 3 become lerp(0, 10, 0.5). Amounts at or
    // beyond either bound return an endpoint, so the division never runs when amountMin equals
    // amountMax.
    if (amount <= amountMin) {
      return start;
    }
    if (amount >= amountMax) {
      return end;
    }
    return lerp(start, end, (amount - amountMin) / (amountMax - amountMin));
  }

  /**
   * Rounds the scaled span and then adds start. For example, fraction 0.5, start 10 and end 13
   * give Math.round(1.5) = 2, so the result is 12.
   */
  public static int lerpRound(float fraction, int start, int end) {
    return Math.round(fraction * (end - start)) + start;
  }

}
