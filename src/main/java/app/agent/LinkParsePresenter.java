/*
 * Presenter for link-based generation that also reports link parse outcomes to analytics.
 */
package app.agent;

import android.net.Uri;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

public final class LinkParsePresenter extends AiGeneratePresenter {
    public final LinkParseView view;

    public LinkParsePresenter(LinkParseView v) {
        super(v);
        this.view = v;
    }

    /**
     * Sends one Generate_LinkParseResult event with the link's host, the success flag and the
     * failure cause. An exception from Uri.parse is captured as a Kotlin Result failure instead of
     * propagating. A parsed link with no host, such as a bare path, also reports an empty host.
     */
    public static void reportLinkParseResult(String link, String failedCause, boolean success) {
        Object fallback = "";
        AnalyticsTracker tracker = AppGlobals.analytics;
        Object host;
        try {
            host = Uri.parse(link).getHost();
            if (host == null) {
                host = "";
            }
        } catch (Throwable th) {
            host = ResultKt.createFailure(th);
        }
        // A link that cannot be parsed is reported with an empty host.
        Object linkHost = !(host instanceof Result.Failure) ? host : fallback;
        AnalyticsTracker.track(
                "Generate_LinkParseResult",
                MapsKt.mutableMapOf(
                        new Pair("link_host", linkHost),
                        new Pair("is_success", Boolean.valueOf(success)),
                        new Pair("failed_cause", failedCause)));
    }
}
