/*
 * Base presenter that keeps the PickerView passed to Presenter in its own final view field, typed
 * for subclasses.
 */
package app.agent;

import kotlin.jvm.internal.Intrinsics;
import app.presenter.Presenter;
import app.attach.PickerView;

public abstract class BaseAvPresenter extends Presenter {
    public final PickerView view;

    public BaseAvPresenter(PickerView pickerView) {
        super(pickerView);
        Intrinsics.checkNotNullParameter(pickerView, "av");
        this.view = pickerView;
    }
}
