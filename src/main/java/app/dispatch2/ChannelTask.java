/*
 * Runnable that, when run, merges extra params into a channel and passes its message list to the
 * channel's handleMsg as the obj of a handler Message.
 */
package app.dispatch2;

import android.util.Log;

import java.util.List;
import java.util.Map;

public final class ChannelTask implements Runnable {
    public final int kind;
    public final WsChannel channel;
    public final Map extras;
    public final List messages;

    public ChannelTask(WsChannel channel, Map extras, List messages, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.extras = extras;
        this.messages = messages;
    }

    // Merges the extras (without "channel_id") into the channel's params, then posts message 2 (kind 0) or 7.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int state;
                WsChannel wsChannel = this.channel;
                // The state is read under the channel's lock, but the lock is released before the
                // check, so the state can change before posting.
                synchronized (wsChannel) {
                    state = wsChannel.state;
                }
                if (state != 4 && state != 1 && state != 5) {
                    WsChannel waitingChannel = this.channel;
                    Map extras = this.extras;
                    waitingChannel.getClass();
                    if (extras != null) {
                        // This removes the key from the caller's own map, so any other holder of
                        // that map loses it too; null extras skip the merge.
                        extras.remove("channel_id");
                        waitingChannel.params.putAll(extras);
                    }
                    WsChannel waitingChannel2 = this.channel;
                    waitingChannel2.handleMsg(waitingChannel2.handler.obtainMessage(2, this.messages));
                    return;
                }
                // For kind 0 in states 4, 1 or 5, nothing is merged or posted; only a debug line
                // is logged.
                Log.d("WsChannelSdk_ok", "cancel connect :,current state = " + state);
                return;
            default:
                // Any kind other than 0 posts message 7 without checking the state.
                WsChannel tempChannel = this.channel;
                tempChannel.getClass();
                Map extras2 = this.extras;
                if (extras2 != null) {
                    extras2.remove("channel_id");
                    tempChannel.params.putAll(extras2);
                }
                tempChannel.handleMsg(tempChannel.handler.obtainMessage(7, this.messages));
                return;
        }
    }
}
