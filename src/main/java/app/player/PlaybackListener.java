package app.player;

import com.qualeria.aippt.model.ReadNotesModel;
import com.qualeria.aippt.model.TalkRemainCountModel;

import app.attach.PickerView;

/**
 * Implementers must also satisfy PickerView's methods.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface PlaybackListener extends PickerView {
    void onLoad(TalkRemainCountModel model, Runnable callback);

    void onSeek(long position);

    void onError(ReadNotesModel model);

    /**
     * 播发进展
     */
    void onProgress(long position);

    void onBuffer(int index, long position);

    void onPrepared();


    void onStateChanged(int playAction);


    void onTaskCreated(long id, String text);

    /*
     * The chat presenter's names for the callbacks above (app.chat: ChatPresenter, ApiCallback,
     * DataSyncCoroutine, StopCoroutine).
     */

    /** The previous talk is cancelled before a new one starts: stop its streaming. */
    default void cancelTalk(long talkId) {
        onProgress(talkId);
    }

    /** The talk ended without an answer (error or stop): handled as a failed generation. */
    default void onTalkStopped(long talkId) {
        onSeek(talkId);
    }

    /** The server's id of the new talk (kept and passed to the next start). */
    default void onTalkCreated(int serverTalkId) {
        onStateChanged(serverTalkId);
    }

    /** One streamed line of the talk's answer. */
    default void onTalkData(long talkId, String line) {
        onTaskCreated(talkId, line);
    }
}
