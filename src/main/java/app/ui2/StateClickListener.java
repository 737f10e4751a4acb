package app.ui2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import f0.l_2;
import f0.t_2;

/**
 * Moves the sheet to the state fixed at construction through behavior.w, and always reports the
 * action as handled.
 */
public final class StateClickListener implements t_2 {
    public final SideSheetBehavior behavior;
    public final int state;

    public StateClickListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, l_2 arguments) {
        this.behavior.w(this.state);
        return true;
    }
}
