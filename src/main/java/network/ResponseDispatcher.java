package network;

/**
 * Hands a finished request's reply to its observer: BridgeTask's dispatch gives the observer
 * onSuccess(body) for code 200 and onError otherwise.
 */
public class ResponseDispatcher {
    public final Object observer;

    public ResponseDispatcher(Object observer) {
        this.observer = observer;
    }
}
