/*
 * Builds a state-list animator that sets an AppBarLayout's elevation from the bar's enabled,
 * liftable and lifted states, and installs it on the bar. Every transition uses a duration read
 * from a resource integer, except the fallback, which jumps with no animation.
 */
package app.behavior;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.qualeria.aippt.R;

public abstract class AppBarElevationHelper {
    public static final int[] ATTR_STATE_LIST_ANIMATOR = {android.R.attr.stateListAnimator};

    public static void applyElevationAnimator(AppBarLayout appBarLayout, float liftedElevation) {
        int animationDuration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f);
        animator1.setDuration(animationDuration);
        // A state-list animator uses the first state set that matches, so this narrower set must
        // come before the plain enabled one. An enabled, liftable bar that is not lifted animates
        // down to zero.
        animator.addState(new int[] { android.R.attr.state_enabled, com.google.android.material.R.attr.state_liftable, -com.google.android.material.R.attr.state_lifted }, animator1);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(appBarLayout, "elevation", liftedElevation);
        animator2.setDuration(animationDuration);
        // Any other enabled bar, whether lifted or not liftable, animates to liftedElevation.
        animator.addState(new int[] { android.R.attr.state_enabled }, animator2);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f);
        animator3.setDuration(0L);
        // The empty set matches every state left over, such as a disabled bar, and drops the
        // elevation to zero at once.
        animator.addState(new int[0], animator3);

        appBarLayout.setStateListAnimator(animator);
    }
}
