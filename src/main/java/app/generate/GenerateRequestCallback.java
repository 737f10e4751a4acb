package app.generate;

import app.livedata.ResultObserver;

import com.qualeria.aippt.Postcard;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.router.RouterAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of saving the edited outline of the generate screen before the next step (the save
 * endpoint was chosen by type). On success the loading state ends and template selection opens for
 * the task, with the presenter's generator type code and the task's payment scene; on failure the
 * loading state ends and the error is shown.
 */
public final class GenerateRequestCallback extends ResultObserver {
    public final GenerateTaskPresenter presenter;
    public final int type;
    public final int taskId;
    public final String content;
    public final PaymentSceneConfig paymentScene;

    public GenerateRequestCallback(GenerateTaskPresenter presenter, int type, int taskId, String content, PaymentSceneConfig paymentScene) {
        this.presenter = presenter;
        this.type = type;
        this.taskId = taskId;
        this.content = content;
        this.paymentScene = paymentScene;
    }

    @Override
    public final void onSuccess2(Object data) {
        GenerateActivity activity = presenter.activity;
        activity.onRetry();
        Postcard.INSTANCE.execute(new RouterAction.TemplateSelect(taskId, presenter.getTaskTypeCode(), paymentScene));
    }

    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "error");
        GenerateActivity activity = presenter.activity;
        activity.onRetry();
        activity.onItemAction(null, message);
    }
}
