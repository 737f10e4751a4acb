package com.qualeria.aippt.dialog.epoxy.controller;


import com.airbnb.epoxy.s_2;
import com.qualeria.aippt.model.RetentionCouponModel;

import epoxymodel.RetentionCouponItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Epoxy controller that shows one item per coupon, in the order the coupons were submitted.
 */
public final class RetentionCouponController extends s_2 {
    private final List<RetentionCouponModel.Coupon> coupons = new ArrayList();

    @Override // com.airbnb.epoxy.s_2
    public void buildModels() {
        for (RetentionCouponModel.Coupon coupon : this.coupons) {
            RetentionCouponItemModel itemModel = new RetentionCouponItemModel();
            // The ID depends only on the coupon id, so coupons need distinct ids.
            itemModel.k("retention_coupon_" + coupon.getId());
            itemModel.n();
            itemModel.coupon = coupon;
            addInternal(itemModel);
            itemModel.d(this);
        }
    }

    /**
     * Replaces the whole list and then rebuilds.
     */
    public final void submitList(List<RetentionCouponModel.Coupon> items) {
        g.f(items, "items");
        this.coupons.clear();
        this.coupons.addAll(items);
        requestModelBuild();
    }
}
