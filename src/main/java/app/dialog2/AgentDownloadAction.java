/*
 * Starts an agent-type export when invoked as a no-argument callback. It opens the progress dialog
 * through the controller, derives the output file name, and hands the export presenter four
 * callbacks: one polls for cancellation, one switches the dialog to saving, one forwards progress
 * and one finishes on success. The constructor only captures the values that the invocation needs.
 */
package app.dialog2;

import androidx.fragment.app.FragmentManager;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentDownloadAction implements kotlin.jvm.functions.Function0 {
    public final DownloadController controller;
    public final String title;
    public final String coverUrl;
    public final String format;
    public final FragmentManager fragmentManager;
    public final String workId;

    public AgentDownloadAction(DownloadController controller, String title, String coverUrl, String format, FragmentManager fragmentManager, String workId) {
        this.controller = controller;
        this.title = title;
        this.coverUrl = coverUrl;
        this.format = format;
        this.fragmentManager = fragmentManager;
        this.workId = workId;
    }

    @Override
    public final Object invoke() {
        DownloadController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        String format = this.format;
        Intrinsics.checkNotNullParameter(format, "$format");
        FragmentManager fragmentManager = this.fragmentManager;
        String workId = this.workId;
        Intrinsics.checkNotNullParameter(workId, "$workId");
        // This must run before the export starts, because showDownloadDialog cancels any earlier
        // job and calls, clears cancelled, and sets controller.fileName, which the next line
        // reads.
        controller.showDownloadDialog(Paragraph.AGENT, title, coverUrl, format, fragmentManager, "AiPPT", "web_agent_download_progress_dialog");
        // For example, a title of Report and a format of PNG give Report.zip, since png maps to
        // the zip extension.
        String fileName = StringUtils.concat(controller.fileName, ".", DownloadController.getDownloadExtension(format));
        // Kinds 0 and 1 choose the behaviour inside each callback class: cancellation poll versus
        // saving for CancelCallback, and progress versus success for ProgressCallback.
        CancelCallback isCancelled = new CancelCallback(controller, 0);
        CancelCallback onSaving = new CancelCallback(controller, 1);
        ProgressCallback onProgress = new ProgressCallback(controller, 0);
        ProgressCallback onSuccess = new ProgressCallback(controller, 1);
        controller.requestManager.startExport(workId, format, fileName, isCancelled, onSaving, onProgress, onSuccess);
        return kotlin.Unit.INSTANCE;
    }
}
