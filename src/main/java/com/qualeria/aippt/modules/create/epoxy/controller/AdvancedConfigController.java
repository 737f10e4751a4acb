/*
 * Renders selectable advanced-config rows and tracks the selected one by id, with -1 meaning none.
 * submitItems replaces the list and takes the selection from the first model flagged selected.
 * select moves the selection to another id. Both schedule a rebuild, and buildModels marks the row
 * whose id matches. Clicks go through the static entry point to an optional listener with the
 * clicked model. The click itself does not change the selection.
 */
package com.qualeria.aippt.modules.create.epoxy.controller;
import com.qualeria.aippt.R;
import kotlin.collections.EmptyList;

import app.controller.UiActionSupplier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.composer.items.AdvancedConfigItemModel;

import kotlin.text.StringsKt;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.AdvancedConfigModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class AdvancedConfigController extends EpoxyController {

    private List<AdvancedConfigModel> items = EmptyList.INSTANCE;
    /**
     * -1 means no selection; it matches only an item whose own id is also -1.
     */
    private int selectedId = -1;
    private Function1 onItemClick;

    // Entry point used by the generated lambda class.
    public static Unit itemClick(AdvancedConfigController controller, AdvancedConfigModel model) {
        return handleItemClick(controller, model);
    }

    private static final Unit handleItemClick(AdvancedConfigController controller, AdvancedConfigModel model) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        Function1 action1 = controller.onItemClick;
        // An unset listener makes the click a no-op.
        if (action1 != null) {
            action1.invoke(model);
        }
        return Unit.INSTANCE;
    }

    private int vipIcon(int vipType) {
        // 1 gives the pro badge and 2 the standard badge. 3 and any other value give 0 as the
        // resource value.
        switch (vipType) {
            case 1:
                return R.drawable.ic_member_pro;
            case 2:
                return R.drawable.ic_member_standard;
            case 3:
            default:
                return 0;
        }
    }

    @Override
    public void buildModels() {
        for (AdvancedConfigModel it: this.items) {
            AdvancedConfigItemModel item = new AdvancedConfigItemModel();
            item.id("advanced_config_" + it.getId());
            String name = it.getName();
            // A null name is shown as an empty label.
            if (name == null) {
                name = "";
            }

            item.name = name;
            boolean selected = it.getId() == this.selectedId;
            item.selected = selected;
            boolean beta = it.isBeta();
            item.showBeta = beta;
            // "yingyongbao" does not start with "google", so the first test is false. isVip is
            // then not evaluated, and showVip is false for every row.
            boolean vip = StringsKt.startsWith("yingyongbao", "google", false) && it.isVip();
            item.showVip = vip;
            int xx = vipIcon(it.getVipType());
            item.vipIconRes = xx;
            UiActionSupplier supplier = new UiActionSupplier(this, 3, it);
            item.listener = supplier;
            add(item);
        }
    }

    public final AdvancedConfigModel getSelectedModel() {
        Object item12 = null;
        // Returns the first item whose id matches, or null when nothing matches, including when
        // selectedId is -1 and no item has id -1.
        for (Object item: this.items) {
            if (((AdvancedConfigModel) item).getId() == this.selectedId) {
                item12 = item;
                break;
            }
        }
        return (AdvancedConfigModel) item12;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void select(AdvancedConfigModel advancedConfigModel) {
        Intrinsics.checkNotNullParameter(advancedConfigModel, "model");
        int o = this.selectedId;
        int advancedConfigModel1 = advancedConfigModel.getId();
        // Selecting the current id again returns early without scheduling a rebuild.
        if (o == advancedConfigModel1) {
            return;
        }
        this.selectedId = advancedConfigModel.getId();
        requestModelBuild();
    }

    public final void setOnItemClick(Function1 action1) {
        this.onItemClick = action1;
    }

    public final void submitItems(List<AdvancedConfigModel> list) {
        Intrinsics.checkNotNullParameter(list, "models");
        this.items = list;
        // Finds the first model with isSelected true. With flags false, true, true on ids 5, 6, 7,
        // selectedId becomes 6. With no flagged model the loop ends on null and selectedId becomes
        // -1.
        Iterator<AdvancedConfigModel> iterator = this.items.iterator();
        AdvancedConfigModel advancedConfigModel = null;
        while (true) {
            if (iterator.hasNext()) {
                advancedConfigModel = iterator.next();
                if (!advancedConfigModel.isSelected()) {
                    continue;
                }
            } else {
                advancedConfigModel = null;
            }
            break;
        }
        AdvancedConfigModel advancedConfigModel1 = advancedConfigModel;
        this.selectedId = advancedConfigModel1 != null ? advancedConfigModel1.getId() : -1;
        requestModelBuild();
    }

}
