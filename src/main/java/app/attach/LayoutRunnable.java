/*
 * Carries a fragment and a ConstraintLayout so that, when run (for example after being posted), it
 * calls the fragment's addLayoutListener with that layout.
 */
package app.attach;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutRunnable implements Runnable {
    public final int kind;
    public final BaseFragment fragment;
    public final ConstraintLayout layout;

    public LayoutRunnable(BaseFragment fragment, ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind take the same action.
        switch (this.kind) {
            case 0:
                BaseFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.addLayoutListener(this.layout);
                return;
            default:
                BaseFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.addLayoutListener(this.layout);
                return;
        }
    }
}
