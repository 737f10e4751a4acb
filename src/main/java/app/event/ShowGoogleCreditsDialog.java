/*
 * Event asking to show the credits dialog through the given FragmentManager; equality and hashing
 * depend only on that manager.
 */
package app.event;

import androidx.fragment.app.FragmentManager;
import app.event.ResultCreator;

public final class ShowGoogleCreditsDialog extends ResultCreator {
    public final FragmentManager fragmentManager;

    public ShowGoogleCreditsDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowGoogleCreditsDialog) && this.fragmentManager.equals(((ShowGoogleCreditsDialog) other).fragmentManager);
    }

    public int hashCode() {
        // A fixed offset is added, so the hash still varies only with the manager.
        return this.fragmentManager.hashCode() * 31 - 1106245566;
    }

    public String toString() {
        // The reported sourcePageName is a constant, not a field.
        return "ShowGoogleCreditsDialog(fragmentManager=" + this.fragmentManager + ", sourcePageName=outline)";
    }
}
