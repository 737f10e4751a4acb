/*
 * Handles the reply that assigns a server talk id. On success, the id becomes the activity's
 * contentId, and startTalk is called with it along with the local talkId, name, type and request
 * body. A null model, a missing data map or a missing talk_id becomes "Service error", which marks
 * the talk failed and shows the message.
 */
package app.talk.read;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TalkIdCallback extends ResultObserver {
    public final MiroRaPresenter presenter;
    public final long talkId;
    public final String name;
    public final int type;
    public final String requestBody;

    public TalkIdCallback(MiroRaPresenter miroRaPresenter, long talkId, String name, int type, String requestBody) {
        this.presenter = miroRaPresenter;
        this.talkId = talkId;
        this.name = name;
        this.type = type;
        this.requestBody = requestBody;
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.presenter.activity.handleGenerateFailed(this.talkId);
        this.presenter.activity.onItemAction(null, error);
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseModel baseModel = (BaseModel) obj;
        if (baseModel != null) {
            HashMap map = (HashMap) baseModel.getData();
            if (map != null) {
                // The value must be an Integer for this cast to succeed.
                Number number = (Integer) map.get("talk_id");
                if (number != null) {
                    int iIntValue = number.intValue();
                    this.presenter.activity.contentId = iIntValue;
                    // The 0 becomes startTalk's second argument, which is forwarded to createTalk.
                    this.presenter.startTalk(this.talkId, 0, this.name, this.type, iIntValue, this.requestBody);
                    return;
                }
            }
        }
        onError("Service error");
    }
}
