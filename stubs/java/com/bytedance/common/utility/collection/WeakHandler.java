/*
 * Stand-in for ByteDance's WeakHandler (com.bytedance.common.utility.collection, in-house, not
 * published to any registry): a Handler that holds its message handler weakly, so a posted message
 * can't keep the handling object alive.
 */
package com.bytedance.common.utility.collection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> handler;

    public WeakHandler(Looper looper, IHandler handler) {
        super(looper);
        this.handler = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler target = handler.get();
        if (target != null && msg != null) {
            target.handleMsg(msg);
        }
    }
}
