/*
 * Runs one of several fixed, argument-less side effects chosen by an integer code set at
 * construction, so one Runnable type can serve many unrelated jobs. The codes cover recording an
 * activation date, opening payment or membership dialogs with preset scene configurations, sending
 * a speech engine directive, resetting the shared stream parser, flushing or sending analytics
 * events, and finishing every tracked activity. A code without its own case returns without doing
 * anything.
 */
package app.analytics;

import app.activity2.ActivityStack;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.login2.SpeechEngineController;
import app.storage.KeyValueStore;
import app.stream2.GenerateStreamParser;
import app.ui.DateUtils;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.qualeria.aippt.manager.PaymentSceneConfig;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;

/** Runs one of several argument-less actions, selected by {@code kind}. */
public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run; it cannot change after construction, so a given instance always
     * repeats the same action.
     */
    public final int kind;

    public ActionRunnable(int i) {
        this.kind = i;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Stores the current date as eight characters, four-digit year then two-digit
                // month and day, under the activation key; a later call overwrites the earlier
                // value.
                KeyValueStore.INSTANCE.putString("key_activate", DateUtils.formatNow("yyyyMMdd"));
                return;
            case 1:
                AppRouter.showPaymentDialog(PaymentScenes.AGENT_CONCURRENCY_LIMITED, 1, null, null, 60);
                return;
            case 2: {
                // The shared engine field may be null, so the directive is sent only when an
                // engine is set, and nothing happens otherwise.
                SpeechEngine engine = SpeechEngineController.engine;
                if (engine != null) {
                    engine.sendDirective(1100, "");
                }
                return;
            }
            case 3: {
                GenerateStreamParser parser = GenerateStreamParser.shared;
                // Holding the parser's own lock while resetting all four fields means other code
                // that synchronizes on the same instance never sees a half-cleared parser.
                synchronized (parser) {
                    parser.pending = "";
                    parser.sections.clear();
                    parser.emittedCount = 0;
                    parser.activeTag = null;
                }
                return;
            }
            case 4:
                AppGlobals.analytics.flush();
                return;
            case 5:
                AppGlobals.analytics.flush();
                return;
            case 6:
                return;
            case 7:
                break;
            case 8:
                // The third argument is null here, whereas RetentionCallback passes a runnable in
                // the same position.
                AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "works_download_lose_app")), null, 6);
                break;
            case 9: {
                AnalyticsTracker tracker = AppGlobals.analytics;
                kotlin.Pair[] eventParams = new kotlin.Pair[2];
                kotlin.Pair[] trackParams = new kotlin.Pair[1];
                // The same label is reported twice: once through track with only user_label, then
                // as a common event that also carries the event name.
                Integer userLabel = 4;
                trackParams[0] = new kotlin.Pair("user_label", userLabel);
                AnalyticsTracker.track("editor_tip_popup_close_click_app", kotlin.collections.MapsKt.linkedMapOf(trackParams));
                eventParams[0] = new kotlin.Pair("event_name", "editor_tip_popup_close_click_app");
                eventParams[1] = new kotlin.Pair("user_label", userLabel);
                AnalyticsTracker.sendCommonEvent(tracker, kotlin.collections.MapsKt.linkedMapOf(eventParams), null, 6);
                return;
            }
            case 10: {
                AbstractCollection activities = ActivityStack.activities;
                Iterator iterator = activities.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                // Each tracked activity is finished first and the collection is emptied
                // afterwards, so the stack holds no references to finished screens.
                while (iterator.hasNext()) {
                    ((Activity) iterator.next()).finish();
                }
                activities.clear();
                return;
            }
            case 11: {
                PaymentSceneConfig proScene = PaymentScenes.NO_COINS_AGENT_GENERATION;
                int sceneId = proScene.orderType;
                // Preselects the pro tab at index 0, and uses the scene's order type and source
                // location for the dialog.
                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("show_tabs", "pro"), new kotlin.Pair("select_tab", "pro"),
                        new kotlin.Pair("select_index", "0"));
                AppRouter.showMemberDialog(sceneId, proScene.sourceLocation, 0, map, 60);
                return;
            }
            case 12: {
                PaymentSceneConfig pointsScene = PaymentScenes.MY_INTEGRAL_BTN_ANDROID;
                int sceneId = pointsScene.orderType;
                // Same dialog as case 11 but restricted to the points tab, with no tab or index
                // preselected.
                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("show_tabs", "points"));
                AppRouter.showMemberDialog(sceneId, pointsScene.sourceLocation, 0, map, 60);
                return;
            }
            default:
                return;
        }
    }
}
