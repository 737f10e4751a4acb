package app.generate;

import app.talk.read.TalkCreateCallback;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the smart-layout next step does once the image source is bound to the task (Google
 * channel, GenerateTaskPresenter.generateWithImageSource): the same layout-images request the
 * other channels send at once, for taskId with the edited content, observed on the activity.
 */
public final class SmartLayoutCallback implements Function0<Unit> {
    public GenerateTaskPresenter presenter;
    public long taskId;
    public String content;

    @Override
    public final Unit invoke() {
        GenerateActivity activity = presenter.activity;
        presenter.createImageRequest(taskId, content).observe(activity, new TalkCreateCallback(presenter, taskId, 2));
        return Unit.INSTANCE;
    }
}
