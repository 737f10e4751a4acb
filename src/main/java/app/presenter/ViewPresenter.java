package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.agent.BaseAvPresenter;
import app.attach.PickerView;

public final class ViewPresenter extends BaseAvPresenter {
    public final PickerView pickerView;
    /**
     * The same view under the names the callers read it by: the lifecycle owner its requests are
     * observed with.
     */
    public final PickerView viewOwner;
    public final PickerView lifecycleOwner;

    public ViewPresenter(PickerView viewContract) {
        super(viewContract);
        // This check runs only after super has already been given the view.
        Intrinsics.checkNotNullParameter(viewContract, "view");
        this.pickerView = viewContract;
        this.viewOwner = viewContract;
        this.lifecycleOwner = viewContract;
    }
}
