/*
 * Serves as the scan-completion listener that FileDownloader.saveImageToGallery passes to
 * MediaScannerConnection.scanFile below Android 10.
 */
package app.net.download;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.Lazy;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Lazy defaultLazy = FileDownloader.defaultLazy;
    }
}
