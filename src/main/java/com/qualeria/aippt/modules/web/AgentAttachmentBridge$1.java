/*
 * Lifecycle observer that, when the owner is destroyed, tears down the pending upload work of an
 * AgentAttachmentBridge.
 */
package com.qualeria.aippt.modules.web;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;


import kotlin.Lazy;

import app.agent.FileUploadPresenter;

/**
 * <b>Description:</b> 取消所有文件上传请求
 */
public final class AgentAttachmentBridge$1 implements DefaultLifecycleObserver {
    public final AgentAttachmentBridge bridge;

    public AgentAttachmentBridge$1(AgentAttachmentBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        AgentAttachmentBridge holder = this.bridge;
        // The released flag makes teardown run only once. It drops all queued handler callbacks
        // and cancels every upload; getValue creates the presenter if it was never used.
        if (!holder.released) {
            holder.released = true;
            ((Handler) holder.handler).removeCallbacksAndMessages(null);
            ((FileUploadPresenter) ((Lazy) holder.uploadPresenter).getValue()).cancelAll();
        }
    }
}
