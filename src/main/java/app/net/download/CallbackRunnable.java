/*
 * Delivers one fixed DownloadCallback event, picked by kind, as a Runnable that can be posted to a
 * Handler; FileDownloader.downloadFile posts kind 0 on the main thread to report progress 0 when a
 * download starts.
 */
package app.net.download;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final DownloadCallback callback;

    public CallbackRunnable(DownloadCallback downloadCallback, int i) {
        this.kind = i;
        this.callback = downloadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 reports progress; kind 2 reports "save error", while kind 1 and every other
        // value report "download error".
        switch (this.kind) {
            case 0:
                {
                    DownloadCallback downloadCallback = this.callback;
                    Intrinsics.checkNotNullParameter(downloadCallback, "$callback");
                    downloadCallback.onProgress(0);
                    return;
                }
            case 1:
                this.callback.onFailure("download error");
                return;
            case 2:
                this.callback.onFailure("save error");
                return;
            default:
                this.callback.onFailure("download error");
                return;
        }
    }
}
