package app.works;

import app.marker.MarkerServiceA;

import com.qualeria.aippt.modules.works.controller.WorksController;

/**
 * The view of the works list's DataPresenter (WorksFragment2, and WorksFragment for a rename).
 * Requests are subscribed with it as their lifecycle owner, and callers cast it to the fragment for
 * everything else. It is one of the plain PickerView kinds DataPresenter is built with
 * (MarkerServiceA).
 */
public interface WorksView extends MarkerServiceA {
    /** The list's controller, whose row a rename updates. */
    WorksController getController();
}
