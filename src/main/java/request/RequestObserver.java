package request;

/** Observes one request: the body of a 200 reply, or the error otherwise. */
public interface RequestObserver {
    void onSuccess(Object body);

    void onError(Throwable error);
}
