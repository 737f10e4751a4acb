/*
 * Ends a height or alpha animation on a progress details block started by GenerateProgressBinder.
 * On every end, including a cancel, it drops the block's entry from the owner's animators map;
 * only an uncancelled finish restores wrap-content height and full alpha and, for collapse
 * animations, hides the block.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.view.ViewExtensionsKt;

public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel; Android calls onAnimationEnd after a cancel too, so this flag is
     * what stops a cancelled run from resetting the layout.
     */
    public boolean cancelled;
    public final GenerateProgressBinder owner;
    public final View target;
    /**
     * True for collapse animations, false for expand ones.
     */
    public final boolean hideWhenDone;

    public CollapseAnimatorListener(GenerateProgressBinder generateProgressBinder, View view, boolean z) {
        super();
        this.owner = generateProgressBinder;
        this.target = view;
        this.hideWhenDone = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Map map = this.owner.animators;
        View view = this.target;
        map.remove(view);
        if (this.cancelled) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = -2;
        view.setLayoutParams(layoutParams);
        view.setAlpha(1.0f);
        if (this.hideWhenDone) {
            ViewExtensionsKt.setGone(view);
        }
    }
}
