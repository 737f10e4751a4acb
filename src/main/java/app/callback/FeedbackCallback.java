/*
 * Wraps a feedback report activity as a presenter, handing it to the base class as a picker view
 * and keeping a typed reference.
 */
package app.callback;

import app.attach.PickerView;
import app.presenter.Presenter;

import com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity;

public final class FeedbackCallback extends Presenter {
    public final FeedbackReportActivity activity;

    public FeedbackCallback(FeedbackReportActivity activity) {
        super((PickerView) activity);
        this.activity = activity;
    }
}
