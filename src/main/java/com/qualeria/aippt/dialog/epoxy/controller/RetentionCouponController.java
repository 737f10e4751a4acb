/*
 * Shows retention coupons as Epoxy rows: submitList replaces the held coupons with a copy of the
 * given ones and requests a build, and buildModels adds one row per coupon in list order.
 */
package com.qualeria.aippt.dialog.epoxy.controller;


import com.airbnb.epoxy.EpoxyController;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.model.ExchangeGroupModel;

import epoxymodel.RetentionCouponItemModel;

import java.util.ArrayList;
import java.util.List;

public final class RetentionCouponController extends EpoxyController {
    private final List<ExchangeGroupModel.CouponItem> coupons = new ArrayList();

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        for (ExchangeGroupModel.CouponItem coupon : this.coupons) {
            RetentionCouponItemModel itemModel = new RetentionCouponItemModel();
            // The row id comes only from the coupon id, so coupons in one list need distinct ids
            // for Epoxy to tell rows apart.
            itemModel.id("retention_coupon_" + coupon.getId());
            itemModel.coupon = coupon;
            add(itemModel);
        }
    }

    public final void submitList(List<ExchangeGroupModel.CouponItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.coupons.clear();
        this.coupons.addAll(items);
        requestModelBuild();
    }
}
