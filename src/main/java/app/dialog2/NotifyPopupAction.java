/*
 * Handles the two buttons of a notification popup on the member web fragment, and kind chooses the
 * action. Kind 0 is the close button; any other kind is the main button, which first opens the
 * payment dialog. Both then mark the message read on the server by its id and record the click
 * twice, once through track and once through sendCommonEvent, each time with the current page name
 * and user label 4.
 */
package app.dialog2;

import com.qualeria.aippt.model.MessageModel.Msg;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.LinkedHashMap;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api3.AiPptApi;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.net.download.NetworkClients;
import app.presenter.ResponseCallback;
import app.presenter.ViewPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyPopupAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MemberWebFragment fragment;
    /**
     * The popup's message; its id goes to the server and its button text goes to analytics.
     */
    public final Msg message;

    public NotifyPopupAction(MemberWebFragment memberWebFragment, Msg message2, int i2) {
        this.kind = i2;
        this.fragment = memberWebFragment;
        this.message = message2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Msg message2 = this.message;
        MemberWebFragment memberWebFragment = this.fragment;
        switch (this.kind) {
            case 0:
                LinkedHashMap linkedHashMap = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                // The read request is observed against the presenter's pickerView, and
                // ResponseCallback kind 0 handles the reply.
                ViewPresenter presenter = new ViewPresenter(memberWebFragment);
                int messageId = message2.getId();
                BaseRequestLiveData<BaseModel<Object>> request = ((AiPptApi) ServiceLocator.create(AiPptApi.class)).markMessageRead(messageId);
                ResponseCallback responseCallback = new ResponseCallback(presenter, 0);
                request.observe(presenter.pickerView, responseCallback);
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                AnalyticsTracker.track("notify_popup_close_click_app", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair("source_page", AnalyticsTracker.getCurrentPageName()), new kotlin.Pair("user_label", 4)));
                // Both analytics calls get the same event, but the page name is keyed source_page
                // in one and source in the other.
                AnalyticsTracker.sendCommonEvent(analyticsTracker, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "notify_popup_close_click_app"), new kotlin.Pair("source", AnalyticsTracker.getCurrentPageName()), new kotlin.Pair("user_label", 4)), null, 6);
                return unit;
            default:
                LinkedHashMap linkedHashMap2 = MemberWebFragment.SCHEME_LABELS;
                Intrinsics.checkNotNullParameter(memberWebFragment, "this$0");
                // The payment dialog opens before the read request is sent, so it appears whatever
                // the server replies.
                AppRouter.showPaymentDialog(PaymentScenes.EDITOR_NOTIFY_POPUP_VIP, 0, null, null, 62);
                ViewPresenter presenter2 = new ViewPresenter(memberWebFragment);
                int messageId2 = message2.getId();
                BaseRequestLiveData<BaseModel<Object>> request2 = ((AiPptApi) ServiceLocator.create(AiPptApi.class)).markMessageRead(messageId2);
                ResponseCallback responseCallback2 = new ResponseCallback(presenter2, 0);
                request2.observe(presenter2.pickerView, responseCallback2);
                AnalyticsTracker analyticsTracker2 = AppGlobals.analytics;
                String btnText = message2.getButtonText();
                // A null button text fails here, before any analytics are sent; by then the
                // payment dialog and the read request have already run.
                Intrinsics.checkNotNullParameter(btnText, "btnText");
                AnalyticsTracker.track("notify_popup_btn_click", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair("source_page", AnalyticsTracker.getCurrentPageName()), new kotlin.Pair("source_location", btnText), new kotlin.Pair("user_label", 4)));
                AnalyticsTracker.sendCommonEvent(analyticsTracker2, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("event_name", "notify_popup_btn_click"), new kotlin.Pair("source", AnalyticsTracker.getCurrentPageName()), new kotlin.Pair("source_location", btnText), new kotlin.Pair("user_label", 4)), null, 6);
                return unit;
        }
    }
}
