package app.dialog2;

/**
 * The kind of classic work being downloaded, as DownloadController.showFormatDialog works it out;
 * the download events report ordinals 0 and 1 as "standard", 2 as "drawing" and 3 as "marketing".
 */
public enum OutlineMode {
    STANDARD,
    PDF_IMPORT,
    OLD_DRAWING,
    CREATIVE
}
