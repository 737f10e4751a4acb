/*
 * One click listener class serves three TalkActivity buttons, with kind fixed at construction.
 * Kind 0 stops generation, 1 starts template loading for a new generation, and any other value may
 * open the payment dialog. Every branch reports the click to the auto-track helper at its end.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.list.ListPresenter;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import com.qualeria.aippt.manager.PaymentSceneConfig;

import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.Presenter;

/** Click listeners for {@code TalkActivity}; the action is picked by {@code kind}. */
public final class TalkClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches, and every other value takes the default branch.
     */
    public final int kind;

    public final TalkActivity activity;

    public TalkClickListener(TalkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ListPresenter listPresenter = null;
        TalkActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The send time is read before the presenter calls, so stopGenerating gets the
                // value as it stood at the click.
                long sendTimeMs = activity.lastSendTime;
                activity.showMessage(activity.getString(R.string.continue_message));
                Presenter presenter = activity.getPresenter();
                // Presenter steps run only when the presenter is a ListPresenter. Otherwise they
                // are skipped, and stopGenerating still runs.
                ListPresenter listPresenter2 = presenter instanceof ListPresenter ? (ListPresenter) presenter : null;
                if (listPresenter2 != null) {
                    // Unlike kind 1, no callback is passed here.
                    listPresenter2.loadTemplates(null);
                }
                Presenter presenter2 = activity.getPresenter();
                if (presenter2 instanceof ListPresenter) {
                    listPresenter = (ListPresenter) presenter2;
                }
                if (listPresenter != null) {
                    listPresenter.cancelPending();
                }
                activity.stopGenerating(sendTimeMs);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.generateMode = 0;
                // workType 2 logs the document reading event, and any other value logs the writing
                // event.
                AnalyticsTracker.trackEventName(AppGlobals.analytics, activity.workType == 2 ? "generate_document_readingbutton_click" : "generate_writing_button_click");
                activity.showMessage(null);
                Presenter presenter3 = activity.getPresenter();
                ListPresenter listPresenter3 = presenter3 instanceof ListPresenter ? (ListPresenter) presenter3 : null;
                if (listPresenter3 != null) {
                    // A ClickRunnable bound to the activity is passed to loadTemplates as its
                    // callback.
                    listPresenter3.loadTemplates(new ClickRunnable(activity, 4));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView = activity.countView;
                CharSequence text = textView != null ? textView.getText() : null;
                // The dialog opens only when the count label shows the buy_chance text. A missing
                // countView yields null, which never matches.
                if (Intrinsics.areEqual(text, activity.getString(R.string.buy_chance))) {
                    // Here workType 0 selects the writing scene and any other value the document
                    // reading scene, a different test from the one used for the event name in kind
                    // 1.
                    PaymentSceneConfig scene = activity.workType == 0 ? PaymentScenes.WRITING_BALANCE_BUTTON : PaymentScenes.DOCUMENT_READING_BALANCE_BUTTON;
                    AppRouter.showPaymentDialog(scene, 0, null, null, 62);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                break;
        }
    }
}
