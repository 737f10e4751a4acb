/*
 * Listener for a download's progress, its failure message and the path of the saved file.
 */
package app.net.download;

public interface DownloadCallback {
    void onFailure(String message);

    void onProgress(int progress);

    void onSuccess(String filePath);
}
