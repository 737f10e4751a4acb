package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.agent.BaseAvPresenter;
import app.attach.PickerView;

public final class ViewPresenter extends BaseAvPresenter {
    public final PickerView view2;
    /**
     * The same view under the names the callers read it by: the dialog the presenter serves, and
     * the lifecycle owner its requests are observed with.
     */
    public final PickerView dialog;
    public final PickerView viewOwner;
    public final PickerView lifecycleOwner;

    public ViewPresenter(PickerView viewContract) {
        super(viewContract);
        // This check runs only after super has already been given the view.
        Intrinsics.checkNotNullParameter(viewContract, "view");
        this.view2 = viewContract;
        this.dialog = viewContract;
        this.viewOwner = viewContract;
        this.lifecycleOwner = viewContract;
    }
}
