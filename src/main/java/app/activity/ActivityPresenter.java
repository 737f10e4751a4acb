/*
 * Presenter for an activity view, also keeping that view cast to BaseActivity; other view types
 * fail construction.
 */
package app.activity;

import app.presenter.Presenter;
import app.host.ActivityView;

import com.qualeria.aippt.base.BaseActivity;

public final class ActivityPresenter extends Presenter {
    public final BaseActivity activity;

    public ActivityPresenter(ActivityView activityView) {
        super(activityView);
        this.activity = (BaseActivity) activityView;
    }
}
