/*
 * A Runnable that does one of two deferred jobs, chosen by the constructor that built it: kind 0
 * retries an attachment upload for a Uri, and kind 1 starts a file download for the member web
 * page. Each kind reuses the same fields: key holds the Uri or the URL, extra holds the completion
 * action or the filename, and count holds the attempt number or the download id.
 */
package app.dialog2;

import android.net.Uri;

import java.util.LinkedHashMap;

import app.attach.BaseFragment;
import app.net.download.FileDownloader;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Comparable key;
    /**
     * Attempt number for kind 0 and download id for kind 1.
     */
    public final int count;
    public final Object extra;

    public DeferredTask(AgentAttachmentBridge tidHolder, Uri uri, int i, UploadCompleteAction uploadCompleteAction) {
        this.kind = 0;
        this.target = tidHolder;
        this.key = uri;
        this.count = i;
        this.extra = uploadCompleteAction;
    }

    public DeferredTask(MemberWebFragment memberWebFragment, String str, String str2, int i) {
        this.kind = 1;
        this.target = memberWebFragment;
        this.key = str;
        this.extra = str2;
        this.count = i;
    }

    @Override
    public final void run() {
        int i = this.count;
        Object obj = this.extra;
        Comparable comparable = this.key;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                AgentAttachmentBridge tidHolder = (AgentAttachmentBridge) obj2;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Uri uri = (Uri) comparable;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                UploadCompleteAction uploadCompleteAction = (UploadCompleteAction) obj;
                // When the bridge is not ready the retry is dropped, not queued. Otherwise it runs
                // with the next attempt number, so a task built with count 2 retries as attempt 3.
                if (tidHolder.isReady()) {
                    tidHolder.retryUpload(uri, i + 1, uploadCompleteAction);
                    break;
                }
                break;
            default:
                MemberWebFragment memberWebFragment = (MemberWebFragment) obj2;
                LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                String str = (String) comparable;
                Intrinsics.checkNotNullParameter(str, "$url");
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "$filename");
                memberWebFragment.showLoading(memberWebFragment.getString(R.string.processing));
                kotlin.Lazy downloaderLazy = FileDownloader.defaultLazy;
                // The callback gets count as the id it later reports to the server through
                // downloadDesign.
                FileDownloader.getInstance().downloadFile(str, str2, new DownloadResultCallback(memberWebFragment, i));
                break;
        }
    }
}
