/*
 * Issues list, label and count requests through services from ServiceLocator, each observed with
 * the view as lifecycle owner and answered by a callback object. requestList feeds ListCallback in
 * its non-firstOnly mode, so the full ReadNotesModel reaches the view. Two lazily built presenters
 * share the same view. cancelPending cancels and forgets whatever call or job is stored.
 */
package app.list;

import app.aiapi.AiApiService;
import app.callback.ServiceCallback;
import app.callback.ServiceResultCallback;
import app.dispatch.ServiceLocator;
import app.player.PlaybackListener;

import app.presenter.Presenter;

import kotlinx.coroutines.Job;

import retrofit2.Call;

import kotlin.LazyKt;
import kotlin.Lazy;

public class ListPresenter extends Presenter {
    /**
     * Cancelled and cleared by cancelPending; nothing shown here assigns it.
     */
    public Call pendingCall;
    public final PlaybackListener view;
    /** The same view, as the owner requests are observed with (AiWriteActivity). */
    public final PlaybackListener lifecycleOwner;
    public Long lastTimestamp;
    public Job subscription;
    /**
     * Built on first access by ServiceFactory kind 0 as a GenerateTaskPresenter for the view.
     */
    public final Lazy refreshRunnable;
    /**
     * Built on first access by ServiceFactory kind 1 as an AiGeneratePresenter for the view.
     */
    public final Lazy timeoutRunnable;

    public ListPresenter(PlaybackListener playbackListener) {
        super(playbackListener);
        this.view = playbackListener;
        this.lifecycleOwner = playbackListener;
        this.refreshRunnable = LazyKt.lazy(new ServiceFactory(this, 0));
        this.timeoutRunnable = LazyKt.lazy(new ServiceFactory(this, 1));
    }

    public static void requestList(ListPresenter listPresenter, int i) {
        // Throws NullPointerException for a null presenter; the 0L timestamp goes unused because
        // the non-firstOnly branch ignores it.
        listPresenter.getClass();
        ((ListService) ServiceLocator.getService(ListService.class)).getReadNotes(i, false).observe(listPresenter.view, new ListCallback(false, listPresenter, 0L));
    }

    public void cancelPending() {
        Call cancelHandle = this.pendingCall;
        if (cancelHandle != null) {
            cancelHandle.cancel();
        }
        Job disposable = this.subscription;
        if (disposable != null) {
            disposable.cancel((java.util.concurrent.CancellationException) null);
        }
        // Both references are cleared, so a second call finds nothing to cancel.
        this.pendingCall = null;
        this.subscription = null;
    }

    /**
     * Asks for the AIGC label of a generated text (produce id such as "AIPPT_C_USER_AIWRITE_42")
     * before its Word export; the label reaches the view's showWorkDetail.
     */
    public final void loadByKey(String produceId) {
        ((AiApiService) ServiceLocator.getService(AiApiService.class)).identifyLabel(produceId, "", 1, 3).observe(this.view, new ServiceResultCallback(9, this.view));
    }

    /**
     * The remaining-count result goes to a ServiceCallback of kind 6, which holds the given
     * runnable.
     */
    public final void loadTemplates(Runnable runnable) {
        ((ListService) ServiceLocator.getService(ListService.class)).getTalkRemainCount().observe(this.view, new ServiceCallback(this, 6, runnable));
    }
}
