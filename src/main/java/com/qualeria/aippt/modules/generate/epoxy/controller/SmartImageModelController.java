package com.qualeria.aippt.modules.generate.epoxy.controller;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.AppImageModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.epoxy.SmartImageModelItem;

import java.util.List;

import app.epoxy.item.ItemClickListener;

public final class SmartImageModelController extends EpoxyController {
    private final Function1 onClick;
    private List<AppImageModel> models;
    private Integer selectedModel;

    public SmartImageModelController(Function1 onClick) {
        super();
        this.onClick = onClick;
        this.models = (List) kotlin.collections.CollectionsKt.emptyList();
    }

    public static void onModelClick(SmartImageModelController controller, AppImageModel model, View view) {
        buildModels$lambda$1$lambda$0(controller, model, view);
    }

    @Override
    public void buildModels() {
        for (AppImageModel model : this.models) {
            SmartImageModelItem item = new SmartImageModelItem();
            item.id(model.getImageModel());
            item.model = model;
            int imageModel = model.getImageModel();
            Integer selectedModel = this.selectedModel;
            boolean selected = selectedModel != null && imageModel == selectedModel.intValue();
            item.selected = selected;
            ItemClickListener clickListener = new ItemClickListener(this, 3, model);
            item.clickListener = clickListener;
            item.addTo(this);
        }
    }

    public final void submitList(List<AppImageModel> models, Integer selectedModel) {
        this.models = models;
        this.selectedModel = selectedModel;
        this.requestModelBuild();
    }

    @SensorsDataInstrumented
    private static final void buildModels$lambda$1$lambda$0(SmartImageModelController this$0, AppImageModel $model,
            View v) {
        this$0.onClick.invoke($model);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
