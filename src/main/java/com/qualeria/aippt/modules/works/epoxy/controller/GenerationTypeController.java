/*
 * Shows generation types as Epoxy rows keyed by each type's id, and submitList replaces the
 * internal copy and triggers a rebuild. Tapping a row passes the whole GenerationType to the
 * constructor callback.
 */
package com.qualeria.aippt.modules.works.epoxy.controller;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.GenerationTypeItem;

import app.works.GenerationType;

import kotlin.Unit;

/**
 * 生成方式列表 Controller。
 */
public final class GenerationTypeController extends EpoxyController {
    private final List<GenerationType> items = new ArrayList<>();
    private final Function1<GenerationType, Unit> onItemClick;

    public GenerationTypeController(@NonNull Function1<GenerationType, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void buildModels() {
        for (GenerationType item : items) {
            GenerationTypeItem itemModel = new GenerationTypeItem();
            itemModel.id(item.id);
            itemModel.model = item;
            itemModel.callback = () -> {
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            };
            itemModel.addTo(this);
        }
    }

    /**
     * Copies the elements into this controller's own list, so later edits to newItems appear only
     * after another submitList.
     */
    public void submitList(@NonNull List<GenerationType> newItems) {
        items.clear();
        items.addAll(newItems);
        requestModelBuild();
    }
}
