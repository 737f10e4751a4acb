package app.net.download;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The OkHttp callback of FileDownloader.downloadFile. The body is written on OkHttp's thread with
 * writeStreamToFile, which stops when the call is cancelled and posts each new percentage; the
 * result reaches the DownloadCallback on the main thread: the saved path, or "download error" for
 * a failed or unsuccessful request and "save error" when the file could not be written.
 */
public final class DownloadResponseCallback implements Callback {
    public final FileDownloader downloader;
    public final DownloadCallback callback;
    public final String filename;

    public DownloadResponseCallback(FileDownloader downloader, DownloadCallback callback, String filename) {
        this.downloader = downloader;
        this.callback = callback;
        this.filename = filename;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        downloader.mainHandler.post(new CallbackRunnable(callback, 3));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            downloader.mainHandler.post(new CallbackRunnable(callback, 1));
            return;
        }
        String path;
        try {
            path = downloader.writeStreamToFile(body.byteStream(), filename, call::isCanceled, body.contentLength(), progress -> {
                callback.onProgress((Integer) progress);
                return Unit.INSTANCE;
            });
        } finally {
            response.close();
        }
        if (path != null) {
            downloader.mainHandler.post(() -> callback.onSuccess(path));
        } else {
            downloader.mainHandler.post(new CallbackRunnable(callback, 2));
        }
    }
}
