/*
 * Drives the next step of a marquee scroll once an animation ends. Unless the marquee is stopped,
 * it parks the view that just left below the visible one and swaps the view1 and view2 references.
 * It then sends message 0 to the marquee's handler to request the next round.
 */
package app.animation;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.widget.MarqueeLayout;

public final class MarqueeSwapListener extends ViewPropertyAnimatorListenerAdapter {
	public final MarqueeLayout marquee;

	public MarqueeSwapListener(MarqueeLayout marquee) {
		this.marquee = marquee;
	}

	@Override
	public final void onAnimationEnd(View view) {
		Intrinsics.checkNotNullParameter(view, "view");

		MarqueeLayout marquee = this.marquee;
		// A stopped marquee ends the cycle here, so no further message is sent.
		if (marquee.stopped) {
			return;
		}

		View current = marquee.view1;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view1");
			throw null;
		}

		View next = marquee.view2;
		if (next == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view2");
			throw null;
		}

		// This places the outgoing view one row below the incoming one, ready to slide in later.
		// For example, if view2 is 60 px tall, view1 gets translationY 60.
		current.setTranslationY(next.getHeight());
		TextView view1 = marquee.view1;
		if (view1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view1");
			throw null;
		}

		TextView view2 = marquee.view2;
		if (view2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view2");
			throw null;
		}

		// Swap the two views so the next round scrolls the other one
		marquee.view1 = view2;
		marquee.view2 = view1;
		marquee.handler.sendEmptyMessage(0);
	}
}
