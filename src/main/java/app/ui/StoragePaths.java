package app.ui;

import app.logging.AppLogger;

import java.io.File;

/**
 * The storage directories StorageConfig settles on at start-up: the app's cache directory (null when
 * it does not exist), the public Documents directory, and the logger of file errors.
 */
public final class StoragePaths {
    public AppLogger logger;
    public String cacheDir;
    public String documentsDir;

    /**
     * Empties the directory at path, and removes the directory itself too when deleteSelf is set.
     */
    public void clearDir(String path, boolean deleteSelf) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    clearDir(child.getAbsolutePath(), true);
                } else if (!child.delete()) {
                    AppLogger.error("delete failed: " + child.getAbsolutePath());
                }
            }
        }
        if (deleteSelf && !dir.delete()) {
            AppLogger.error("delete failed: " + dir.getAbsolutePath());
        }
    }
}
