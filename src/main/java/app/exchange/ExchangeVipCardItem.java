/*
 * Renders a membership or points card from an ExchangeGroupModel. bindView first decides between
 * showing an icon and showing an amount with a unit. It then picks the label text and a background
 * and color scheme from the VIP type, and for type 6 from whether the level is in
 * VipTemplateIds.ids. createBinding checks the inflated layout for its children and builds a
 * VipCardBinding. The remaining methods are the Epoxy hooks plus equality over model.
 */
package app.exchange;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.text.StringsKt;
import app.databinding.VipCardBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import vip.VipTemplateIds;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.model.ExchangeGroupModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.qualeria.aippt.R;

public final class ExchangeVipCardItem extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Must be set before binding; getModel throws while it is null.
     */
    public ExchangeGroupModel model;

    /**
     * Returns the model or throws the Kotlin uninitialized-property error; every read in bindView
     * goes through here.
     */
    public final ExchangeGroupModel getModel() {
        ExchangeGroupModel exchangeGroupModel = this.model;
        if (exchangeGroupModel == null) {
            Intrinsics.throwUninitializedProperty("model");
            throw null;
        }
        return exchangeGroupModel;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Equality depends only on the superclass and model, with two null models counting as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExchangeVipCardItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExchangeVipCardItem other = (ExchangeVipCardItem) o;
        if (model != null ? !model.equals(other.model) : other.model != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same inputs as equals, so equal items hash equally.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        return result + (model != null ? model.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override // app.attach.BaseViewBindingItem
    public final void bindView(ViewBinding viewBinding) {
        VipCardBinding binding = (VipCardBinding) viewBinding;
        // Type 1 with sub type 4 shows only the icon instead of the amount.
        boolean iconOnly = getModel().getVipType() == 1 && getModel().getVipLevel() == 4;
        TextView amountText = binding.amountText;
        // The amount and unit hide together when iconOnly, and the icon shows only in that case.
        amountText.setVisibility(!iconOnly ? View.VISIBLE : View.GONE);
        binding.vipIcon.setVisibility(iconOnly ? View.VISIBLE : View.GONE);
        TextView unitText = binding.unitText;
        unitText.setVisibility(!iconOnly ? View.VISIBLE : View.GONE);
        View root = binding.root;
        // In the icon-only case the amount and unit texts are left as they were, only hidden.
        if (!iconOnly) {
            Pair pair;
            // A positive day count wins, so 30 gives ("30", the days string) and the description
            // is never read.
            if (getModel().getVipDays() > 0) {
                String days = String.valueOf(getModel().getVipDays());
                String unit = root.getContext().getString(R.string.days);
                pair = new Pair(days, unit);
            } else {
                String durationText = getModel().getVipDesc();
                // With no days, the description is split into a number and a unit; a null or empty
                // description gives ("", "").
                if (durationText != null && durationText.length() != 0) {
                    // Split a leading number from the rest of the text.
                    Pattern pattern = Pattern.compile("^(\\d+)(.*)$");
                    // Matching runs on the trimmed text, so "  30 days " becomes "30 days": group
                    // 1 is "30" and group 2 is " days", with its leading space kept.
                    String input = StringsKt.trim(durationText).toString();
                    Matcher matcher = pattern.matcher(input);
                    Matcher matchResult;
                    // Because of the ^ anchor, find(0) succeeds only when the trimmed text starts
                    // with a digit.
                    if (!matcher.find(0)) {
                        matchResult = null;
                    } else {
                        matchResult = matcher;
                    }
                    if (matchResult != null) {
                        // Both group lookups read the same match.
                        Object number = matchResult.group(1);
                        Object unit = matchResult.group(2);
                        pair = new Pair(number, unit);
                    } else {
                        // Without a leading number, the whole untrimmed description becomes the
                        // amount and the unit is empty, so "Lifetime" gives ("Lifetime", "").
                        pair = new Pair(durationText, "");
                    }
                } else {
                    pair = new Pair("", "");
                }
            }
            String amount = (String) pair.getFirst();
            String unit = (String) pair.getSecond();
            amountText.setText(amount);
            // Sizes step down with length: "7" or "30" is 40sp, "365" is 32sp, "1000" is 26sp and
            // longer text is 22sp.
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, amount.length() <= 2 ? 40.0f
                    : amount.length() <= 3 ? 32.0f : amount.length() == 4 ? 26.0f : 22.0f);
            amountText.setTypeface(null, Typeface.BOLD);
            unitText.setText(unit);
            // Overrides the earlier visibility, so an empty unit stays hidden even when the amount
            // shows.
            unitText.setVisibility(unit.length() > 0 ? View.VISIBLE : View.GONE);
        }
        // Unlisted is possible only for type 6, when its level is missing from VipTemplateIds.ids.
        // Any other type that is not 3 or 4 falls through to the membership label.
        boolean unlisted = getModel().getVipType() == 6 && !VipTemplateIds.ids.contains(getModel().getVipLevel());
        String label = unlisted ? root.getContext().getString(R.string.other_membership)
                : getModel().getVipType() == 3 ? root.getContext().getString(R.string.education_membership)
                : getModel().getVipType() == 4 ? root.getContext().getString(R.string.points)
                : root.getContext().getString(R.string.membership_label);
        TextView labelText = binding.labelText;
        labelText.setText(label);
        int type = getModel().getVipType();
        ImageView statusIcon = binding.statusIcon;
        View cardLayout = binding.cardLayout;
        TextView badgeText = binding.badgeText;
        // There are three schemes. Types 3 and 4 share the A resources and differ only in the
        // status icon. Other types use the B resources when unlisted, and the selected background
        // with the C resources otherwise.
        if (type != 3 && getModel().getVipType() != 4) {
            if (unlisted) {
                cardLayout.setBackgroundResource(R.drawable.bg_vip_card);
                unitText.setBackgroundResource(R.drawable.bg_unit_b);
                badgeText.setBackgroundResource(R.drawable.bg_badge_b);
                statusIcon.setImageResource(R.drawable.ic_status_done);
                amountText.setTextColor(-11915892);
                labelText.setTextColor(-11915892);
                badgeText.setTextColor(-1);
            } else {
                cardLayout.setBackgroundResource(R.drawable.bg_vip_card_selected);
                unitText.setBackgroundResource(R.drawable.bg_unit_c);
                badgeText.setBackgroundResource(R.drawable.bg_badge_c);
                statusIcon.setImageResource(R.drawable.ic_status_used);
                amountText.setTextColor(-9352683);
                labelText.setTextColor(-9352683);
                badgeText.setTextColor(-9352683);
            }
        } else {
            cardLayout.setBackgroundResource(R.drawable.bg_vip_card);
            unitText.setBackgroundResource(R.drawable.bg_unit_a);
            badgeText.setBackgroundResource(R.drawable.bg_badge_a);
            statusIcon.setImageResource(getModel().getVipType() == 3 ? R.drawable.ic_status_vip : R.drawable.ic_status_coupon);
            amountText.setTextColor(-13619405);
            labelText.setTextColor(-13619405);
            badgeText.setTextColor(-13619405);
        }
    }

    @Override
    public final String toString() {
        return "ExchangeVipCardItem_{model=" + model + "}" + super.toString();
    }

    /**
     * missingId follows each lookup, so the message names the first absent child. The guideline
     * and id_0491 are only checked for presence. The root is passed as both of the first two
     * constructor arguments.
     */
    @Override // app.attach.BaseViewBindingItem
    public final ViewBinding createBinding(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int missingId = R.id.card_guideline;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.card_guideline)) != null) {
            missingId = R.id.iv_card_status;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_status);
            if (imageView != null) {
                missingId = R.id.iv_card_vip;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_vip);
                if (imageView2 != null) {
                    missingId = R.id.tv_vip_card_amount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_card_amount);
                    if (textView != null) {
                        missingId = R.id.tv_vip_card_badge;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_card_badge);
                        if (textView2 != null) {
                            missingId = R.id.tv_vip_card_label;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_card_label);
                            if (textView3 != null) {
                                missingId = R.id.id_0491;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.id_0491)) != null) {
                                    missingId = R.id.tv_vip_card_unit;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_card_unit);
                                    if (textView4 != null) {
                                        return new VipCardBinding(constraintLayout, constraintLayout, imageView, imageView2, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the full resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Layout resource of the card.
    @Override
    public final int getLayoutRes() {
        return R.layout.exchange_vip_card_item;
    }
}
