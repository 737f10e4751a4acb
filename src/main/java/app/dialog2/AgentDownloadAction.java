package app.dialog2;

import androidx.fragment.app.FragmentManager;

import strings.StringUtils;

/**
 * Starts an export for an agent work. The dialog is shown first so the previous export is
 * cancelled and controller.fileName is set before startExport runs.
 */
public final class AgentDownloadAction implements M7.a_2 {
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
    public final Object f() {
        DownloadController controller = this.controller;
        N7.g.f(controller, "this$0");
        String format = this.format;
        N7.g.f(format, "$format");
        FragmentManager fragmentManager = this.fragmentManager;
        String workId = this.workId;
        N7.g.f(workId, "$workId");
        // "AiPPT" is the file name used when the title is null or blank.
        controller.showDownloadDialog(Paragraph.AGENT, title, coverUrl, format, fragmentManager, "AiPPT", "web_agent_download_progress_dialog");
        // Builds the file name from the name chosen by showDownloadDialog, e.g. fileName "Plan"
        // with format "png" gives "Plan.zip".
        String fileName = StringUtils.concat(controller.fileName, ".", DownloadController.getDownloadExtension(format));
        // These four callbacks cover the cancel check, the switch to saving, progress updates and
        // the saved path, in that argument order.
        CancelCallback isCancelled = new CancelCallback(controller, 0);
        CancelCallback onSaving = new CancelCallback(controller, 1);
        ProgressCallback onProgress = new ProgressCallback(controller, 0);
        ProgressCallback onSuccess = new ProgressCallback(controller, 1);
        controller.requestManager.startExport(workId, format, fileName, isCancelled, onSaving, onProgress, onSuccess);
        return z7.k_2.a;
    }
}
