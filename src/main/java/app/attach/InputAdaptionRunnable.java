/*
 * Runnable that, when run, calls the activity's inputAdaption with a stored view. Both values of
 * kind take the same path, so kind only tells instances apart.
 */
package app.attach;

import android.view.View;

import com.qualeria.aippt.base.BaseActivity;

public final class InputAdaptionRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final View view;

    /**
     * Only captures the activity and view; inputAdaption is not called until run() executes.
     */
    public InputAdaptionRunnable(BaseActivity baseActivity, View view, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                View $view = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($view, "$view");
                baseActivity.inputAdaption($view);
                return;
            default:
                BaseActivity baseActivity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                View $view2 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($view2, "$view");
                baseActivity2.inputAdaption($view2);
                return;
        }
    }
}
