package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.agent.BaseAvPresenter;
import app.attach.PickerView;

public final class ViewPresenter extends BaseAvPresenter {
    public final PickerView view2;

    public ViewPresenter(PickerView viewContract) {
        super(viewContract);
        // This check runs only after super has already been given the view.
        Intrinsics.checkNotNullParameter(viewContract, "view");
        this.view2 = viewContract;
    }
}
