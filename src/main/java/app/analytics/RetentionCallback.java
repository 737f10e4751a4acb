/*
 * Retrofit callback for the retention report. Failures and non-2xx responses are only logged. A
 * successful response logs the body and sends an app_launch_retention event, whose follow-up
 * runnable stores this callback's value under the come-back key. The int code only affects
 * toString, which returns the stored value for code 3.
 */
package app.analytics;

import app.logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class RetentionCallback implements Callback<String> {
    public final int kind;
    public String value;

    /**
     * The no-argument form leaves value null, so its toString returns null.
     */
    public RetentionCallback() {
        this.kind = 3;
    }


    public RetentionCallback(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        AppLogger.error("retention report failed,error:" + t.getMessage());
    }

    @Override
    public final void onResponse(Call<String> call, retrofit2.Response<String> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Response retroRsp = response.raw();
        if (retroRsp.isSuccessful()) {
            AppLogger.info("retention report success,response: " + response.body());
            AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "app_launch_retention")), new StringActionRunnable(this.value, 1), 2);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("retention report failed,error:");
            // Only the HTTP status code is logged here, not the response body.
            sb.append(retroRsp.code());
            AppLogger.error(sb.toString());
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return this.value;
            default:
                return super.toString();
        }
    }
}
