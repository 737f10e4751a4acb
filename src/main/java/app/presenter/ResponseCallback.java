/*
 * Turns the result of one request into a change on the presenter's screen, with the tag passed in
 * choosing the request kind in both onError and onSuccess. Tags 0 and 1 report failures through
 * pickerView as a BaseFragment; tags 1 and 2 on success treat pickerView as a MemberWebFragment
 * and show a tip or a confirm dialog; tag 3 hands activities to host.view when it implements
 * ActivitiesListener; any other tag reports errors to host.view and ignores success. The callback
 * keeps no state beyond the tag and the host it reads views from.
 */
package app.presenter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.analytics.ActionRunnable;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseFragment;
import app.attach.PickerView;
import app.databinding.CommonTipBinding;
import app.databinding.MemberBinding;
import app.dialog2.MemberWebFragment;
import app.dialog2.NotifyPopupAction;
import app.listener.ActivitiesListener;
import app.livedata.ResultObserver;
import app.storage.KeyValueStore;
import app.ui.DateUtils;
import app.ui.dialog.ConfirmDialog;
import app.ui3.UiTask;
import app.view.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.qualeria.aippt.model.ActivitiesModel;
import com.qualeria.aippt.model.BenefitModel;
import com.qualeria.aippt.model.MessageModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.widget.CommonTipView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.qualeria.aippt.R;

public final class ResponseCallback extends ResultObserver {
    /**
     * Picks the branch in both callbacks; 0 to 3 have their own handling and every other value
     * falls to default.
     */
    public final int tag;
    /**
     * Source of both pickerView, cast differently per tag, and view, used by tag 3 and the default
     * branch.
     */
    public final ViewPresenter host;

    public ResponseCallback(ViewPresenter viewPresenter, int i) {
        this.tag = i;
        this.host = viewPresenter;
    }

    @Override
    public final void onError(String error) {
        switch (this.tag) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                ((BaseFragment) this.host.pickerView).onItemAction((String) null, error);
                return;
            // Tag 1 reports a failure the same way as tag 0, with a null first argument and the
            // message.
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                ((BaseFragment) this.host.pickerView).onItemAction((String) null, error);
                return;
            // A failed tag 2 request only checks the message for null and leaves the screen as it
            // is.
            case 2:
                Intrinsics.checkNotNullParameter(error, "error");
                return;
            // Null tells an activities listener there is nothing to show, the same call the
            // success branch makes for an empty list.
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                PickerView basePageView = this.host.view;
                if (basePageView instanceof ActivitiesListener) {
                    ((ActivitiesListener) basePageView).onActivitiesChanged((ActivitiesModel) null);
                    return;
                }
                return;
            // Unlike tags 0 and 1, other tags report through host.view rather than pickerView.
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                this.host.view.onItemAction((String) null, error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.tag) {
            case 0: {
                BaseModel baseModel = (BaseModel) obj;
                // Only a missing response counts as failure here; a non-null model is accepted
                // without reading its data.
                if (baseModel == null) {
                    ((BaseFragment) this.host.pickerView).onItemAction((String) null, "Service error");
                    return;
                }
                return;
            }
            case 1: {
                BaseModel baseModel = (BaseModel) obj;
                // Any null along model, data or msg ends the branch silently, with no error
                // report.
                if (baseModel != null) {
                    MessageModel messageModel = (MessageModel) baseModel.getData();
                    if (messageModel != null) {
                        MemberWebFragment memberWebFragment = (MemberWebFragment) this.host.pickerView;
                        memberWebFragment.getClass();
                        MessageModel.Msg msg = messageModel.getMsg();
                        if (msg != null) {
                            // Visibility follows the status flag before it is checked, so a false
                            // status hides the tip and skips the rest.
                            ViewExtensionsKt.setVisibleFlag(((MemberBinding) memberWebFragment.getBinding()).tipView, messageModel.getStatus());
                            if (messageModel.getStatus()) {
                                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                                // The same view event goes out twice: once through track and once
                                // as a common event with the same name, page and label.
                                AnalyticsTracker.track("notify_popup_view_app", MapsKt.mutableMapOf(new Pair[]{new Pair("source_page", AnalyticsTracker.getCurrentPageName()), new Pair("user_label", 4)}));
                                AnalyticsTracker.sendCommonEvent(analyticsTracker, MapsKt.linkedMapOf(new Pair[]{new Pair("event_name", "notify_popup_view_app"), new Pair("source", AnalyticsTracker.getCurrentPageName()), new Pair("user_label", 4)}), null, 6);
                                MemberBinding memberBinding = (MemberBinding) memberWebFragment.getBinding();
                                String title = msg.getTitle();
                                CommonTipView tipView = memberBinding.tipView;
                                Intrinsics.checkNotNullParameter(title, "text");
                                CommonTipBinding tipBinding = tipView.binding;
                                ((TextView) tipBinding.firstText).setText(title);
                                String content = msg.getContent();
                                Intrinsics.checkNotNullParameter(content, "text");
                                // The content fills both secondText and thirdText.
                                TextView contentView = (TextView) tipBinding.secondText;
                                contentView.setText(content);
                                ((TextView) tipBinding.thirdText).setText(content);
                                // post defers updateTipContent to the view's queue, so it runs
                                // after the texts just set rather than during this call.
                                contentView.post(() -> CommonTipView.updateTipContent(tipView));
                                String buttonText = msg.getButtonText();
                                Intrinsics.checkNotNullParameter(buttonText, "text");
                                ((TextView) tipBinding.fourthText).setText(buttonText);
                                // The click and close listeners share the fragment and message and
                                // differ only in the mode argument, 1 for click and 0 for close.
                                tipView.clickListener = new NotifyPopupAction(memberWebFragment, msg, 1);
                                tipView.closeListener = new NotifyPopupAction(memberWebFragment, msg, 0);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                BaseModel baseModel = (BaseModel) obj;
                PickerView viewContract = this.host.pickerView;
                // A null model or null data is reported as "Service error", but data whose message
                // is null or whose showStatus is false ends without a report.
                if (baseModel != null) {
                    BenefitModel benefitModel = (BenefitModel) baseModel.getData();
                    if (benefitModel != null) {
                        MemberWebFragment memberWebFragment2 = (MemberWebFragment) viewContract;
                        memberWebFragment2.getClass();
                        if (benefitModel.getMessage() != null && benefitModel.getShowStatus()) {
                            AnalyticsTracker analyticsTracker2 = AppGlobals.analytics;
                            AnalyticsTracker.track("editor_tip_popup_view_app", MapsKt.mutableMapOf(new Pair[]{new Pair("user_label", 4)}));
                            AnalyticsTracker.sendCommonEvent(analyticsTracker2, MapsKt.linkedMapOf(new Pair[]{new Pair("event_name", "editor_tip_popup_view_app"), new Pair("user_label", 4)}), null, 6);
                            String id = benefitModel.getMessage().getTitle();
                            String content = benefitModel.getMessage().getContent();
                            String buttonText = benefitModel.getMessage().getButtonText();
                            // Title, content and button text come from the message; only the
                            // cancel label comes from the fragment's string resources.
                            String string = memberWebFragment2.getString(R.string.cancel_button);
                            UiTask uiTask = new UiTask(3, benefitModel);
                            ActionRunnable actionRunnable = new ActionRunnable(9);
                            AtomicBoolean atomicBoolean = ViewExtensionsKt.forcedOfflineShowing;
                            ConfirmDialog confirmDialog = new ConfirmDialog(id, content, buttonText, string, uiTask, actionRunnable, false);
                            FragmentManager childFragmentManager = memberWebFragment2.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                            // Shown in the fragment's child fragment manager under the tag
                            // "hint_dialog".
                            confirmDialog.showDialog(childFragmentManager, "hint_dialog");
                            return;
                        }
                        return;
                    }
                }
                ((BaseFragment) viewContract).onItemAction((String) null, "Service error");
                return;
            }
            case 3: {
                List list = (List) obj;
                PickerView basePageView2 = this.host.view;
                if (basePageView2 instanceof ActivitiesListener) {
                    // Null and empty lists are treated alike, as no activity.
                    if (list == null || list.isEmpty()) {
                        ((ActivitiesListener) basePageView2).onActivitiesChanged((ActivitiesModel) null);
                        return;
                    }
                    // The format fills %s with 2, so today's date as yyyyMMdd is stored under
                    // "activities_datetime_2" before only the first item of the list is passed on.
                    KeyValueStore.INSTANCE.putString(String.format("activities_datetime_%s", Arrays.copyOf(new Object[]{2}, 1)), DateUtils.formatNow("yyyyMMdd"));
                    ((ActivitiesListener) basePageView2).onActivitiesChanged((ActivitiesModel) CollectionsKt.first(list));
                    return;
                }
                return;
            }
            // Success for other tags only casts the result and does nothing else; a result that is
            // not a BaseModel fails the cast.
            default: {
                BaseModel baseModel = (BaseModel) obj;
                return;
            }
        }
    }
}
