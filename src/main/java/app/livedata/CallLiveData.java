package app.livedata;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class CallLiveData extends BaseRequestLiveData {
    public final Call call;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CallLiveData(Call call) {
        this.call = call;
    }

    // Enqueues the call only the first time the live data becomes active
    @Override
    protected final void onActive() {
        // compareAndSet means the call is enqueued at most once per instance, even after going
        // inactive and active again.
        if (started.compareAndSet(false, true)) {
            RequestCallback callback = new RequestCallback(this);
            call.enqueue(callback);
        }
    }

    /**
     * Sets the reply's value from RequestCallback on OkHttp's thread; LiveData delivers it on the
     * main thread.
     */
    public final void postResult(Object value) {
        postValue(value);
    }

    @Override
    public final void cancelRequest() {
        call.cancel();
    }

    /**
     * Nothing happens on going inactive. The call keeps running until cancelRequest.
     */
    @Override
    protected final void onInactive() {
    }
}
