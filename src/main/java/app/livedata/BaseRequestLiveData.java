package app.livedata;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.A_2;
import androidx.lifecycle.u;

import com.bumptech.glide.c_2;

import exception.RequestException;
import app.network.NetworkState;

import java.net.SocketTimeoutException;

public abstract class BaseRequestLiveData<R> extends A_2 {

    public ResultObserver observer;

    public abstract void cancelRequest();

    public final void observe(u owner, final ResultObserver observer) {
        // The observer is kept for handleError. Any error before observe is called is dropped.
        this.observer = observer;
        d(owner, observer);
    }

    public final void handleError(Throwable e) {
        if (observer != null) {
            Intrinsics.checkNotNullParameter(e, "e");
            // Request and timeout errors pass their own message. String.valueOf turns a null
            // message into "null".
            if (e instanceof RequestException || e instanceof SocketTimeoutException) {
                String message = e.getMessage();
                observer.onError(String.valueOf(message));
            } else {
                // Other errors become generic text when connected, and a string resource
                // otherwise.
                if (NetworkState.isNetworkConnected(c_2.e())) {
                    String serviceError = "Service error";
                    observer.onError(serviceError);
                } else {
                    String networkError = c_2.e().getString(2131886643);
                    observer.onError(networkError);
                }
            }
        }

    }
}
