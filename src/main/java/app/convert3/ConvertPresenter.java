/*
 * Drives conversion status polling for a ConvertActivity. queryStatus observes the service's
 * result for a conversion id, and scheduleNextPoll posts pollRunnable on the main handler 60000 ms
 * later. The polling flag gates queryStatus. stopPolling sets destroyed and polling, removes both
 * posted runnables and cancels any pending request, so later callbacks no longer reach the
 * activity.
 */
package app.convert3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ActionDispatcher;
import app.ui.UiHandler;
import app.dispatch.DispatchTask;
import app.dispatch.ServiceLocator;
import app.task.TaskDispatcher;
import app.livedata.BaseRequestLiveData;
import app.convert2.ConvertService;
import app.callback.ServiceCallback;
import app.net.download.NetworkClients;

import app.presenter.Presenter;

import android.os.Handler;

import com.qualeria.aippt.modules.convert.ConvertActivity;

import app.attach.PickerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConvertPresenter extends Presenter {
    public final ConvertActivity activity;
    public BaseRequestLiveData call;
    /**
     * Set by stopPolling and read by ConvertCallback.onError to drop errors that arrive after
     * teardown.
     */
    public boolean destroyed;
    /**
     * While true, queryStatus returns without a request; ConvertCallback clears it before
     * querying.
     */
    public boolean polling;
    public final Lazy uploader;
    public final TaskDispatcher pollRunnable;
    public final DispatchTask timeoutRunnable;

    public ConvertPresenter(ConvertActivity convertActivity) {
        super((PickerView) convertActivity);
        this.activity = convertActivity;
        this.uploader = LazyKt.lazy(new ActionDispatcher(2, this));
        this.pollRunnable = new TaskDispatcher(4, this);
        this.timeoutRunnable = new DispatchTask(this);
    }

    /**
     * The result is observed with the activity as lifecycle owner and delivered to a
     * ServiceCallback of kind 4 that also holds the id.
     */
    public static void queryStatus(ConvertPresenter convertPresenter, String convertId) {
        if (convertPresenter.polling) {
            return;
        }
        // reading the singleton makes sure the network clients are initialised
        ((ConvertService) ServiceLocator.getService(ConvertService.class)).getConvertResult(convertId).observe(convertPresenter.activity, new ServiceCallback(convertPresenter, 4, convertId));
    }

    public static void scheduleNextPoll(ConvertPresenter convertPresenter) {
        // Throws NullPointerException for a null presenter before anything is posted.
        convertPresenter.getClass();
        Handler handler = UiHandler.mainHandler;
        UiHandler.postToMainDelayed(convertPresenter.pollRunnable, 60000L);
    }

    /**
     * Both flags are set, so a callback arriving later sees destroyed as true and finds
     * queryStatus blocked; a null call is skipped.
     */
    public final void stopPolling() {
        this.destroyed = true;
        DispatchTask dispatchTask = this.timeoutRunnable;
        Intrinsics.checkNotNullParameter(dispatchTask, "runnable");
        UiHandler.mainHandler.removeCallbacks(dispatchTask);
        TaskDispatcher taskDispatcher = this.pollRunnable;
        Intrinsics.checkNotNullParameter(taskDispatcher, "runnable");
        UiHandler.mainHandler.removeCallbacks(taskDispatcher);
        BaseRequestLiveData baseRequestLiveData = this.call;
        if (baseRequestLiveData != null) {
            baseRequestLiveData.cancelRequest();
        }
        this.polling = true;
    }
}
