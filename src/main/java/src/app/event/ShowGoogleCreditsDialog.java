package app.event;

import androidx.fragment.app.e0_2;
import app.result.ResultCreator;

public final class ShowGoogleCreditsDialog extends ResultCreator {
    public final e0_2 fragmentManager;

    public ShowGoogleCreditsDialog(e0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // fragmentManager must be non-null; equals and hashCode both dereference it.
        return (other instanceof ShowGoogleCreditsDialog) && this.fragmentManager.equals(((ShowGoogleCreditsDialog) other).fragmentManager);
    }

    public int hashCode() {
        return this.fragmentManager.hashCode() * 31 - 1106245566;
    }

    public String toString() {
        // The sourcePageName shown is fixed text, not a field.
        return "ShowGoogleCreditsDialog(fragmentManager=" + this.fragmentManager + ", sourcePageName=outline)";
    }
}
