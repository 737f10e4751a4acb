/*
 * Observer base class that passes successful values to onSuccess and turns any Throwable into a
 * single user-facing message string for onFailure(String).
 */
package com.qualeria.aippt.net.livedata;

import androidx.lifecycle.Observer;

import com.qualeria.aippt.App;
import com.qualeria.aippt.net.NetWorkException;
import com.qualeria.aippt.net.ResultException;
import com.qualeria.aippt.receiver.network.NetWork;
import com.qualeria.basemodule.log.Log;

import java.net.SocketTimeoutException;

public abstract class LiveDataCallback<R> implements Observer<R> {

    protected final Log log = new Log(getClass());

    @Override
    public void onChanged(R r) {
        onSuccess(r);
    }

    void onFailure(Throwable t) {
        log.e(t);
        // These three types pass their own message through, so a ResultException delivers its JSON
        // text and a null message becomes "null". Any other error is reported by connectivity:
        // "Service error" when online, the no-network string otherwise.
        if (t instanceof ResultException || t instanceof NetWorkException
                || t instanceof SocketTimeoutException) {
            onFailure(String.valueOf(t.getMessage()));
        } else {
            if (NetWork.isNetworkConnected(App.Companion.getContext())) {
                onFailure("Service error");
            } else {
                onFailure(App.Companion.getContext().getString(com.qualeria.aippt.R.string.hint_no_network));
            }
        }
    }

    public abstract void onFailure(String msg);

    public abstract void onSuccess(R r);
}
