/*
 * Shows a list of AI models as Epoxy rows and keeps one of them marked as chosen, keyed by name.
 * submitList copies the given models, takes the initial choice from the first model flagged as
 * selected, and requests a build. buildModels then turns each model into a row whose selected flag
 * compares the model's name to the stored choice. A row click stores that model's name, hands the
 * model to the callback given at construction, and requests a rebuild so the highlight moves.
 */
package com.qualeria.aippt.dialog.epoxy.controller;

import kotlin.jvm.functions.Function1;


import com.airbnb.epoxy.EpoxyController;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.model.AiModels;

import epoxymodel.AiModelItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class AiModelsController extends EpoxyController {
    /**
     * Receives the clicked model; it is invoked before the rebuild is requested, so it sees the
     * new choice already stored.
     */
    private final Function1 onSelected;

    private final List<AiModels.AiModel> models = new ArrayList<>();

    /**
     * Name of the chosen model, or null when none; every row whose model has this name is shown as
     * selected, so two models sharing a name light up together.
     */
    private String selectedName;

    public AiModelsController(Function1 onSelected) {
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.onSelected = onSelected;
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        int i = 0;
        for (Object item : models) {
            int next = i + 1;
            // index overflow guard
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AiModels.AiModel aiModel = (AiModels.AiModel) item;
            final AiModelItemModel itemModel = new AiModelItemModel();
            // The index is appended so models with the same name still get distinct ids, e.g. two
            // entries named "A" become ai_model_A_0 and ai_model_A_1.
            itemModel.id("ai_model_" + aiModel.getName() + "_" + i);
            itemModel.aiModel = aiModel;
            boolean selected = Intrinsics.areEqual(aiModel.getName(), this.selectedName);
            itemModel.selected = selected;
            android.view.View.OnClickListener clickListener = v -> onModelClick(this, aiModel);
            itemModel.clickListener = clickListener;
            add(itemModel);
            i = next;
        }
    }

    public final void submitList(List<AiModels.AiModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.models.clear();
        this.models.addAll(items);
        // first model flagged as selected, if any
        Iterator<AiModels.AiModel> it = items.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = it.next();
                if (((AiModels.AiModel) found).isSelect()) {
                    break;
                }
            }
        }
        AiModels.AiModel aiModel = (AiModels.AiModel) found;
        // When no model is flagged, including an empty list, the choice is cleared and no row is
        // selected.
        this.selectedName = aiModel != null ? aiModel.getName() : null;
        requestModelBuild();
    }

    public static Unit onModelClick(AiModelsController controller, AiModels.AiModel model) {
        return buildModels$lambda$2$lambda$1(controller, model);
    }

    private static final Unit buildModels$lambda$2$lambda$1(AiModelsController aiModelsController, AiModels.AiModel aiModel) {
        Intrinsics.checkNotNullParameter(aiModelsController, "this$0");
        Intrinsics.checkNotNullParameter(aiModel, "$model");
        aiModelsController.selectedName = aiModel.getName();
        aiModelsController.onSelected.invoke(aiModel);
        aiModelsController.requestModelBuild();
        return Unit.INSTANCE;
    }
}
