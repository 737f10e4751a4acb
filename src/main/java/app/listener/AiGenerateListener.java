/*
 * Callbacks an AI generation screen receives as its data loads: an applied template, a sub-type's
 * work list, loaded items, a chosen model, dismissal, refresh and a recommended activity.
 * setAdvancedConfigs does nothing by default, so implementers may leave it out.
 */
package app.listener;

import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.SubTypeModel;

import java.util.ArrayList;
import java.util.List;

public interface AiGenerateListener extends ActivitiesListener {
    void onApplyTemplate(SubTypeModel subTypeModel);

    void onSubTypeListChanged(SubTypeModel subTypeModel, ArrayList<AppSubTypeWorkModel> arrayList);

    void onItemsLoaded(List list);

    void onDataChanged(ArrayList arrayList);

    void onAiModelSelected(AiModels.AiModel aiModel);

    void onDismiss();

    void onRefresh();

    void onResultLoaded(RecommendActivityModel recommendActivityModel);

    /** The advanced settings restored from a saved task (only the classic home screen shows them). */
    default void setAdvancedConfigs(ArrayList configs) {
    }
}
