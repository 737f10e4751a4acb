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

    public abstract void onSuccess2(Object data);

    public abstract void onError(String message);
}
