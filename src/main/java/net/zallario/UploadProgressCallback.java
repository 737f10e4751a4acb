/*
 * Turns the byte counts reported by an upload body into a whole percent and passes it, with the
 * task id, to an UploadListener.
 */
package net.zallario;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.logging.ErrorLogger;

public final class UploadProgressCallback implements Function2 {
    public final UploadListener listener;
    public final long taskId;

    public UploadProgressCallback(UploadListener listener, long taskId) {
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Long p1 = (Long) o;
        Long p2 = (Long) o2;
        // An unknown total (-1) gives no progress.
        if (p2 <= 0) return Unit.INSTANCE;
        // Multiplying in long before dividing avoids int overflow; for example 512 and 2048 give
        // 25.
        final int percent = (int)(p1 * 100 / p2);
        ErrorLogger.log("uploadProgress："+percent);
        listener.onProgress(percent,taskId);
        return Unit.INSTANCE;
    }
}
