/*
 * Binds one coupon into a card that can expand to show more detail. createBinding looks up every
 * required child of the inflated layout and packs them into a CouponCardBinding. bindView then
 * reads the coupon field, which must be set first, and fills the value, title, code, threshold,
 * validity, type and rule texts and the expanded section. The expanded flag sets both the
 * section's visibility and the toggle icon. The toggle's click handler is set on every bind and
 * cleared again in onUnbind.
 */
package app.exchange;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.attach.BaseViewBindingItem;
import androidx.viewbinding.ViewBinding;
import kotlin.text.StringsKt;
import app.controller.UiActionSupplier;
import app.databinding.CouponCardBinding;
import app.di.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LabelFormatter;
import app.ui3.ClickHandler;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.model.ExchangeGroupModel;

import ui.ThrottledClickListener;

import com.qualeria.aippt.R;

public abstract class BaseExchangeCouponCard extends BaseViewBindingItem {
    /**
     * Read in bindView to show or hide the expanded section and to pick the toggle icon, so a
     * change is visible only after a rebind.
     */
    public boolean expanded;
    /**
     * Not read in this class; the generated subclass compares it in equals and hashCode only by
     * whether it is null.
     */
    public UiActionSupplier listener;
    /**
     * Must be set before bindView runs, since every read goes through getCoupon.
     */
    public ExchangeGroupModel.CouponItem coupon;

    /**
     * Returns the coupon, or throws the Kotlin uninitialized-property error while it is still
     * null. The throw null after that call is never reached, because the call always throws.
     */
    public final ExchangeGroupModel.CouponItem getCoupon() {
        ExchangeGroupModel.CouponItem couponItem = this.coupon;
        if (couponItem != null) {
            return couponItem;
        }
        Intrinsics.throwUninitializedProperty("coupon");
        throw null;
    }

    /**
     * Drops the click listener set in bindView, so the recycled view no longer calls back into
     * this card.
     */
    @Override // app.attach.BaseViewBindingItem
    public final void onUnbind(ViewBinding viewBinding) {
        ((CouponCardBinding) viewBinding).actionButton.setOnClickListener(null);
    }

    /**
     * Every text and visibility on the card is rewritten on each call, so a recycled view keeps
     * nothing from the coupon it showed before.
     */
    @Override // app.attach.BaseViewBindingItem
    public final void bindView(ViewBinding viewBinding) {
        CouponCardBinding binding = (CouponCardBinding) viewBinding;
        Context context = binding.root.getContext();
        // Type 2 is a discount coupon, anything else a fixed amount.
        boolean isDiscount = getCoupon().getType() == 2;
        // Exactly one of the currency symbol and the discount unit is visible, chosen by the
        // coupon type.
        binding.currencySymbol.setVisibility(!isDiscount ? View.VISIBLE : View.GONE);
        binding.discountUnit.setVisibility(isDiscount ? View.VISIBLE : View.GONE);
        String value;
        if (isDiscount) {
            // The discount is shown divided by 10 with at most one decimal: 85 gives 8 and 5, so
            // "8.5", while 80 gives "8".
            if (getCoupon().getDiscount() % 10 == 0) {
                value = String.valueOf(getCoupon().getDiscount() / 10);
            } else {
                value = getCoupon().getDiscount() / 10 + "." + getCoupon().getDiscount() % 10;
            }
        } else {
            // Fixed amounts are divided by 100 with integer division, so 1999 shows as "19" and
            // the remainder is dropped.
            value = String.valueOf(getCoupon().getDiscountAmount() / 100);
        }
        TextView valueText = binding.valueText;
        valueText.setText(value);
        // The font shrinks as the value gets longer: "8.5" (3 chars) is 32sp, "1000" is 26sp and
        // "12345" is 22sp.
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                value.length() <= 3 ? 32.0f : value.length() == 4 ? 26.0f : 22.0f);
        // The title falls back to the name and then to the empty string, so setText never receives
        // null.
        String title = getCoupon().getTitle();
        if (title == null) {
            title = getCoupon().getName();
            if (title == null) {
                title = "";
            }
        }
        binding.titleText.setText(title);
        String code = getCoupon().getCode();
        String shortCode;
        // Only the first 16 characters of the code are shown; a null code ends up as the empty
        // string.
        if (code != null) {
            shortCode = StringsKt.take(code, 16);
        } else {
            shortCode = null;
        }
        if (shortCode == null) {
            shortCode = "";
        }
        binding.codeText.setText(context.getString(R.string.coupon_card_code, shortCode));
        binding.validityText.setText(LabelFormatter.buildLabel(context, getCoupon().getVipRole()));
        // The threshold line appears only for a positive limit price, shown divided by 100, so
        // 5000 becomes "50"; otherwise the line is blanked.
        binding.thresholdText.setText(getCoupon().getLimitPrice() > 0
                ? context.getString(R.string.orders_over, String.valueOf(getCoupon().getLimitPrice() / 100)) : "");
        binding.expandedValidityText.setText(LabelFormatter.buildLabel(context, getCoupon().getVipRole()));
        binding.typeText.setText(context.getString(isDiscount ? R.string.discount : R.string.cash_coupon));
        // Discount rules mention the threshold only when the limit price is positive. Fixed-amount
        // rules always use the threshold form, so a zero limit price shows as "0" there.
        String rule = isDiscount
                ? getCoupon().getLimitPrice() > 0
                        ? context.getString(R.string.off_orders_over, String.valueOf(getCoupon().getLimitPrice() / 100), value)
                        : context.getString(R.string.off, value)
                : context.getString(R.string.off_orders_over_01d8, String.valueOf(getCoupon().getLimitPrice() / 100),
                        String.valueOf(getCoupon().getDiscountAmount() / 100));
        binding.ruleText.setText(rule);
        // When there is no code, the expanded code line is blank rather than an empty label.
        binding.expandedCodeText.setText(shortCode.length() > 0 ? context.getString(R.string.code, shortCode) : "");
        binding.expandedLayout.setVisibility(!expanded ? View.GONE : View.VISIBLE);
        AppCompatImageView actionButton = binding.actionButton;
        actionButton.setImageResource(expanded ? R.drawable.ic_expand : R.drawable.ic_collapse);
        // A fresh dispatcher holding this card is built on each bind and wrapped in a throttled
        // listener, replacing whatever listener the button had.
        ActionDispatcher dispatcher = new ActionDispatcher(27, this);
        actionButton.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, dispatcher)));
    }

    /**
     * missingId is set just before each lookup, so the thrown message names the first child that
     * is absent. The coupon layout, guideline, middle frame, price layout and id_055a are only
     * checked for presence and are not stored in the binding. The root itself is cast to
     * ConstraintLayout.
     */
    @Override // app.attach.BaseViewBindingItem
    public final ViewBinding createBinding(View view) {
        int missingId = R.id.coupon_card_layout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.coupon_card_layout)) != null) {
            missingId = R.id.card_guideline;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.card_guideline)) != null) {
                missingId = R.id.coupon_middle_frame;
                if (ViewBindings.findChildViewById(view, R.id.coupon_middle_frame) != null) {
                    missingId = R.id.coupon_price_layout;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.coupon_price_layout)) != null) {
                        missingId = R.id.ll_coupon_expanded;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_coupon_expanded);
                        if (linearLayout != null) {
                            missingId = R.id.points_view_044b;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.points_view_044b);
                            if (textView != null) {
                                missingId = R.id.tv_currency_symbol;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_currency_symbol);
                                if (textView2 != null) {
                                    missingId = R.id.tv_discount_unit;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_discount_unit);
                                    if (textView3 != null) {
                                        missingId = R.id.tv_expanded_code;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_expanded_code);
                                        if (textView4 != null) {
                                            missingId = R.id.tv_expanded_validity;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_expanded_validity);
                                            if (textView5 != null) {
                                                missingId = R.id.tv_coupon_rule;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_rule);
                                                if (textView6 != null) {
                                                    missingId = R.id.tv_coupon_threshold;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_threshold);
                                                    if (textView7 != null) {
                                                        missingId = R.id.tv_coupon_title;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_title);
                                                        if (textView8 != null) {
                                                            missingId = R.id.iv_expand_toggle;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_expand_toggle);
                                                            if (appCompatImageView != null) {
                                                                missingId = R.id.tv_coupon_type;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_type);
                                                                if (textView9 != null) {
                                                                    missingId = R.id.tv_coupon_validity;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_validity);
                                                                    if (textView10 != null) {
                                                                        missingId = R.id.tv_coupon_value;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_value);
                                                                        if (textView11 != null) {
                                                                            missingId = R.id.id_055a;
                                                                            if (ViewBindings.findChildViewById(view, R.id.id_055a) != null) {
                                                                                return new CouponCardBinding((ConstraintLayout) view, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, appCompatImageView, textView9, textView10, textView11);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Layout resource of the card.
    @Override
    public final int getLayoutRes() {
        return R.layout.base_exchange_coupon_card;
    }
}
