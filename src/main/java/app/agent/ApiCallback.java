/*
 * Routes the results of several request live-data calls back into a SubTypePresenter, with the
 * integer kind choosing which response is expected and how it is applied. A failed kind-1
 * activity-list request starts a second request for the H5 suit list, answered by a new kind-0
 * callback, so the view can still get a result. Kind 2 caches advanced configs and any other kind
 * caches AI models. Each writes its JSON to KeyValueStore before the matching restore method on
 * the presenter is called.
 */
package app.agent;

import app.api3.AiPptApi;
import app.attach.PickerView;
import app.dispatch.ServiceLocator;
import app.json.GsonUtils;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import app.net.download.NetworkClients;
import app.storage.KeyValueStore;

import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.RecommendItemModel;

import java.util.ArrayList;

public final class ApiCallback extends ResultObserver {
    public final int kind;
    public final SubTypePresenter presenter;

    public ApiCallback(SubTypePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onError(String err) {
        // Kind 0 is the last step of the fallback chain, so its failure only asks the view to
        // refresh. Kinds above 2 ignore errors.
        switch (kind) {
            case 0: {
                this.presenter.view.onRefresh();
                return;
            }
            case 1: {
                SubTypePresenter presenter = this.presenter;

                AiPptApi api = (AiPptApi) ServiceLocator.get(AiPptApi.class);
                BaseRequestLiveData<ArrayList<RecommendItemModel>> liveData = api.getH5SuitList();
                ApiCallback callback = new ApiCallback(presenter, 0);
                liveData.observe(presenter.view, callback);
                return;
            }
            case 2: {
                // Kind 2 reads the view field declared on BaseAvPresenter, so the presenter must
                // be one at runtime. onRetry runs before the error message is passed on with a
                // null item.
                PickerView view = ((BaseAvPresenter) this.presenter).view;
                view.onRetry();
                view.onItemAction(null, err);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onSuccess2(Object obj) {
        switch (this.kind) {
            case 0: {
                ArrayList array = (ArrayList) obj;
                SubTypePresenter presenter = this.presenter;
                if (array != null) {
                    // A non-null list is wrapped as a RecommendActivityModel, so the view gets the
                    // same type as from kind 1. A null response is passed on as null.
                    presenter.view.onResultLoaded(new RecommendActivityModel("", array));
                } else {
                    presenter.view.onResultLoaded(null);
                }
                return;
            }
            case 1: {
                RecommendActivityModel model = (RecommendActivityModel) obj;
                this.presenter.view.onResultLoaded(model);
                return;
            }
            case 2: {
                ArrayList array = (ArrayList) obj;
                SubTypePresenter presenter = this.presenter;

                ((BaseAvPresenter) presenter).view.onRetry();
                if (array != null) {
                    KeyValueStore.INSTANCE.putString("adv_configs_cache", GsonUtils.toJson(array));
                    presenter.restoreAdvancedConfigs();
                }
                return;
            }
            default: {
                AiModels models = (AiModels) obj;
                // Models are cached only when the response is non-null and enabled. Otherwise the
                // stored cache is left untouched and restoreAiModels is not called.
                if (models != null && models.getEnable()) {
                    KeyValueStore.INSTANCE.putString("ai_models_cache", GsonUtils.toJson(models.getModels()));
                    this.presenter.restoreAiModels();
                }
                return;
            }
        }
    }
}
