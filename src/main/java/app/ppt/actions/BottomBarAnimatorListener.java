/*
 * Tracks the hide and show animations of the template detail bottom bar by flipping flags on the
 * fragment and switching the bar's visibility. Action 0 marks a hide: isHiding is true while it
 * runs, and the bar is set gone only once it ends. Any other action marks a show: the bar is made
 * visible and isShowing set at the start, and isShowing is cleared at the end.
 */
package app.ppt.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding;
import app.view.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 selects the hide behaviour; every other value selects the show behaviour.
     */
    public final int action;
    public final ConfigRepository fragment;

    public BottomBarAnimatorListener(ConfigRepository fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ConfigRepository fragment = this.fragment;
                fragment.isHiding = false;
                ConstraintLayout constraintLayout = ((FragmentTemplateDetailBinding) fragment.getBinding()).layBottom;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layBottom");
                // Hiding waits until the animation ends, so the bar stays on screen while it
                // animates out.
                ViewExtensionsKt.setGone(constraintLayout);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.fragment.isShowing = false;
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.fragment.isHiding = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ConfigRepository fragment = this.fragment;
                fragment.isShowing = true;
                ConstraintLayout constraintLayout = ((FragmentTemplateDetailBinding) fragment.getBinding()).layBottom;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layBottom");
                // Making the bar visible at the start is needed, or a show animation would run on
                // a gone view and nothing would appear.
                ViewExtensionsKt.setVisible(constraintLayout);
                return;
        }
    }
}
