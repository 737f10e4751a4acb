/*
 * Adapts four MessageCenterFragment callbacks to one Kotlin one-argument function, picking the
 * branch by the type fixed at construction. Type 0 attaches a model build action to the recycler
 * view, and type 1 toggles the controller's no-more footer. Type 2 opens MessageDetailActivity
 * with the tapped permission message as a parcelable extra. Any other type asks the permission
 * service to set a message's status to 1 and observes the reply with an ActionCallback.
 */
package app.message2;

import app.callback.ActionCallback;
import app.databinding.ChatBindingAlt;
import app.dispatch.ServiceLocator;
import app.api.PermissionService;
import app.livedata.BaseRequestLiveData;
import app.presenter.MessagePresenter;
import app.net.download.NetworkClients;
import app.login2.AppRouter;

import android.os.Bundle;

import com.qualeria.aippt.model.PermissionMessageModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.message.activity.MessageDetailActivity;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDetailCallback implements Function1 {
    public final int type;
    public final MessageCenterFragment fragment;

    public MessageDetailCallback(MessageCenterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MessageCenterFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                ChatBindingAlt binding = (ChatBindingAlt) fragment.getBinding();
                MessageController controller = fragment.getController();
                BaseEpoxyRecyclerView.attachModelBuildListener(binding.recyclerView, controller, action);
                return unit;
            case 1:
                boolean visible = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getController().setNoMoreVisible(visible);
                return unit;
            case 2:
                PermissionMessageModel model = (PermissionMessageModel) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                Bundle bundle = new Bundle();
                // The model travels as a Parcelable under the key "message", so the key and the
                // model's parcelable form must stay in step with the screen that reads it.
                bundle.putParcelable("message", model);
                // Starting through the fragment's activityLauncher rather than a plain start means
                // the detail screen's result goes to whatever callback that launcher was
                // registered with.
                AppRouter.launchActivity(AppRouter.instance, MessageDetailActivity.class, bundle, 0, 0, fragment.activityLauncher, 12);
                return unit;
            // Reached for every type above 2; obj must be an Integer message id.
            default:
                int messageId = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MessagePresenter pageLoader = new MessagePresenter(fragment);
                BaseRequestLiveData<BaseModel<Object>> updateStatus = ((PermissionService) ServiceLocator.get(PermissionService.class)).updateStatus(messageId, 1);
                // A fresh MessagePresenter is built per call and supplies the view that observes
                // the reply; ActionCallback receives the code 3 together with the id.
                ActionCallback actionCallback = new ActionCallback(pageLoader, messageId, 3);
                updateStatus.observe(pageLoader.view, actionCallback);
                return unit;
        }
    }
}
