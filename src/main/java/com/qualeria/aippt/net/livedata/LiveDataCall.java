/*
 * LiveData that also serves as a request handle: enqueue registers the callback as an observer,
 * and that observer's activation lets subclasses start work and send failures back through the
 * stored callback.
 */
package com.qualeria.aippt.net.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class LiveDataCall<R> extends LiveData<R> {
    private LiveDataCallback<R> mCallback;

    public void enqueue(LifecycleOwner lifecycleOwner, LiveDataCallback<R> callback) {
        mCallback = callback;
        super.observe(lifecycleOwner, callback);
    }

    void onFailedThrowException(Throwable t) {
        if (mCallback != null) {
            mCallback.onFailure(t);
        }
    }

    public void cancel() {
    }
}
