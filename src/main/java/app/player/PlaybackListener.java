package app.player;

import com.qualeria.aippt.model.ReadNotesModel;
import com.qualeria.aippt.model.TalkRemainCountModel;

import app.attach.PickerView;

/**
 * Implementers must also satisfy PickerView's methods.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface PlaybackListener extends PickerView {
    /**
     * 开始播放
     */
    void onStart();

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
}
