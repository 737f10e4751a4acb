/*
 * Minimal presenter holding the view that PointsCallback reads.
 */
package app.callback;

import app.attach.PickerView;
import app.presenter.Presenter;

public final class PointsPresenter extends Presenter {
    public PointsPresenter(PickerView view) {
        super(view);
    }
}
