package numbering;

import android.content.Intent;

/** Something that can start an activity for a result (the host of an SDK's page). */
public interface Numbering {
    void launchActivity(Intent data, int requestCode);
}
