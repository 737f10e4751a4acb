package app.webclient;

import android.view.View;

// Consumes every long click so no default action runs.
public final class ConsumingLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Returning true marks the long click handled, so no context menu opens.
        return true;
    }
}
