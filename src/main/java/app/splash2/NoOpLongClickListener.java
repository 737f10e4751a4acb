/*
 * Long-click listener that returns true, so each long press counts as consumed and no further
 * long-press handling runs.
 */
package app.splash2;

import android.view.View;

import com.qualeria.aippt.modules.MainActivity;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
