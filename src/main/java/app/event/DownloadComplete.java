/*
 * Event reporting a finished download by its path, together with a FragmentManager; equality and
 * hashing use both fields.
 */
package app.event;

import androidx.fragment.app.FragmentManager;
import app.event.ResultCreator;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadComplete extends ResultCreator {
    public final FragmentManager fragmentManager;
    public final String path;

    public DownloadComplete(FragmentManager fragmentManager, String path) {
        this.fragmentManager = fragmentManager;
        this.path = path;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadComplete)) {
            return false;
        }
        DownloadComplete downloadComplete = (DownloadComplete) other;
        return Intrinsics.areEqual(this.fragmentManager, downloadComplete.fragmentManager) && Intrinsics.areEqual(this.path, downloadComplete.path);
    }

    public int hashCode() {
        // Computes fragmentManager's hash times 31 plus path's hash, following the field order
        // used by equals.
        return this.path.hashCode() + (this.fragmentManager.hashCode() * 31);
    }

    public String toString() {
        return "DownloadComplete(fragmentManager=" + this.fragmentManager + ", path=" + this.path + ")";
    }
}
