/*
 * Presenter bound to the works activity; it passes the activity to the base Presenter as its view
 * and keeps a typed reference to it.
 */
package app.export;

import com.qualeria.aippt.modules.works.WorksActivity;

import app.attach.PickerView;

import app.presenter.Presenter;

public final class WorksPresenter extends Presenter {

  public final WorksActivity activity;

  public WorksPresenter(WorksActivity worksActivity) {
    super((PickerView) worksActivity);
    this.activity = worksActivity;
  }
}
