/*
 * Event asking to show a marketing dialog at a given position through a FragmentManager; two
 * events are equal when both position and manager match.
 */
package app.event;

import androidx.fragment.app.FragmentManager;
import app.event.ResultCreator;

public final class ShowMarketingActivityDialog extends ResultCreator {
    public final int position;
    public final FragmentManager fragmentManager;

    public ShowMarketingActivityDialog(int position, FragmentManager fragmentManager) {
        this.position = position;
        this.fragmentManager = fragmentManager;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMarketingActivityDialog)) {
            return false;
        }
        ShowMarketingActivityDialog showMarketingActivityDialog = (ShowMarketingActivityDialog) other;
        return this.position == showMarketingActivityDialog.position && this.fragmentManager.equals(showMarketingActivityDialog.fragmentManager);
    }

    public int hashCode() {
        // Position times 31 plus the manager's hash; for example, position 3 adds 93 to the
        // manager's hash.
        return this.fragmentManager.hashCode() + (Integer.hashCode(this.position) * 31);
    }

    public String toString() {
        return "ShowMarketingActivityDialog(position=" + this.position + ", fragmentManager=" + this.fragmentManager + ")";
    }
}
