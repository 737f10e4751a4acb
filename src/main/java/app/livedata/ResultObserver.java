package app.livedata;

import androidx.lifecycle.Observer;

import app.logging.AppLogger;

public abstract class ResultObserver implements Observer<Object> {
    public final AppLogger dispatcher = new AppLogger();

    @Override
    public final void onChanged(Object t) {
        // Every delivered value goes to onSuccess2. Errors arrive only through onError.
        onSuccess2(t);
    }

    /**
     * Subclasses override this or its other name, onSuccess; by default it hands the value on to
     * onSuccess.
     */
    public void onSuccess2(Object data) {
        onSuccess(data);
    }

    public void onSuccess(Object data) {
    }

    public abstract void onError(String message);
}
