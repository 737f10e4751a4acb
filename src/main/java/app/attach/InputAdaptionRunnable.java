package app.attach;

import android.view.View;

import com.qualeria.aippt.base.BaseActivity;

/**
 * Both kinds make the same inputAdaption call on view; kind has no effect on behavior.
 */
public final class InputAdaptionRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final View view;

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
                N7.g.f(baseActivity, "this$0");
                View $view = this.view;
                N7.g.f($view, "$view");
                baseActivity.inputAdaption($view);
                return;
            default:
                BaseActivity baseActivity2 = this.activity;
                N7.g.f(baseActivity2, "this$0");
                View $view2 = this.view;
                N7.g.f($view2, "$view");
                baseActivity2.inputAdaption($view2);
                return;
        }
    }
}
