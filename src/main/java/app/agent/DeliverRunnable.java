/*
 * Calls onLoaded with the stored success flag and result, unless the presenter's view field is
 * null by the time the runnable runs.
 */
package app.agent;

import app.presenter.Presenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.attach.PickerView;

public final class DeliverRunnable implements Runnable {
    public final SkillPresenter presenter;
    public final Function2 onLoaded;
    public final boolean success;
    public final Object result;

    public DeliverRunnable(SkillPresenter presenter, Function2 function2, boolean z, Object obj) {
        this.presenter = presenter;
        this.onLoaded = function2;
        this.success = z;
        this.result = obj;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        Intrinsics.checkNotNullParameter(this.onLoaded, "$onLoaded");
        if (((PickerView) ((Presenter) this.presenter).view) != null) {
            // success is boxed to Boolean, and the result is passed as it was stored.
            this.onLoaded.invoke(this.success, this.result);
        }
    }
}
