/*
 * Shows a bottom sheet after an exchange or redemption: a list of exchange cards, one of three
 * switch rows, a confirm text and a price button. The constructor derives the coupon, points and
 * special flags from the group's vip type and level. createViewBinding inflates the layout and
 * checks every required view. initView sizes the list, hands the group to the card controller,
 * picks the visible row and the confirm text. initData wires the clicks. onClick records an
 * analytics event, dismisses and runs an optional callback. onStart locks the sheet in place and
 * sets up the price button.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserInfo;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseBottomSheetDialog;
import app.ui.ActionDispatcher;
import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.ConstraintTextSwitchBinding;
import app.databinding.LinearSwitchBinding;
import app.databinding.RedemptionSuccessBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.login2.AccountManager;
import kotlin.collections.MapsKt;
import app.presenter.Presenter;
import ui.NavigationAction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.ExchangeGroupModel;
import com.qualeria.aippt.modules.mine.epoxy.controller.ExchangeCardController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.Pair;

public final class ContentSettings extends BaseBottomSheetDialog implements View.OnClickListener {
    /**
     * Created once per dialog; initView attaches it to the recycler view and feeds it the whole
     * exchange group.
     */
    public final ExchangeCardController exchangeController;
    public final ExchangeGroupModel exchangeGroup;
    /**
     * True for vip type 3 or 4. It affects the text row's label, the confirm text and the price
     * label.
     */
    public final boolean isCouponType;
    public final boolean isPointsExchange;
    public final boolean isSpecialExchange;
    /**
     * Run after dismissal when confirmText is clicked; while null, that click only records the
     * event and dismisses.
     */
    public kotlin.jvm.functions.Function0 popupCallback;
    /**
     * Its initialiser runs on the first isRedeemable call, not in the constructor, so the first
     * caller (initView or onStart) triggers it.
     */
    public final Lazy redeemableLazy;
    /**
     * Run after dismissal when the right_button price view is clicked; null means no follow-up
     * action.
     */
    public kotlin.jvm.functions.Function0 priceCallback = null;

    public ContentSettings(ExchangeGroupModel exchangeGroupModel) {
        boolean pointsExchange = true;
        this.exchangeGroup = exchangeGroupModel;
        this.isCouponType = exchangeGroupModel.getVipType() == 3 || exchangeGroupModel.getVipType() == 4;
        // pointsExchange starts true and is cleared unless the vip type is 1 and the level is 4, so
        // isPointsExchange needs both.
        if (exchangeGroupModel.getVipType() != 1 || exchangeGroupModel.getVipLevel() != 4) {
            pointsExchange = false;
        }
        this.isPointsExchange = pointsExchange;
        // Examples: vip type 1 with level 4 sets both points and special; type 6 sets only
        // special; type 3 sets only the coupon flag; type 1 with level 3 sets none of them.
        this.isSpecialExchange = exchangeGroupModel.getVipType() == 6 || pointsExchange;
        // Only the lazy holder is built here; the value is computed later and then reused for the
        // dialog's lifetime.
        this.redeemableLazy = LazyKt.lazy(new ActionDispatcher(18, this));
        this.exchangeController = new ExchangeCardController();
    }


    @Override
    public final Presenter createPresenter() {
        // This dialog has no presenter.
        return null;
    }


    @Override
    public final ViewBinding createViewBinding() {
        // Inflated without a parent and not attached; the root must be a ConstraintLayout, because
        // the binding constructor casts it to one.
        final View inflate = getLayoutInflater().inflate(R.layout.content_settings, (ViewGroup) null, false);
        // missingId is reassigned just before each top-level lookup, so when a lookup fails it
        // already holds the id that was not found.
        int missingId = R.id.barrier;
        // Every break out of this block ends at the final throw, which names missingId, the last
        // top-level id looked up.
        missing:
        {
            // If barrier is absent, control leaves the block with missingId still set to barrier.
            if (ViewBindings.findChildViewById(inflate, R.id.barrier) != null) {
                missingId = R.id.confirmText;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirmText);
                if (textView != null) {
                    missingId = R.id.contentLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
                    if (constraintLayout != null) {
                        missingId = R.id.textSwitch;
                        View textSwitchView = ViewBindings.findChildViewById(inflate, R.id.textSwitch);
                        if (textSwitchView != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) textSwitchView;
                            int missingChildId = R.id.text_box;
                            // Children of each switch container are looked up inside that
                            // container, and missingChildId keeps the child id so the exception names the
                            // missing child, not the container.
                            if (ViewBindings.findChildViewById(textSwitchView, R.id.text_box) != null) {
                                missingChildId = R.id.title;
                                if (ViewBindings.findChildViewById(textSwitchView, R.id.title) != null) {
                                    missingChildId = R.id.tv_tips;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(textSwitchView, R.id.tv_tips);
                                    if (textView2 != null) {
                                        // The text switch binding receives the container and its
                                        // tv_tips view; text_box and title are only checked for
                                        // presence.
                                        ConstraintTextSwitchBinding constraintTextSwitchBinding = new ConstraintTextSwitchBinding(constraintLayout2, textView2, 1);
                                        missingId = R.id.linearSwitch;
                                        View linearSwitchView = ViewBindings.findChildViewById(inflate, R.id.linearSwitch);
                                        if (linearSwitchView != null) {
                                            LinearLayout linearLayout = (LinearLayout) linearSwitchView;
                                            missingChildId = R.id.text_box;
                                            if (ViewBindings.findChildViewById(linearSwitchView, R.id.text_box) != null) {
                                                missingChildId = R.id.title;
                                                if (ViewBindings.findChildViewById(linearSwitchView, R.id.title) != null) {
                                                    missingChildId = R.id.tv_tips;
                                                    if (ViewBindings.findChildViewById(linearSwitchView, R.id.tv_tips) != null) {
                                                        // Only the container is passed; its three children
                                                        // were checked above but are not kept.
                                                        LinearSwitchBinding linearSwitchBinding = new LinearSwitchBinding(linearLayout, 1);
                                                        missingId = R.id.imageSwitch;
                                                        View imageSwitchView = ViewBindings.findChildViewById(inflate, R.id.imageSwitch);
                                                        if (imageSwitchView != null) {
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) imageSwitchView;
                                                            missingChildId = R.id.text_box;
                                                            if (ViewBindings.findChildViewById(imageSwitchView, R.id.text_box) != null) {
                                                                missingChildId = R.id.title;
                                                                if (ViewBindings.findChildViewById(imageSwitchView, R.id.title) != null) {
                                                                    missingChildId = R.id.tv_tips;
                                                                    if (ViewBindings.findChildViewById(imageSwitchView, R.id.tv_tips) != null) {
                                                                        // As with the linear row, the image switch binding
                                                                        // is built from the container alone once its
                                                                        // children are confirmed.
                                                                        ConstraintImageSwitchBinding constraintImageSwitchBinding = new ConstraintImageSwitchBinding(constraintLayout3, 2);
                                                                        missingId = R.id.closeButton;
                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
                                                                        if (imageView != null) {
                                                                            missingId = R.id.recyclerView;
                                                                            BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                            if (baseEpoxyRecyclerView != null) {
                                                                                missingId = R.id.right_button;
                                                                                TextView priceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.right_button);
                                                                                if (priceText != null) {
                                                                                    missingId = R.id.tvSubTitle;
                                                                                    // tvSubTitle, tvTitle and viewTop must exist, but
                                                                                    // none of them is passed to the binding.
                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.tvSubTitle) != null) {
                                                                                        missingId = R.id.tvTitle;
                                                                                        if (ViewBindings.findChildViewById(inflate, R.id.tvTitle) != null) {
                                                                                            missingId = R.id.viewTop;
                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.viewTop) != null) {
                                                                                                // Built only when every top-level view and every
                                                                                                // switch child was found; each absent view ends in a
                                                                                                // NullPointerException instead.
                                                                                                return new RedemptionSuccessBinding((ConstraintLayout) inflate, textView, constraintLayout, constraintTextSwitchBinding, linearSwitchBinding, constraintImageSwitchBinding, imageView, baseEpoxyRecyclerView, priceText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when closeButton or any later top-level
                                                                        // view is missing; missingId already holds that id.
                                                                        break missing;
                                                                    }
                                                                }
                                                            }
                                                            // Reached when a child of imageSwitch is absent; the
                                                            // name is resolved through that container's
                                                            // resources using missingChildId.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(imageSwitchView.getResources().getResourceName(missingChildId)));
                                                        }
                                                        // Reached when imageSwitch itself is absent, so the
                                                        // final throw names imageSwitch.
                                                        break missing;
                                                    }
                                                }
                                            }
                                            // Reached when text_box, title or tv_tips is absent
                                            // inside linearSwitch.
                                            throw new NullPointerException("Missing required view with ID: ".concat(linearSwitchView.getResources().getResourceName(missingChildId)));
                                        }
                                        // Reached when linearSwitch itself is absent.
                                        break missing;
                                    }
                                }
                            }
                            // Reached when a child of textSwitch is absent; textSwitch's own
                            // absence falls through to the final throw instead.
                            throw new NullPointerException("Missing required view with ID: ".concat(textSwitchView.getResources().getResourceName(missingChildId)));
                        }
                    }
                }
            }
        }
        // Resource names look like package:id/name, so the message identifies the missing view by
        // name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    @Override
    public final void initView() {
        ExchangeGroupModel exchangeGroupModel = this.exchangeGroup;
        List list = exchangeGroupModel.getList();
        // A null list counts as zero entries.
        int size = list != null ? list.size() : 0;
        // Fixed height of two 168dp rows for three or more entries, otherwise wrap content
        int listHeight = -2;
        // size + 1 >= 3 already holds at two entries. With 2 entries and density 3.0 the height is
        // 504 * 2 = 1008 px; with 0 or 1 entries it stays -2, which is
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        if (size + 1 >= 3) {
            // The cast truncates per row before doubling, so a density of 2.625 gives 441 px per
            // row and 882 px in total.
            listHeight = ((int) (getResources().getDisplayMetrics().density * 168)) * 2;
        }
        RedemptionSuccessBinding redemptionSuccessBinding = (RedemptionSuccessBinding) getBinding();
        ViewGroup.LayoutParams layoutParams = ((RedemptionSuccessBinding) getBinding()).recyclerView.getLayoutParams();
        layoutParams.height = listHeight;
        // The params object is changed and then set back so the recycler view lays out again with
        // the new height.
        redemptionSuccessBinding.recyclerView.setLayoutParams(layoutParams);
        ExchangeCardController exchangeCardController = this.exchangeController;
        ((RedemptionSuccessBinding) getBinding()).recyclerView.setController(exchangeCardController);
        // The controller is attached before the group is submitted.
        exchangeCardController.submitData(exchangeGroupModel);
        // Exactly one row is shown. A redeemable group shows the linear row. Otherwise a special
        // exchange shows the image row and any other group shows the text row.
        boolean isRedeemable = isRedeemable();
        boolean showImageRow = !isRedeemable() && this.isSpecialExchange;
        boolean showTextRow = !isRedeemable() && !this.isSpecialExchange;
        ((RedemptionSuccessBinding) getBinding()).linearSwitch.rootView.setVisibility(isRedeemable ? View.VISIBLE : View.GONE);
        ((RedemptionSuccessBinding) getBinding()).imageSwitch.rootView.setVisibility(showImageRow ? View.VISIBLE : View.GONE);
        ((RedemptionSuccessBinding) getBinding()).textSwitch.rootView.setVisibility(showTextRow ? View.VISIBLE : View.GONE);
        boolean isCoupon = this.isCouponType;
        // The label is set only on the visible text row: R.string.on for coupon types,
        // R.string.off_01fd otherwise.
        if (showTextRow) {
            ((RedemptionSuccessBinding) getBinding()).textSwitch.text.setText(getString(isCoupon ? R.string.on : R.string.off_01fd));
        }
        RedemptionSuccessBinding redemptionSuccessBinding2 = (RedemptionSuccessBinding) getBinding();
        int isCouponGroup = exchangeGroupModel.getIsCouponGroup();
        // Defaults to exchange_succeeded; two separate paths can switch it to
        // redeemed_successfully.
        int confirmTextId = R.string.exchange_succeeded;
        // A coupon group without a group vip code depends on the signed-in user. A professional
        // vip, or a type-one vip who is not lifetime, gets redeemed_successfully; a null user or a
        // lifetime vip keeps the default.
        if (isCouponGroup == 1 && exchangeGroupModel.getIsGroupVipCode() == 0) {
            AccountManager.instance.getClass();
            UserInfo userInfo = AccountManager.getUser();
            boolean isProfessionalVip = userInfo != null && userInfo.isProfessionalVip();
            boolean isNonLifetimeVipTypeOne = userInfo != null && userInfo.isVip() && userInfo.isVipTypeOne() && !userInfo.isLifeVip();
            if (isProfessionalVip || isNonLifetimeVipTypeOne) {
                confirmTextId = R.string.redeemed_successfully;
            }
        } else if (isRedeemable() || exchangeGroupModel.getVipType() == 6 || (!this.isPointsExchange && !isCoupon)) {
            confirmTextId = R.string.redeemed_successfully;
        }
        redemptionSuccessBinding2.confirmText.setText(getString(confirmTextId));
    }


    /**
     * All three listeners route to onClick, which tells the views apart by id.
     */
    @Override
    public final void initData() {
        ((RedemptionSuccessBinding) getBinding()).leftButton.setOnClickListener(this);
        ((RedemptionSuccessBinding) getBinding()).confirmText.setOnClickListener(this);
        ((RedemptionSuccessBinding) getBinding()).priceText.setOnClickListener(this);
    }


    @Override
    public final void onClick(View view) {
        // A null view leaves num null, which matches none of the branches, so only the auto-track
        // call at the end runs.
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        // The closeButton branch only dismisses: no analytics event and no callback.
        if (num == null || num.intValue() != R.id.closeButton) {
            if (num == null || num.intValue() != R.id.confirmText) {
                if (num != null && num.intValue() == R.id.right_button) {
                    // The click is tracked before dismiss(), while the bound text can still be read. The
                    // callback is optional.
                    trackClick("redemption_successful_price_click_android", ((RedemptionSuccessBinding) getBinding()).priceText.getText().toString());
                    dismiss();
                    kotlin.jvm.functions.Function0 navigationAction = this.priceCallback;
                    if (navigationAction != null) {
                        navigationAction.invoke();
                    }
                }
            } else {
                // Same order as the price branch: track, then dismiss(), then the optional popup
                // callback.
                trackClick("redemption_successful_popup_click_android", ((RedemptionSuccessBinding) getBinding()).confirmText.getText().toString());
                dismiss();
                kotlin.jvm.functions.Function0 actionDispatcher = this.popupCallback;
                if (actionDispatcher != null) {
                    actionDispatcher.invoke();
                }
            }
        } else {
            dismiss();
        }
        // Runs after every branch, including close and ids that match nothing, so every click is
        // reported here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The sheet container is the parent of the fragment's view; without a view, or with a
        // parent that is not a View, the behaviour is left as it is.
        View view = getView();
        Object parent = view != null ? view.getParent() : null;
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            // Turns off both dragging and hiding, so the user cannot pull the sheet down or swipe
            // it away.
            behavior.setDraggable(false);
            behavior.setHideable(false);
        }
        // Runs on every onStart, so the padding and price state are set again each time the dialog
        // becomes visible.
        if (isRedeemable()) {
            ((RedemptionSuccessBinding) getBinding()).priceText.setVisibility(View.GONE);
            View contentLayout = ((RedemptionSuccessBinding) getBinding()).contentLayout;
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), dimensionPixelSize);
        } else {
            ((RedemptionSuccessBinding) getBinding()).priceText.setVisibility(View.VISIBLE);
            ((RedemptionSuccessBinding) getBinding()).priceText.setText(getString((this.isSpecialExchange || this.isCouponType) ? R.string.free : R.string.price));
            View contentLayout2 = ((RedemptionSuccessBinding) getBinding()).contentLayout;
            contentLayout2.setPadding(contentLayout2.getPaddingLeft(), contentLayout2.getPaddingTop(), contentLayout2.getPaddingRight(), 0);
        }
    }

    public final boolean isRedeemable() {
        // The first call runs the lazy initialiser and later calls reuse its result; the cast
        // requires the initialiser to produce a Boolean.
        return ((Boolean) this.redeemableLazy.getValue()).booleanValue();
    }

    /**
     * Derives both event properties from the group's two flags. Coupon group 0 with vip code 1
     * gives vip_only and points_code. Coupon group 1 with vip code 1 gives vip_and_coupon and
     * coupon_code. Any other combination gives coupon_only and member_code.
     */
    public final void trackClick(String eventName, String clickedText) {
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        ExchangeGroupModel exchangeGroupModel = this.exchangeGroup;
        String redemptionType = exchangeGroupModel.getIsCouponGroup() == 0 && exchangeGroupModel.getIsGroupVipCode() == 1 ? "vip_only" : (exchangeGroupModel.getIsCouponGroup() == 1 && exchangeGroupModel.getIsGroupVipCode() == 1) ? "vip_and_coupon" : "coupon_only";
        String sourceLabel = exchangeGroupModel.getIsCouponGroup() == 0 && exchangeGroupModel.getIsGroupVipCode() == 1 ? getString(R.string.points_code) : exchangeGroupModel.getIsCouponGroup() == 1 && exchangeGroupModel.getIsGroupVipCode() == 1 ? getString(R.string.coupon_code) : getString(R.string.member_code);
        // source_location joins the label and the clicked view's text with no separator in
        // between.
        AnalyticsTracker.track(eventName, MapsKt.toMap(new Pair[]{new Pair("redemption_type", redemptionType), new Pair("source_location", sourceLabel + clickedText)}));
    }
}
