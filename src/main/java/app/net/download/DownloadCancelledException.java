package app.net.download;

/**
 * Thrown by FileDownloader.writeStreamToFile when its cancel check says the download was
 * cancelled; writeStreamToFile catches it, drops the partial MediaStore entry and returns null.
 */
public final class DownloadCancelledException extends Exception {
    public DownloadCancelledException() {
        super("download cancelled");
    }
}
