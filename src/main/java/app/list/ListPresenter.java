package app.list;

import app.callback.ServiceCallback;
import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;
import app.player.PlaybackListener;

import M5.ListService;

import V7.a0_2;
import V7.r_2;

import V8.Presenter;

import ra.c_2;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Presenter behind the list view. pendingCall and subscription are the handles that cancelPending
 * releases.
 */
public class ListPresenter extends Presenter {
    public c_2 pendingCall;
    public final PlaybackListener view;
    public Long lastTimestamp;
    public a0_2 subscription;
    public final Lazy refreshRunnable;
    public final Lazy timeoutRunnable;

    public ListPresenter(PlaybackListener playbackListener) {
        super(playbackListener);
        this.view = playbackListener;
        this.refreshRunnable = LazyKt.lazy(new ServiceFactory(this, 0));
        this.timeoutRunnable = LazyKt.lazy(new ServiceFactory(this, 1));
    }

    /**
     * Passes i to getReadNotes with false. The callback gets firstOnly false and timestamp 0, so
     * the full ReadNotesModel reaches the view.
     */
    public static void requestList(ListPresenter listPresenter, int i) {
        listPresenter.getClass();
        // reading the singleton makes sure the network clients are initialised
        Object networkClients = NetworkClients.INSTANCE;
        ((ListService) ServiceLocator.getService(ListService.class)).getReadNotes(i, false).observe(listPresenter.view, new ListCallback(false, listPresenter, 0L));
    }

    /**
     * Each handle is cancelled only if present, then both fields are cleared, so a repeated call
     * does nothing.
     */
    public void cancelPending() {
        c_2 cancelHandle = this.pendingCall;
        if (cancelHandle != null) {
            cancelHandle.cancel();
        }
        a0_2 disposable = this.subscription;
        if (disposable != null) {
            r_2.c(disposable);
        }
        this.pendingCall = null;
        this.subscription = null;
    }

    /**
     * runnable is handed to ServiceCallback with kind 6 and this presenter. The request is
     * observed with the view as lifecycle owner.
     */
    public final void loadTemplates(Runnable runnable) {
        Object networkClients = NetworkClients.INSTANCE;
        ((ListService) ServiceLocator.getService(ListService.class)).getTalkRemainCount().observe(this.view, new ServiceCallback(this, 6, runnable));
    }
}
