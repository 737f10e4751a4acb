package app.motion;

import E.l_2;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

/**
 * Timing and value information of an animation, kept per animated property.
 */
public final class MotionSpec {


  /**
   * Mapping from property name to the timing information for that property.
   */
  public final l_2 timings;

  /**
   * Mapping from property name to the values of the animator for that property.
   */
  public final l_2 propertyValues;

  /**
   * Constructor. Initializes the internal storage objects and does nothing else.
   */
  public MotionSpec() {
    timings = new l_2();
    propertyValues = new l_2();
  }

  /**
   * Factory that returns the MotionSpec corresponding to the Animator specified by the given
   * resource ID, or null if it cannot be loaded.
   *
   * @param id      Resource ID of the Animator resource to load
   * @param context Context to use for initializing the animator
   */
  public static MotionSpec createFromResource(int id, Context context) {
    try {
      Animator anim = AnimatorInflater.loadAnimator(context, id);
      // Only the direct children of a set are used. A nested AnimatorSet child is not an
      // ObjectAnimator, so createFromAnimators throws and the catch below turns that into null.
      if (anim instanceof AnimatorSet) {
        return createFromAnimators(((AnimatorSet) anim).getChildAnimations());
      }
      if (anim != null) {
        ArrayList<Animator> animList = new ArrayList<>();
        animList.add(anim);
        return createFromAnimators(animList);
      }
    } catch (Exception e) {
      // Any failure is logged and yields null instead of propagating. This includes an invalid
      // resource ID or a child that is not an ObjectAnimator.
      Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
    }
    // A null animator also ends here with null.
    return null;
  }

  /**
   * Factory that returns the MotionSpec corresponding to the given Animators. Each Animator must be
   * an ObjectAnimator.
   *
   * @param animators The Animators that should be used to initialize this MotionSpec
   */
  public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
    MotionSpec motionSpec = new MotionSpec();
    for (int i = 0, size = animators.size(); i < size; i++) {
      Animator animator = animators.get(i);
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }
      ObjectAnimator oa = (ObjectAnimator) animator;

      String property = oa.getPropertyName();

      PropertyValuesHolder[] pvh = oa.getValues();
      // Both maps are keyed by property name, so a later animator for the same property replaces
      // the earlier one.
      motionSpec.propertyValues.put(property, pvh);
      String propertyName = oa.getPropertyName();
      long delay = oa.getStartDelay();
      long duration = oa.getDuration();
      TimeInterpolator interpolator = oa.getInterpolator();
      // Platform interpolators are replaced by the matching easing interpolators.
      TimeInterpolator equivalentInterpolator;
      // A missing interpolator is treated like AccelerateDecelerateInterpolator. The checks use
      // instanceof, so subclasses of these platform types are replaced too.
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        equivalentInterpolator = MotionUtils.fastOutSlowInInterpolator;
      } else if (interpolator instanceof AccelerateInterpolator) {
        equivalentInterpolator = MotionUtils.accelerateInterpolator;
      } else if (interpolator instanceof DecelerateInterpolator) {
        equivalentInterpolator = MotionUtils.decelerateInterpolator;
      } else {
        equivalentInterpolator = interpolator;
      }
      MotionTiming timing = new MotionTiming();
      // These defaults are overwritten by the animator's own repeat values a few lines below.
      timing.repeatCount = 0;
      timing.repeatMode = 1;
      timing.delay = delay;
      timing.duration = duration;
      timing.interpolator = equivalentInterpolator;
      timing.repeatCount = oa.getRepeatCount();
      timing.repeatMode = oa.getRepeatMode();
      motionSpec.timings.put(propertyName, timing);
    }
    return motionSpec;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MotionSpec)) {
      return false;
    }
    MotionSpec that = (MotionSpec) o;
    // Only timings take part in equality and hashing, so two specs that differ only in
    // propertyValues are equal.
    return timings.equals(that.timings);
  }

  @Override
  public int hashCode() {
    return timings.hashCode();
  }

  @Override
  public String toString() {
    return "\n"
        + MotionSpec.class.getName()
        + "{"
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: "
        + timings
        + "}\n";
  }
}
