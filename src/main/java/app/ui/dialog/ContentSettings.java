package app.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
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

/**
 * Bottom sheet listing an exchange group's cards. It shows exactly one of three switch rows and
 * picks the confirm and price texts from the group's vip fields and from redeemability.
 */
public final class ContentSettings extends BaseBottomSheetDialog implements View.OnClickListener {
    public final ExchangeCardController exchangeController;
    public final ExchangeGroupModel exchangeGroup;
    public final boolean isCouponType;
    public final boolean isPointsExchange;
    public final boolean isSpecialExchange;
    public kotlin.jvm.functions.Function0 popupCallback;
    public final Lazy redeemableLazy;
    public kotlin.jvm.functions.Function0 priceCallback = null;

    public ContentSettings(ExchangeGroupModel exchangeGroupModel) {
        boolean z9 = true;
        this.exchangeGroup = exchangeGroupModel;
        // Coupon type covers vip types 3 and 4 only.
        this.isCouponType = exchangeGroupModel.getVipType() == 3 || exchangeGroupModel.getVipType() == 4;
        // z9 starts true and is cleared unless the vip type is 1 and the level is 4, so
        // isPointsExchange needs both.
        if (exchangeGroupModel.getVipType() != 1 || exchangeGroupModel.getVipLevel() != 4) {
            z9 = false;
        }
        this.isPointsExchange = z9;
        // Special exchange is vip type 6 or any points exchange, so every points exchange is also
        // special.
        this.isSpecialExchange = exchangeGroupModel.getVipType() == 6 || z9;
        // isRedeemable is the only reader of this value.
        this.redeemableLazy = LazyKt.lazy(new ActionDispatcher(18, this));
        this.exchangeController = new ExchangeCardController();
    }


    @Override
    public final Presenter createPresenter() {
        return null;
    }


    @Override
    public final ViewBinding createViewBinding() {
        // Inflated with no parent and not attached; the root becomes the binding's root view.
        final View inflate = getLayoutInflater().inflate(2131492961, (ViewGroup) null, false);
        int i6 = R.id.barrier;
        // Every break out of this block ends at the final throw, which names i6, the last
        // top-level id looked up.
        missing:
        {
            if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier)) != null) {
                i6 = R.id.confirmText;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirmText);
                if (textView != null) {
                    i6 = R.id.contentLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
                    if (constraintLayout != null) {
                        i6 = R.id.textSwitch;
                        View j6 = ViewBindings.findChildViewById(inflate, R.id.textSwitch);
                        if (j6 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) j6;
                            int i10 = R.id.text_box;
                            // Children of each switch container are looked up inside that
                            // container, and i10 keeps the child id so the exception names the
                            // missing child, not the container.
                            if (((LinearLayout) ViewBindings.findChildViewById(j6, R.id.text_box)) != null) {
                                i10 = R.id.title;
                                if (((TextView) ViewBindings.findChildViewById(j6, R.id.title)) != null) {
                                    i10 = R.id.tv_tips;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(j6, R.id.tv_tips);
                                    if (textView2 != null) {
                                        // Each switch binding is built only after all three of its
                                        // children exist, even those it does not keep.
                                        ConstraintTextSwitchBinding constraintTextSwitchBinding = new ConstraintTextSwitchBinding(constraintLayout2, textView2, 1);
                                        i6 = R.id.linearSwitch;
                                        View j10 = ViewBindings.findChildViewById(inflate, R.id.linearSwitch);
                                        if (j10 != null) {
                                            LinearLayout linearLayout = (LinearLayout) j10;
                                            i10 = R.id.text_box;
                                            if (((LinearLayout) ViewBindings.findChildViewById(j10, R.id.text_box)) != null) {
                                                i10 = R.id.title;
                                                if (((TextView) ViewBindings.findChildViewById(j10, R.id.title)) != null) {
                                                    i10 = R.id.tv_tips;
                                                    if (((TextView) ViewBindings.findChildViewById(j10, R.id.tv_tips)) != null) {
                                                        LinearSwitchBinding linearSwitchBinding = new LinearSwitchBinding(linearLayout, 1);
                                                        i6 = R.id.imageSwitch;
                                                        View j11 = ViewBindings.findChildViewById(inflate, R.id.imageSwitch);
                                                        if (j11 != null) {
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) j11;
                                                            i10 = R.id.text_box;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(j11, R.id.text_box)) != null) {
                                                                i10 = R.id.title;
                                                                if (((TextView) ViewBindings.findChildViewById(j11, R.id.title)) != null) {
                                                                    i10 = R.id.tv_tips;
                                                                    if (((TextView) ViewBindings.findChildViewById(j11, R.id.tv_tips)) != null) {
                                                                        ConstraintImageSwitchBinding constraintImageSwitchBinding = new ConstraintImageSwitchBinding(constraintLayout3, 2);
                                                                        i6 = R.id.closeButton;
                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
                                                                        if (imageView != null) {
                                                                            i6 = R.id.recyclerView;
                                                                            BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                            if (baseEpoxyRecyclerView != null) {
                                                                                i6 = R.id.right_button;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.right_button);
                                                                                if (textView3 != null) {
                                                                                    i6 = R.id.tvSubTitle;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle)) != null) {
                                                                                        i6 = R.id.tvTitle;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                                                            i6 = R.id.viewTop;
                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.viewTop) != null) {
                                                                                                return new RedemptionSuccessBinding((ConstraintLayout) inflate, textView, constraintLayout, constraintTextSwitchBinding, linearSwitchBinding, constraintImageSwitchBinding, imageView, baseEpoxyRecyclerView, textView3);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when closeButton or any later top-level
                                                                        // view is missing; i6 already holds that id.
                                                                        break missing;
                                                                    }
                                                                }
                                                            }
                                                            // A missing child of imageSwitch is reported by its
                                                            // own id, resolved through the container's
                                                            // resources.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(j11.getResources().getResourceName(i10)));
                                                        }
                                                        break missing;
                                                    }
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(j10.getResources().getResourceName(i10)));
                                        }
                                        break missing;
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(j6.getResources().getResourceName(i10)));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }


    @Override
    public final void initView() {
        ExchangeGroupModel exchangeGroupModel = this.exchangeGroup;
        List list = exchangeGroupModel.getList();
        int size = list != null ? list.size() : 0;
        // Fixed height of two 168dp rows for three or more entries, otherwise wrap content
        int i10 = -2;
        // size + 1 >= 3 already holds from two entries; a null list counts as zero and keeps wrap
        // content.
        if (size + 1 >= 3) {
            // Each row is truncated to whole pixels before doubling. For example, density 1.33
            // gives 223 px per row and 446 px in total.
            i10 = ((int) (getResources().getDisplayMetrics().density * 168)) * 2;
        }
        RedemptionSuccessBinding redemptionSuccessBinding = (RedemptionSuccessBinding) getBinding();
        ViewGroup.LayoutParams layoutParams = ((RedemptionSuccessBinding) getBinding()).recyclerView.getLayoutParams();
        // The params object is changed in place, then set again so the view picks up the new
        // height.
        layoutParams.height = i10;
        redemptionSuccessBinding.recyclerView.setLayoutParams(layoutParams);
        ExchangeCardController exchangeCardController = this.exchangeController;
        ((RedemptionSuccessBinding) getBinding()).recyclerView.setController(exchangeCardController);
        exchangeCardController.submitData(exchangeGroupModel);
        // Exactly one row shows: linear when redeemable, image when not redeemable but special,
        // text otherwise.
        boolean isRedeemable = isRedeemable();
        boolean z10 = !isRedeemable() && this.isSpecialExchange;
        boolean z11 = !isRedeemable() && !this.isSpecialExchange;
        ((RedemptionSuccessBinding) getBinding()).linearSwitch.rootView.setVisibility(isRedeemable ? 0 : 8);
        ((RedemptionSuccessBinding) getBinding()).imageSwitch.rootView.setVisibility(z10 ? 0 : 8);
        ((RedemptionSuccessBinding) getBinding()).textSwitch.rootView.setVisibility(z11 ? 0 : 8);
        boolean z12 = this.isCouponType;
        // The text is set only on the visible text row, and coupon types get their own string.
        if (z11) {
            ((RedemptionSuccessBinding) getBinding()).textSwitch.text.setText(getString(z12 ? 2131886586 : 2131886589));
        }
        RedemptionSuccessBinding redemptionSuccessBinding2 = (RedemptionSuccessBinding) getBinding();
        int isCouponGroup = exchangeGroupModel.getIsCouponGroup();
        int i11 = 2131886562;
        // Coupon groups that are not group vip codes use the alternate confirm text only for a
        // signed-in user who is a professional vip, or a vip of type one who is not lifetime. A
        // null user keeps the default.
        if (isCouponGroup == 1 && exchangeGroupModel.getIsGroupVipCode() == 0) {
            // getClass() throws NullPointerException here if the instance or the session is null.
            AccountManager.instance.getClass();
            UserInfo userInfo = AccountManager.getUser();
            boolean z13 = userInfo != null && userInfo.isProfessionalVip();
            boolean z14 = userInfo != null && userInfo.isVip() && userInfo.isVipTypeOne() && !userInfo.isLifeVip();
            if (z13 || z14) {
                i11 = 2131886559;
            }
        } else if (isRedeemable() || exchangeGroupModel.getVipType() == 6 || (!this.isPointsExchange && !z12)) {
            // Otherwise the alternate text is used when redeemable, for vip type 6, or when the
            // group is neither a points exchange nor a coupon type.
            i11 = 2131886559;
        }
        redemptionSuccessBinding2.confirmText.setText(getString(i11));
    }


    @Override
    public final void initData() {
        ((RedemptionSuccessBinding) getBinding()).leftButton.setOnClickListener(this);
        ((RedemptionSuccessBinding) getBinding()).confirmText.setOnClickListener(this);
        ((RedemptionSuccessBinding) getBinding()).priceText.setOnClickListener(this);
    }


    /**
     * A null view or an unmatched id runs no branch but still reaches the auto-track call at the
     * end.
     */
    @Override
    public final void onClick(View view) {
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        if (num == null || num.intValue() != R.id.closeButton) {
            if (num == null || num.intValue() != R.id.confirmText) {
                if (num != null && num.intValue() == R.id.right_button) {
                    // The click is tracked before e(), while the bound text can still be read. The
                    // callback is optional.
                    trackClick("redemption_successful_price_click_android", ((RedemptionSuccessBinding) getBinding()).priceText.getText().toString());
                    dismiss();
                    kotlin.jvm.functions.Function0 navigationAction = this.priceCallback;
                    if (navigationAction != null) {
                        navigationAction.invoke();
                    }
                }
            } else {
                // Same order as the price branch: track, then e(), then the optional popup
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
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public final void onStart() {
        super.onStart();
        View view = getView();
        // The parent is read here and skipped when it is absent or is not a View.
        Object parent = view != null ? view.getParent() : null;
        View view2 = parent instanceof View ? (View) parent : null;
        if (view2 != null) {
            BottomSheetBehavior C = BottomSheetBehavior.from(view2);
            C.setDraggable(false);
            C.setHideable(false);
        }
        // The redeemable state is fixed, so this branch matches the rows chosen in initView.
        if (isRedeemable()) {
            ((RedemptionSuccessBinding) getBinding()).priceText.setVisibility(8);
            // Only the bottom padding changes; left, top and right are kept.
            View contentLayout = ((RedemptionSuccessBinding) getBinding()).contentLayout;
            int dimensionPixelSize = getResources().getDimensionPixelSize(2131165378);
            contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), dimensionPixelSize);
        } else {
            ((RedemptionSuccessBinding) getBinding()).priceText.setVisibility(0);
            ((RedemptionSuccessBinding) getBinding()).priceText.setText(getString((this.isSpecialExchange || this.isCouponType) ? 2131886563 : 2131886575));
            // Without redeemability the price button is shown and the bottom padding is reset to
            // 0.
            View contentLayout2 = ((RedemptionSuccessBinding) getBinding()).contentLayout;
            contentLayout2.setPadding(contentLayout2.getPaddingLeft(), contentLayout2.getPaddingTop(), contentLayout2.getPaddingRight(), 0);
        }
    }

    /**
     * The lazy value must yield a non-null Boolean; anything else fails the cast or the unboxing.
     */
    public final boolean isRedeemable() {
        return ((Boolean) this.redeemableLazy.getValue()).booleanValue();
    }

    public final void trackClick(String str, String str2) {
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        ExchangeGroupModel exchangeGroupModel = this.exchangeGroup;
        // vip_only needs coupon 0 with vip code 1, and vip_and_coupon needs both 1. Every other
        // pair, including both 0, is coupon_only.
        String str3 = exchangeGroupModel.getIsCouponGroup() == 0 && exchangeGroupModel.getIsGroupVipCode() == 1 ? "vip_only" : (exchangeGroupModel.getIsCouponGroup() == 1 && exchangeGroupModel.getIsGroupVipCode() == 1) ? "vip_and_coupon" : "coupon_only";
        // The label follows the same three cases and is joined with the clicked view's text into
        // source_location.
        String string = exchangeGroupModel.getIsCouponGroup() == 0 && exchangeGroupModel.getIsGroupVipCode() == 1 ? getString(2131886574) : exchangeGroupModel.getIsCouponGroup() == 1 && exchangeGroupModel.getIsGroupVipCode() == 1 ? getString(2131886573) : getString(2131886572);
        AnalyticsTracker.track(str, MapsKt.toMap(new Pair[]{new Pair("redemption_type", str3), new Pair("source_location", string + str2)}));
    }
}
