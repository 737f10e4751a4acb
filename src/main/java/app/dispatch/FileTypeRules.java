package app.dispatch;

/**
 * Which files the agent upload takes, and how large each may be (the rules of ServiceLocator).
 */
public final class FileTypeRules {

    private FileTypeRules() {
    }

    public static boolean isSupported(String ext) {
        return ServiceLocator.isSupportedType(ext);
    }

    /** The largest file of this extension the upload takes, in bytes. */
    public static long maxSizeFor(String ext) {
        return ServiceLocator.maxFileSize(ext);
    }
}
