/*
 * Delivers one percentage to the listener, but only while taskId is still in
 * presenter.uploadCalls. Once the entry is removed, progress that was posted earlier is dropped.
 */
package app.agent;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final FileUploadPresenter presenter;
    public final long taskId;
    public final ProgressListener listener;
    public final int progress;

    public ProgressRunnable(FileUploadPresenter fileUploadPresenter, long j, ProgressListener progressListener, int i) {
        this.presenter = fileUploadPresenter;
        this.taskId = j;
        this.listener = progressListener;
        this.progress = i;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        ProgressListener progressListener = this.listener;
        if (this.presenter.uploadCalls.containsKey(Long.valueOf(this.taskId))) {
            progressListener.onProgress(this.progress, this.taskId);
        }
    }
}
