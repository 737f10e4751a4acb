package app.generate;

import app.agent.ResultCallback;
import app.talk.read.TalkCreateCallback;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

/**
 * The points check of the smart-layout next step (Google channel,
 * GenerateTaskPresenter.generateWithImageSource). When the check passes, the same layout-images
 * request the other channels send at once goes out for taskId with the edited content, observed on
 * the activity. A failed check ends the loading state, releases the click guard and shows the
 * message, as a failed request does (TalkCreateCallback).
 */
public final class SmartLayoutCallback implements ResultCallback {
    public GenerateTaskPresenter presenter;
    public long taskId;
    public String content;

    @Override
    public final void onSuccess(Object data) {
        GenerateActivity activity = presenter.activity;
        presenter.createImageRequest(taskId, content).observe(activity, new TalkCreateCallback(presenter, taskId, 2));
    }

    @Override
    public final void onFailure(String message) {
        GenerateActivity activity = presenter.activity;
        activity.onRetry();
        activity.isSmartLayoutClickHandled = false;
        activity.onItemAction(null, message);
    }
}
