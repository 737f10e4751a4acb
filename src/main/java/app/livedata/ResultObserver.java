package app.livedata;

import androidx.lifecycle.C_2;

import log.AppLogger;

public abstract class ResultObserver implements C_2 {
    public final AppLogger dispatcher = new AppLogger();

    @Override
    public final void a(Object t) {
        // Every delivered value goes to onSuccess2. Errors arrive only through onError.
        onSuccess2(t);
    }

    public abstract void onSuccess2(Object data);

    public abstract void onError(String message);
}
