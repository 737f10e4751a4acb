package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import app.api.PermissionService;
import app.net.download.NetworkClients;
import app.ui.callback.LayoutCallbacks;

/**
 * Presenter of the permission-message pages (the message center and a message's detail): loads
 * the permission messages and answers a request to use a work.
 */
public class MessagePresenter extends Presenter {
    public final LayoutCallbacks view;
    public final LifecycleOwner owner;

    public MessagePresenter(LayoutCallbacks view) {
        super(view);
        this.view = view;
        this.owner = view;
    }

    /**
     * Page 1 of the permission messages of filterType (up to 999 of them), handed to the view's
     * onModelBound.
     */
    public static void load(MessagePresenter presenter, int filterType) {
        ((PermissionService) NetworkClients.create(PermissionService.class)).fetchPermissions(1, 1, 999, filterType).observe(presenter.owner, new PresenterCallback(presenter, 1));
    }

    /**
     * authType 1 grants, 2 refuses; on success the view gets onAuthResult with the same values.
     */
    public void handleAuth(int designId, int messageId, int sendUserId, int authType) {
        ((PermissionService) NetworkClients.create(PermissionService.class)).workProve(designId, messageId, sendUserId, authType).observe(this.owner, new PresenterCallback(this, 2, new int[]{designId, messageId, sendUserId, authType}));
    }
}
