/*
 * Callback for PickerView implementers that receive an updated activities model.
 */
package app.listener;

import app.attach.PickerView;

import com.qualeria.aippt.model.ActivitiesModel;

public interface ActivitiesListener extends PickerView {
    void onActivitiesChanged(ActivitiesModel activitiesModel);
}
