package app.ui.dialog;

/**
 * The file formats the download-format sheet offers; value is the format name the export requests
 * carry ("pptx", "pdf", "png").
 */
public enum DownloadFormat {
    PPTX("pptx"),
    PDF("pdf"),
    PNG("png");

    public final String value;

    DownloadFormat(String value) {
        this.value = value;
    }
}
