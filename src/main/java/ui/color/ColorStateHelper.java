/*
 * Builds and checks ColorStateLists. createDefaultColorStateList reduces a source list to three
 * entries, selected, focused and a catch-all, and takes each colour from the source at a related
 * state through resolveStateColor. checkDefaultColor replaces null with transparent and otherwise
 * returns the source, on older platforms logging a warning. hasInteractiveState tests whether a
 * state set has enabled together with pressed, focused or hovered.
 */
package ui.color;

import V.d_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

/**
 * Helper class for creating ColorStateLists.
 */
public abstract class ColorStateHelper {

    public static final int[] STATE_PRESSED =  {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED =  {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled,android.R.attr.state_pressed};

    public static final String TAG = ColorStateHelper.class.getSimpleName();

    public static ColorStateList createDefaultColorStateList(ColorStateList color) {
        // ColorStateList uses the first matching entry, so StateSet.NOTHING must stay last as the
        // catch-all.
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;
        states[i] = STATE_SELECTED;
        // The selected entry takes the colour the source gives for selected plus pressed.
        colors[i] = resolveStateColor(color, STATE_SELECTED_PRESSED);
        i++;
        states[i] = STATE_FOCUSED;
        colors[i] = resolveStateColor(color,STATE_FOCUSED);
        i++;
        states[i] = StateSet.NOTHING;
        // The catch-all entry takes the source's pressed colour.
        colors[i] = resolveStateColor(color,STATE_PRESSED);

        return new ColorStateList(states, colors);
    }

    public static int resolveStateColor(ColorStateList colors, int[] state) {
        // A null list resolves to transparent; a state the source does not list falls back to its
        // default colour.
        final int color = colors != null ? colors.getColorForState(state, colors.getDefaultColor()) : Color.TRANSPARENT;

        // The alpha passed to d_2.e is doubled and capped at 255: alpha 0x40 gives 0x80, while
        // 0x90 would give 0x120 and is capped to 0xFF.
        return d_2.e(color, Math.min(2 * Color.alpha(color), 0xFF));
    }

    public static ColorStateList checkDefaultColor(ColorStateList source) {
        if (source != null) {
            // Warns only on API 27 or lower when the default is fully transparent but enabled plus
            // pressed is not; the source is returned unchanged either way.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(source.getDefaultColor()) == 0
                    && Color.alpha(source.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return source;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static boolean hasInteractiveState(int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasPressedOrFocusedState = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasPressedOrFocusedState = true;
            }
        }
        // Both kinds are needed; for example a set holding only state_pressed returns false.
        return hasEnabledState && hasPressedOrFocusedState;
    }
}
