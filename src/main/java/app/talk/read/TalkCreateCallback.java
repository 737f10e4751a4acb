/*
 * Handles three kinds of server reply, and the failure of each, for the talk and generate screens.
 * A createTalk reply gives a create_log_id, which is stored for the talk and used to enqueue a
 * createLog stream through a RequestCallbackHelper. An upload reply gives a file id, which is
 * written to the upload list as complete before the activity reloads its data. A generate-task
 * reply starts a smart-layout generation for talkId. In the first two branches a missing field is
 * sent through onError, which reports the failure for the same branch.
 */
package app.talk.read;

import app.aiapi.AiApiService;
import app.api.ApiService;
import app.dispatch.ServiceLocator;
import app.generate.GenerateTaskCallback;
import app.generate.GenerateTaskPresenter;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import app.net.download.NetworkClients;
import app.presenter.Presenter;

import com.qualeria.aippt.model.SmartLayoutPptGenerateParams;
import com.qualeria.aippt.model.SmartLayoutPptTaskModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * $fileCount picks the branch: 0 for the createTalk reply, 1 for the uploadFile reply, anything
 * else for a generate-task reply. 0 and 1 need an MiroRaPresenter and the rest a
 * GenerateTaskPresenter, or the cast fails.
 */
public final class TalkCreateCallback extends ResultObserver {

    public final int $fileCount;
    public final Presenter presenter;
    /**
     * Holds the local talk id in branch 0, the upload row id in branch 1, and the task id sent to
     * generateSmartLayout otherwise.
     */
    public final long talkId;

    public TalkCreateCallback(Presenter miroRaPresenter, long j, int i) {
        this.$fileCount = i;
        this.presenter = miroRaPresenter;
        this.talkId = j;
    }

    @Override
    public final void onError(String str) {
        switch (this.$fileCount) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "error");
                MiroRaPresenter miroRaPresenter = (MiroRaPresenter) this.presenter;
                // The talk is marked failed before the error text is shown.
                miroRaPresenter.activity.handleGenerateFailed(this.talkId);
                miroRaPresenter.activity.onItemAction(null, str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "error");
                MiroRaPresenter miroRaPresenter2 = (MiroRaPresenter) this.presenter;
                miroRaPresenter2.activity.onUploadFailed(this.talkId);
                miroRaPresenter2.activity.onItemAction(null, str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "error");
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) this.presenter;
                // A generate failure calls onRetry, sets isSmartLayoutClickHandled back to false,
                // and then shows the error.
                generateTaskPresenter.activity.onRetry();
                GenerateActivity generateActivity = generateTaskPresenter.activity;
                generateActivity.isSmartLayoutClickHandled = false;
                generateActivity.onItemAction(null, str);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        HashMap map;
        long j = this.talkId;
        Presenter presenter = this.presenter;
        switch (this.$fileCount) {
            case 0:
                BaseModel baseModel = (BaseModel) obj;
                if (baseModel != null && (map = (HashMap) baseModel.getData()) != null) {
                    // The value must be an Integer; any other Number type fails this cast.
                    Number number = (Integer) map.get("create_log_id");
                    if (number != null) {
                        int iIntValue = number.intValue();
                        MiroRaPresenter miroRaPresenter = (MiroRaPresenter) presenter;
                        miroRaPresenter.activity.getContentController().updateCreateLogId(j, iIntValue);
                        Number number2 = miroRaPresenter.lastTimestamp;
                        // lastTimestamp holds the talk id from the previous round. When it is set,
                        // that id goes to onProgress and the pending request is cancelled before
                        // the new stream starts.
                        if (number2 != null) {
                            miroRaPresenter.view.onProgress(number2.longValue());
                            miroRaPresenter.cancelPending();
                        }
                        // The createLog call is kept in pendingCall and enqueued with a mode-0
                        // RequestCallbackHelper carrying this talk id, so the streamed reply and
                        // any failure report against that id.
                        Object obj2 = NetworkClients.serializerLazy;
                        (miroRaPresenter.pendingCall = ((ApiService) ServiceLocator.get(ApiService.class)).createLog(iIntValue))
                                .enqueue(new RequestCallbackHelper(miroRaPresenter, j));
                        // This is set after the call is enqueued, so the next createTalk reply
                        // treats this talk as the previous one.
                        miroRaPresenter.lastTimestamp = Long.valueOf(j);
                        break;
                    }
                }
                // A null model or a missing create_log_id ends in branch 0 of onError.
                onError("Service error");
                break;
            case 1:
                BaseModel baseModel2 = (BaseModel) obj;
                if (baseModel2 != null && (map = (HashMap) baseModel2.getData()) != null) {
                    Number number3 = (Integer) map.get("id");
                    if (number3 != null) {
                        int iIntValue2 = number3.intValue();
                        MiroRaActivity miroRaActivity = ((MiroRaPresenter) presenter).activity;
                        // Both controller updates are skipped when there is no upload controller,
                        // but initData2 runs either way.
                        if (miroRaActivity.uploadFileController != null) {
                            miroRaActivity.uploadFileController.updateIds(j, iIntValue2);
                        }
                        if (miroRaActivity.uploadFileController != null) {
                            // Progress is set to 100 once the server has returned the file id.
                            miroRaActivity.uploadFileController.updateProgress(j, 100);
                        }
                        miroRaActivity.initData2();
                        break;
                    }
                }
                // A missing id marks the upload row failed through branch 1 of onError.
                onError("Service error");
                break;
            default:
                // The reply object is not read here. Only talkId goes into the generation
                // parameters, and a GenerateTaskCallback with the code 4 observes the result.
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) presenter;
                Object obj3 = NetworkClients.serializerLazy;
                BaseRequestLiveData<SmartLayoutPptTaskModel> baseRequestLiveDataGenerateSmartLayout = ((AiApiService) ServiceLocator.find(AiApiService.class)).generateSmartLayout(new SmartLayoutPptGenerateParams(j));
                GenerateTaskCallback generateTaskCallback = new GenerateTaskCallback(generateTaskPresenter, 4);
                baseRequestLiveDataGenerateSmartLayout.observe(generateTaskPresenter.activity, generateTaskCallback);
                break;
        }
    }
}
