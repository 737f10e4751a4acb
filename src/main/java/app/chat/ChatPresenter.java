/*
 * Starts server-side talks for the chat view. Only one talk is active at a time: before a new
 * start request is sent, the talk recorded in lastTimestamp is cancelled in the view and the
 * pending call is cancelled.
 */
package app.chat;

import app.callback.TalkStartCallback;

import app.net.download.NetworkClients;

import app.list.ListPresenter;

import app.dispatch.ServiceLocator;

import app.player.PlaybackListener;

import app.talk.TalkApi;

public final class ChatPresenter extends ListPresenter {

    public final void startTalk(long talkId, String str, int serverTalkId, int actionType) {

            // lastTimestamp holds the local id of the last started talk, not a time value.
            Number lastTimestamp = this.lastTimestamp;
            if (lastTimestamp != null) {
                long _lastTimestamp = lastTimestamp.longValue();
                this.view.cancelTalk(_lastTimestamp);
                cancelPending();
            }

            TalkApi api = (TalkApi) ServiceLocator.create(TalkApi.class);
            (pendingCall = api.startTalk(serverTalkId, str, actionType, 4)).enqueue(new TalkStartCallback(this, serverTalkId, talkId));
            // Recording the local id here lets the next startTalk find this talk and cancel it.
            this.lastTimestamp = talkId;
    }

    public ChatPresenter(PlaybackListener chatView) {
        super(chatView);
    }
}
