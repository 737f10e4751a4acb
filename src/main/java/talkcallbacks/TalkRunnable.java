package talkcallbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.aippt.modules.talk.TalkActivity;

/**
 * Posted work of a talk screen. Kind 7 (the user confirmed leaving while an answer is pending)
 * closes the screen; every other kind runs after the conversation changed (history loaded, prompt
 * sent, answer streamed, stopped or failed) and scrolls the conversation to its last message.
 */
public final class TalkRunnable implements Runnable {
    public final TalkActivity activity;
    public final int kind;

    public TalkRunnable(TalkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            activity.finish();
            return;
        }
        RecyclerView list = activity.contentList;
        if (list == null || list.getAdapter() == null) {
            return;
        }
        int count = list.getAdapter().getItemCount();
        if (count > 0) {
            list.scrollToPosition(count - 1);
        }
    }
}
