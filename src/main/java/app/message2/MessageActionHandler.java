/*
 * Adapts three MessageFragment callbacks to a single Kotlin one-argument function, choosing the
 * branch by the type fixed at construction. Type 0 takes a message id, sends a mark-read request
 * through the message API and observes the reply with an ActionCallback. Type 1 hands an action to
 * the fragment's recycler view as a model build listener. Every other type shows or hides the
 * controller's no-more footer.
 */
package app.message2;

import app.api.MessageApi;
import app.callback.ActionCallback;
import app.callback.DataPresenter;
import app.databinding.ChatBinding;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import app.ui.callback.LayoutCallbacks;

import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionHandler implements Function1 {
    /**
     * MessageFragment passes 0 for the controller's item button clicks and 2 for the footer
     * visibility observer.
     */
    public final int type;
    public final MessageFragment owner;

    public MessageActionHandler(MessageFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MessageFragment fragment = this.owner;
        switch (this.type) {
            case 0:
                // The argument is cast without a check, so each branch relies on its caller
                // passing the matching type: an Integer here, a Function0 for type 1 and a Boolean
                // otherwise.
                int messageId = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DataPresenter presenter = new DataPresenter(fragment);
                BaseRequestLiveData<BaseModel<Object>> baseRequestLiveData = ((MessageApi) ServiceLocator.get(MessageApi.class)).markRead(messageId);
                ActionCallback callback = new ActionCallback(presenter, messageId, 2);
                baseRequestLiveData.observe((LayoutCallbacks) presenter.view, callback);
                return unit;
            case 1:
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                ChatBinding binding = (ChatBinding) fragment.getBinding();
                MessageController controller = fragment.getController();
                BaseEpoxyRecyclerView.attachModelBuildListener(binding.recyclerView, controller, action);
                return unit;
            default:
                boolean visible = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getController().setNoMoreVisible(visible);
                return unit;
        }
    }
}
