/*
 * Handles long presses on the view it is attached to, which HomeFragment sets to its debug entry.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.qualeria.aippt.App;
import com.qualeria.aippt.debug.DebugActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeFragment home;

    public HomeLongClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public final boolean onLongClick(View view) {
        Fragment fragment = this.home;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.getActivity() != null) {
            LinkedHashMap serverUrls = DebugActivity.serverUrls;
            App app = App.instance;
        }
        // Returning true marks the long press as handled, so no click is delivered for it.
        return true;
    }
}
