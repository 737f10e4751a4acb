/*
 * Array adapter for the drop-down list of a MaterialAutoCompleteTextView that highlights the row
 * whose text equals the field's current text. updateColors derives a ripple color list and a tint
 * list from the view's l list and k color, and getView uses them to build each row's background.
 * The constructor calls updateColors once, so both lists reflect the view's values at that moment
 * until updateColors is called again.
 */
package touch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import e0.W_2;

import java.util.WeakHashMap;

public final class DropdownAdapter extends ArrayAdapter {
    /**
     * Null when the view's l is null. When non-null, getView wraps the highlight fill in a
     * RippleDrawable.
     */
    public ColorStateList rippleColor;
    /**
     * Null when k is 0 or l is null; otherwise holds selected, hovered and default colors.
     */
    public ColorStateList tintList;
    public final MaterialAutoCompleteTextView view;

    public DropdownAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView, Context context, int simpleDropDownItem, String[] strArr) {
        super(context, simpleDropDownItem, strArr);
        this.view = materialAutoCompleteTextView;
        updateColors();
    }

    public final void updateColors() {
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.view;
        ColorStateList pressedColors = materialAutoCompleteTextView.l;
        // Ripple uses only the pressed color of the configured list.
        if (pressedColors == null) {
            this.rippleColor = null;
        } else {
            // Two entries: the pressed state takes l's pressed color (0 if l has none for it), and
            // every other state gets 0, so the ripple only shows while pressed.
            int[][] rippleStates = new int[2][];
            int[] rippleColors = new int[2];
            int[] pressedState = {android.R.attr.state_pressed};
            rippleColors[0] = pressedColors.getColorForState(pressedState, 0);
            rippleColors[1] = 0;
            rippleStates[0] = pressedState;
            rippleStates[1] = new int[0];
            this.rippleColor = new ColorStateList(rippleStates, rippleColors);
        }
        int backgroundColor = materialAutoCompleteTextView.k;
        // Without a fill color or a source list there is nothing to tint, so the tint is cleared.
        if (backgroundColor == 0 || materialAutoCompleteTextView.l == null) {
            this.tintList = null;
            return;
        }
        // ColorStateList uses the first spec that matches, so selected wins over hovered and the
        // empty spec must stay last as the catch-all that yields k. Both state specs exclude
        // pressed, leaving that state to the ripple.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        int[] hoveredState = new int[2];
        hoveredState[0] = android.R.attr.state_hovered;
        hoveredState[1] = -android.R.attr.state_pressed;
        int[] selectedState = new int[2];
        selectedState[0] = android.R.attr.state_selected;
        selectedState[1] = -android.R.attr.state_pressed;
        int colorForState = materialAutoCompleteTextView.l.getColorForState(selectedState, 0);
        int colorForState2 = materialAutoCompleteTextView.l.getColorForState(hoveredState, 0);
        colors[0] = V.d_2.c(colorForState, backgroundColor);
        colors[1] = V.d_2.c(colorForState2, backgroundColor);
        colors[2] = backgroundColor;
        states[0] = selectedState;
        states[1] = hoveredState;
        states[2] = new int[0];
        this.tintList = new ColorStateList(states, colors);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = super.getView(position, view, viewGroup);
        // Rows that are not TextViews are returned unchanged.
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = this.view;
            // Starts as null so every non-matching row has its background cleared; rows reused
            // through convertView would otherwise keep an earlier highlight.
            Drawable background = null;
            // Compares the whole field text with the row text, and a k of 0 turns the highlight
            // off entirely.
            if (materialAutoCompleteTextView.getText().toString().contentEquals(textView.getText()) && materialAutoCompleteTextView.k != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(materialAutoCompleteTextView.k);
                // Tint and ripple are applied only when rippleColor exists; otherwise the plain
                // fill is used.
                if (this.rippleColor != null) {
                    W.a_2.h(colorDrawable, this.tintList);
                    background = new RippleDrawable(this.rippleColor, colorDrawable, null);
                } else {
                    background = colorDrawable;
                }
            }
            WeakHashMap weakHashMap = W_2.a;
            textView.setBackground(background);
        }
        return itemView;
    }
}
