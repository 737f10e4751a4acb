/*
 * Shows share methods as Epoxy rows, using each method's label both as the row id and as the
 * integer passed to the click callback. submitList replaces the internal copy and triggers a
 * rebuild.
 */
package com.qualeria.aippt.modules.works.epoxy.controller;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.ShareMethodItem;

import app.works.ShareMethod;

import kotlin.Unit;

/**
 * 分享方式列表 Controller。
 */
public final class ShareMethodController extends EpoxyController {
    private final List<ShareMethod> items = new ArrayList<>();
    private final Function1<Integer, Unit> onItemClick;

    public ShareMethodController(@NonNull Function1<Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void buildModels() {
        for (ShareMethod item : items) {
            ShareMethodItem itemModel = new ShareMethodItem();
            itemModel.id(item.label);
            itemModel.model = item;
            // The callback receives only the label, not the ShareMethod, so callers tell methods
            // apart by label.
            itemModel.callback = () -> {
                onItemClick.invoke(item.label);
                return Unit.INSTANCE;
            };
            itemModel.addTo(this);
        }
    }

    /**
     * Replaces the previous methods entirely; nothing is merged.
     */
    public void submitList(@NonNull List<ShareMethod> newItems) {
        items.clear();
        items.addAll(newItems);
        requestModelBuild();
    }
}
