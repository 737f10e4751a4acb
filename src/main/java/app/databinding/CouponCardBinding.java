/*
 * Holds fourteen view references for a coupon card layout so code can reach each view through a
 * named field instead of looking it up again. The constructor copies every argument into a public
 * final field, and getRoot hands back the root ConstraintLayout that the ViewBinding interface
 * requires. Nothing is checked on the way in, so a null argument stays null in its field until a
 * caller dereferences it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (BaseExchangeCouponCard.java) from the views they look up.
 */
public final class CouponCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout expandedLayout;
    public final TextView codeText;
    public final TextView currencySymbol;
    public final TextView discountUnit;
    /**
     * expandedCodeText and expandedValidityText are separate fields from codeText and
     * validityText, so text meant for both places has to be set on each field.
     */
    public final TextView expandedCodeText;
    public final TextView expandedValidityText;
    public final TextView ruleText;
    public final TextView thresholdText;
    public final TextView titleText;
    public final AppCompatImageView actionButton;
    public final TextView typeText;
    public final TextView validityText;
    public final TextView valueText;

    /**
     * Arguments are positional and eleven of them are TextView, so swapping two still compiles and
     * only shows up as text landing in the wrong view; a call must list the views in exactly this
     * parameter order.
     */
    public CouponCardBinding(ConstraintLayout root, LinearLayout expandedLayout, TextView codeText, TextView currencySymbol, TextView discountUnit, TextView expandedCodeText, TextView expandedValidityText, TextView ruleText, TextView thresholdText, TextView titleText, AppCompatImageView actionButton, TextView typeText, TextView validityText, TextView valueText) {
        this.root = root;
        this.expandedLayout = expandedLayout;
        this.codeText = codeText;
        this.currencySymbol = currencySymbol;
        this.discountUnit = discountUnit;
        this.expandedCodeText = expandedCodeText;
        this.expandedValidityText = expandedValidityText;
        this.ruleText = ruleText;
        this.thresholdText = thresholdText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.typeText = typeText;
        this.validityText = validityText;
        this.valueText = valueText;
    }

    /**
     * Returns the same root reference passed to the constructor, typed as View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
