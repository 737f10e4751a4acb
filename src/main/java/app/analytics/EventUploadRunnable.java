package app.analytics;

import app.dispatch.ServiceLocator;
import app.logging.AppLogger;

import kotlin.jvm.internal.Ref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads one analytics event (the Base64 JSON that AnalyticsTracker.sendCommonEvent built into json) through
 * ApiService.addPointLog; onSuccess runs only when the server took it. kind is the role the tracker passes (0: an
 * event upload).
 */
public final class EventUploadRunnable implements Runnable {
    public final Ref.ObjectRef json;
    public final int kind;
    public final Runnable onSuccess;

    public EventUploadRunnable(Ref.ObjectRef json, int kind, Runnable onSuccess) {
        this.json = json;
        this.kind = kind;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        ApiService api = (ApiService) ServiceLocator.create(ApiService.class);
        api.addPointLog((String) this.json.element).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AppLogger.error("event upload failed: " + t.getMessage());
            }
        });
    }
}
