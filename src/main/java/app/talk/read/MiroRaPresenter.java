/*
 * Runs the talk screen's network calls for MiroRaActivity. startTalk sends the createTalk request
 * and uploadFile sends a prepared file, and each reply goes to a TalkCreateCallback observed with
 * the activity. The createTalk request is kept in pendingRequest so that cancelPending can stop
 * it.
 */
package app.talk.read;

import app.api.ApiService;
import app.dispatch.ServiceLocator;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.list.ListPresenter;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import app.ui.ActionDispatcher;

import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MiroRaPresenter extends ListPresenter {
    public final MiroRaActivity activity;
    public BaseRequestLiveData pendingRequest;
    /**
     * Built once, on first access, from an ActionDispatcher that is given this presenter.
     */
    public final Lazy queue;

    public MiroRaPresenter(MiroRaActivity miroRaActivity) {
        super(miroRaActivity);
        this.activity = miroRaActivity;
        ActionDispatcher actionDispatcher = new ActionDispatcher(7, this);
        this.queue = LazyKt.lazy(actionDispatcher);
    }

    @Override
    public final void cancelPending() {
        // The base cancellation runs first, then this one cancels the createTalk request if one
        // was started.
        super.cancelPending();
        BaseRequestLiveData pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.cancelRequest();
        }
    }

    /**
     * TalkIdCallback passes 0, the talk name, the type and the server talk id as the middle
     * arguments. talkId is the local id that the reply callback reports on.
     */
    public final void startTalk(long talkId, int i, String str, int i5, int i6, String requestBody) {
        Intrinsics.checkNotNullParameter(requestBody, "request");
        // Reading this static field makes sure NetworkClients is initialized before the service is
        // looked up.
        Object obj = NetworkClients.serializerLazy;
        BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> baseRequestLiveDataCreateTalk = ((ApiService) ServiceLocator.find(ApiService.class)).createTalk(i, str, i5, i6, requestBody, 4);
        TalkCreateCallback talkCreateCallback = new TalkCreateCallback(this, talkId, 0);
        baseRequestLiveDataCreateTalk.observe(this.activity, talkCreateCallback);
        // The request is stored so that a later cancelPending can cancel it.
        this.pendingRequest = baseRequestLiveDataCreateTalk;
    }

    public final void uploadFile(String contentUrl, long progressId, String fileUrl, String name, String type, long fileId) {
        Intrinsics.checkNotNullParameter(contentUrl, "contentUrl");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Object obj = NetworkClients.serializerLazy;
        BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> baseRequestLiveDataUploadFile = ((ApiService) ServiceLocator.find(ApiService.class)).uploadFile(contentUrl, fileUrl, name, progressId, type);
        // Uses TalkCreateCallback's upload branch; fileId is the id later passed to the upload
        // controller and to onUploadFailed.
        TalkCreateCallback talkCreateCallback = new TalkCreateCallback(this, fileId, 1);
        baseRequestLiveDataUploadFile.observe(this.activity, talkCreateCallback);
    }
}
