package app.dialog2;

/**
 * Where a download of the member web page comes from: a classic work (format sheet, storage
 * permission below Android 10, result reported once) or an agent work.
 */
public enum Paragraph {
    CLASSIC,
    AGENT
}
