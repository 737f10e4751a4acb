package app.analytics;

import app.logging.AppLogger;
import app.loader2.LogHelper;

import com.google.gson.internal.k_2;
import com.google.gson.m_2;

import kotlin.jvm.internal.Intrinsics;

import o9.W_2;

import okhttp3.Response;

import ra.L_2;

public final class RetentionCallback implements ra.f_2, k_2 {
    public final int kind;
    public String value;

    /**
     * Kind 3 with a null value, so toString() returns null.
     */
    public RetentionCallback() {
        this.kind = 3;
    }


    public RetentionCallback(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void g(ra.c_2 call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        // t.getMessage() may be null and is logged as it is.
        LogHelper.logError("retention report failed,error:", t.getMessage(), AppGlobals.logger);
    }

    @Override
    public final void h(ra.c_2 call, L_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Response retroRsp = response.a;
        // Success means a successful HTTP status. The launch-retention event is then sent, and its
        // follow-up StringActionRunnable, kind 1, stores value under key_come_back.
        if (retroRsp.isSuccessful()) {
            AppLogger.info("retention report success,response: " + response.b);
            AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, A7.v.x(new kotlin.Pair("event_name", "app_launch_retention")), new StringActionRunnable(this.value, 1), 2);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("retention report failed,error:");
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

    /**
     * Returns true only when the cursor's check passes and the local name equals str. A missing
     * name or local name gives false.
     */
    public static boolean matchesName(String str, W_2 xmlCursor) {
        r9.r_2 cursor = (r9.r_2) xmlCursor;
        cursor.getClass();
        if (!((Boolean) cursor.O(new r9.k_2(cursor, 24))).booleanValue()) {
            return false;
        }
        w7.a_2 qName = (w7.a_2) cursor.B(new r9.k_2(cursor, 9));
        if (qName == null) {
            return false;
        }
        String localName = qName.b;
        return localName != null && localName.equals(str);
    }

    @Override
    public final Object o() {
        switch (this.kind) {
            case 1:
                throw new m_2(this.value);
            default:
                throw new m_2(this.value);
        }
    }
}
