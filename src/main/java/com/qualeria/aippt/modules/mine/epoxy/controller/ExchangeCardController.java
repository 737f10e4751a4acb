/*
 * Turns one ExchangeGroupModel into exchange cards: an optional leading VIP or points card, then
 * one coupon card per coupon. submitData rebuilds the item list and prunes the expanded-coupon
 * set, buildModels maps each item type to its Epoxy row, and a coupon click toggles that coupon's
 * id in the set and rebuilds. The expanded set is the only state that outlives a submitData call,
 * and only for coupon ids the new model still contains.
 */
package com.qualeria.aippt.modules.mine.epoxy.controller;

import kotlin.collections.CollectionsKt;

import app.card.CouponCard;
import app.card.ExchangeCardCompanion;
import app.card.ExchangeItem;
import app.card.PointsCard;
import app.card.VipCard;

import app.controller.UiActionSupplier;

import app.exchange.ExchangeCouponCardItem;
import app.exchange.ExchangePointsCardItem;
import app.exchange.ExchangeVipCardItem;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.ExchangeGroupModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import vip.VipTemplateIds;

import kotlin.Unit;

public final class ExchangeCardController extends EpoxyController {
    /**
     * Same value as the literal 6 compared with getVipType in submitData.
     */
    @Deprecated
    public static final int VIP_TYPE_PROFESSIONAL = 6;
    /**
     * Insertion-ordered ids of expanded coupons; buildModels reads it to set each coupon row's
     * expanded flag.
     */
    private final Set<Integer> expandedCouponIds = new LinkedHashSet();
    private final List<ExchangeItem> items = new ArrayList();
    private static final ExchangeCardCompanion Companion = new ExchangeCardCompanion();

    public static Unit invokeCouponToggle(ExchangeCardController controller, CouponCard couponCard) {
        return buildModels$lambda$3(controller, couponCard);
    }

    /**
     * Toggles by the coupon's id, not its position, so the state survives reordering.
     */
    private static final Unit buildModels$lambda$3(ExchangeCardController exchangeCardController, CouponCard couponCard) {
        exchangeCardController.toggleCoupon(couponCard.coupon.getId());
        return Unit.INSTANCE;
    }

    // Expands a collapsed coupon, or collapses an expanded one
    private final void toggleCoupon(int i) {
        // Set.add returns false when the id is present, so one call does both: id 7, if absent, is
        // added and expanded; a second call fails to add and removes it. Set has no remove(int),
        // so i is boxed and removed by value.
        if (!this.expandedCouponIds.add(i)) {
            this.expandedCouponIds.remove(i);
        }
        // Rebuilds so the row's expanded flag is read again.
        requestModelBuild();
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        int i = 0;
        // Items of none of the three types add no row, though i still advances.
        for (Object item : this.items) {
            int next = i + 1;
            ExchangeItem exchangeItem = (ExchangeItem) item;
            if (exchangeItem instanceof VipCard) {
                ExchangeVipCardItem exchangeVipCardItem = new ExchangeVipCardItem();
                // VIP and points rows use position ids; coupon rows below use the coupon id so
                // they stay matched when the list shifts.
                exchangeVipCardItem.id("exchange_vip_" + i);
                ExchangeGroupModel model = ((VipCard) exchangeItem).model;
                exchangeVipCardItem.model = model;
                exchangeVipCardItem.addTo(this);
            } else if (exchangeItem instanceof PointsCard) {
                ExchangePointsCardItem exchangePointsCardItem = new ExchangePointsCardItem();
                exchangePointsCardItem.id("exchange_points_" + i);
                ExchangeGroupModel model2 = ((PointsCard) exchangeItem).model;
                exchangePointsCardItem.model = model2;
                exchangePointsCardItem.addTo(this);
            } else if (exchangeItem instanceof CouponCard) {
                ExchangeCouponCardItem exchangeCouponCardItem = new ExchangeCouponCardItem();
                CouponCard couponCard2 = (CouponCard) exchangeItem;
                exchangeCouponCardItem.id("exchange_coupon_" + couponCard2.coupon.getId());
                ExchangeGroupModel.CouponItem coupon = couponCard2.coupon;
                exchangeCouponCardItem.coupon = coupon;
                boolean contains = this.expandedCouponIds.contains(Integer.valueOf(coupon.getId()));
                exchangeCouponCardItem.expanded = contains;
                // The listener is built with this controller, the code 24 and the card; each build
                // makes a new one.
                UiActionSupplier uiActionSupplier = new UiActionSupplier(this, 24, (CouponCard) exchangeItem);
                exchangeCouponCardItem.listener = uiActionSupplier;
                exchangeCouponCardItem.addTo(this);
            }
            i = next;
        }
    }

    public final void submitData(ExchangeGroupModel model) {
        this.items.clear();
        // A leading card appears only when getIsGroupVipCode is 1 and getVipType is non-zero. Type
        // 6 with a level in PRO_VIP_IDS gives a PointsCard, any other case a VipCard; e.g. type 6
        // with a level outside the set, or type 3, gives a VipCard.
        if (model.getIsGroupVipCode() == 1 && model.getVipType() != 0) {
            this.items.add(model.getVipType() == 6 && VipTemplateIds.PRO_VIP_IDS.contains(Integer.valueOf(model.getVipLevel())) ? new PointsCard(model) : new VipCard(model));
        }
        List<ExchangeGroupModel.CouponItem> list = model.getList();
        // A null coupon list adds no coupon cards.
        if (list != null) {
            for (ExchangeGroupModel.CouponItem couponItem : list) {
                this.items.add(new CouponCard(couponItem));
            }
        }
        // Keep only the expanded states of coupons that are still present
        Set<Integer> set = this.expandedCouponIds;
        List<ExchangeGroupModel.CouponItem> list2 = model.getList();
        // With a null list the kept set is empty, so retainAll clears every expanded state; with
        // coupons 1 and 2 and expanded {2, 5}, only 2 stays.
        Iterable iterable = (Iterable) (list2 == null ? CollectionsKt.emptyList() : list2);
        Collection linkedhashset = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            linkedhashset.add(Integer.valueOf(((ExchangeGroupModel.CouponItem) it.next()).getId()));
        }
        set.retainAll(linkedhashset);
        // One rebuild covers both the new items and the pruned set.
        requestModelBuild();
    }
}
