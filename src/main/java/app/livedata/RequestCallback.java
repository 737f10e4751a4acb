package app.livedata;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback of a CallLiveData. A successful reply's body becomes the live data's value
 * (delivered to the ResultObserver's onSuccess2); a failure, including the ResultException the
 * converter throws for a server error envelope, and a non-2xx reply go to handleError on the main
 * thread.
 */
public final class RequestCallback implements Callback<Object> {
    public final CallLiveData liveData;

    public RequestCallback(CallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            liveData.postResult(response.body());
        } else {
            HttpException error = new HttpException(response);
            liveData.mainHandler.post(() -> liveData.handleError(error));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        liveData.mainHandler.post(() -> liveData.handleError(t));
    }
}
