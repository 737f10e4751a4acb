/*
 * Defers a convertFiles call on the activity, with a fixed file list and download flag, until the
 * Runnable is run.
 */
package app.convert;

import com.qualeria.aippt.modules.convert.ConvertActivity;

import java.util.ArrayList;

public final class ConvertUrlsRunnable implements Runnable {
    public final ConvertActivity activity;
    public final ArrayList urls;
    /**
     * Passed unchanged to convertFiles: true for download, false for export.
     */
    public final boolean isDownload;

    public ConvertUrlsRunnable(ConvertActivity convertActivity, ArrayList arrayList, boolean z) {
        this.activity = convertActivity;
        this.urls = arrayList;
        this.isDownload = z;
    }

    @Override
    public final void run() {
        ConvertActivity convertActivity = this.activity;
        ArrayList arrayList = this.urls;
        convertActivity.convertFiles(arrayList, this.isDownload);
    }
}
