package app.ui.dialog;

/**
 * The stages of a works download as WorksDownloadDialogFragment shows them; refreshProgress picks
 * the status text by ordinal, so the order matters: preparing (the server renders the file),
 * downloading, saving, done.
 */
public enum DownloadStage {
    RENDERING,
    DOWNLOADING,
    SAVING,
    SUCCESS
}
