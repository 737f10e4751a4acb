/*
 * Starts the requests a sub-type screen needs, each observed with the view as its owner, and
 * inherits generation handling from GenerateTaskPresenter.
 */
package app.agent;

import app.api3.AiPptApi;
import app.api4.DesignApi;
import app.callback.ServiceCallback;
import app.dispatch.ServiceLocator;
import app.listener.AiGenerateListener;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;

import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.SubTypeModel;

import java.util.ArrayList;

public final class SubTypePresenter extends GenerateTaskPresenter {
    public final AiGenerateListener view;

    public SubTypePresenter(AiGenerateListener view) {
        super(view);
        this.view = view;
    }

    /**
     * Uses a kind-1 ApiCallback, so a failed activity-list request falls back to fetching the H5
     * suit list. Both paths end in view.onResultLoaded.
     */
    public final void loadActivityList() {
        AiPptApi api = (AiPptApi) ServiceLocator.get(AiPptApi.class);
        BaseRequestLiveData<RecommendActivityModel> liveData = api.getActivityList();
        ApiCallback callback = new ApiCallback(this, 1);
        liveData.observe(this.view, callback);
    }

    /**
     * The model is not part of the request. It is handed to the kind-9 ServiceCallback, which
     * receives the response.
     */
    public final void loadSubTypeWorks(SubTypeModel model) {
        DesignApi api = (DesignApi) ServiceLocator.get(DesignApi.class);
        BaseRequestLiveData<ArrayList<AppSubTypeWorkModel>> liveData = api.getAppSubTypes();
        ServiceCallback callback = new ServiceCallback(this, 9, model);
        liveData.observe(this.view, callback);
    }
}
