/*
 * Accessibility command that moves a side sheet to a fixed state when performed, always reporting
 * the action as handled.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class StateClickListener implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public StateClickListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
