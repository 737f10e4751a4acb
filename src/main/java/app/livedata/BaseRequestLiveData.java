/*
 * Wraps one network request as LiveData whose observer gets either a success value or an error
 * message. Every registration alias funnels into observe, which both registers the ResultObserver
 * with LiveData and keeps it in the observer field. handleError later reports failures to that
 * stored observer, so an error raised before any registration is dropped.
 */
package app.livedata;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.qualeria.aippt.App;

import com.qualeria.aippt.net.ResultException;
import app.network.NetworkState;

import java.net.SocketTimeoutException;

public abstract class BaseRequestLiveData<R> extends LiveData<R> {

    /**
     * Holds only the latest observer passed in; a second registration replaces it here, while
     * LiveData keeps both.
     */
    public ResultObserver observer;

    public abstract void cancelRequest();

    public final void observe(LifecycleOwner owner, final ResultObserver observer) {
        this.observer = observer;
        super.observe(owner, observer);
    }

    /**
     * The name the screens use for observe(owner, observer).
     */
    public final void subscribe(LifecycleOwner owner, final ResultObserver observer) {
        observe(owner, observer);
    }

    /** The same again, under the name LinkAnalysisFragment uses. */
    public final void enqueue(LifecycleOwner owner, final ResultObserver observer) {
        observe(owner, observer);
    }

    /** The same again, under the name the web page's callbacks use. */
    public final void observeResult(LifecycleOwner owner, final ResultObserver observer) {
        observe(owner, observer);
    }

    /** The same again, under the name the write screen uses. */
    public final void execute(LifecycleOwner owner, final ResultObserver observer) {
        observe(owner, observer);
    }

    /**
     * Turns a failure into one message for the stored observer. ResultException and
     * SocketTimeoutException pass their own message, and a null message arrives as the text
     * "null". Any other throwable becomes a fixed service-error text while a network is connected,
     * or the localized network-error string otherwise.
     */
    public final void handleError(Throwable e) {
        if (observer != null) {
            Intrinsics.checkNotNullParameter(e, "e");
            if (e instanceof ResultException || e instanceof SocketTimeoutException) {
                String message = e.getMessage();
                observer.onError(String.valueOf(message));
            } else {
                if (NetworkState.isNetworkConnected(App.instance)) {
                    String serviceError = "Service error";
                    observer.onError(serviceError);
                } else {
                    String networkError = App.instance.getString(com.qualeria.aippt.R.string.network_error_please_try_0233);
                    observer.onError(networkError);
                }
            }
        }

    }
}
