/*
 * Requests one page of share-view users from ShareApi and hands the reply to a
 * ServiceResultCallback. The callback observes on the collaborator activity, so delivery follows
 * that activity's lifecycle.
 */
package app.export;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;

import app.callback.ServiceResultCallback;

import app.api4.ShareApi;

import app.dispatch.ServiceLocator;

import app.attach.PickerView;

import app.livedata.BaseRequestLiveData;

import app.net.download.NetworkClients;

import app.presenter.Presenter;

public final class CollaboratorPresenter extends Presenter {

  public final CollaboratorActivity activity;

  public CollaboratorPresenter(CollaboratorActivity collaboratorActivity) {
    super((PickerView) collaboratorActivity);
    this.activity = collaboratorActivity;
  }

  /**
   * The page goes in as the API's first argument, followed by the fixed arguments 1 and 999.
   * Observing with the activity as owner ties the reply to that activity's lifecycle.
   */
  public final void loadCollaborators(int page) {
    BaseActivity activity = this.activity;
    activity.setPageIndex(null);

    Object delegate = NetworkClients.serializerLazy;
    ShareApi shareApi = (ShareApi) ServiceLocator.get(ShareApi.class);
    BaseRequestLiveData call = shareApi.getShareViewUsers(page, 1, 999);
    ServiceResultCallback serviceResultCallback = new ServiceResultCallback(11, this);
    call.observe(activity, serviceResultCallback);
  }
}
