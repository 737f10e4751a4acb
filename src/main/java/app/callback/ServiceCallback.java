/*
 * Handles the responses of many unrelated network requests through one ResultObserver, with kind
 * deciding how target and payload are read. Each kind fixes their runtime types: target is usually
 * a presenter or a callback, and payload is the extra value that request needed, such as a code, a
 * model, a Runnable or a list setter. Every branch casts them, so a mismatched pair fails with
 * ClassCastException only when a reply arrives. onError routes the message to the matching view or
 * callback. onSuccess2 unpacks the body, updates views or caches, and may start follow-up requests
 * using new ServiceCallback or ExchangeCallback instances. Several success branches fall back to
 * onError("Service error") when the body is missing.
 */
package app.callback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.account.UserInfo;
import app.activity.ActivityPresenter;
import app.adapter.ProxyAdapter;
import app.adapter.TaskDispatcher;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api.VipApi;
import app.attach.BaseFragment;
import app.attach.PickerView;
import app.convert3.ConvertPresenter;
import app.convert2.ConvertService;
import app.core2.TaggedDispatcher;
import app.databinding.ActivityConvertBinding;
import app.dispatch.DispatchTask;
import app.net.download.NetworkClients;
import app.export.WorksSharePresenter;
import app.generate.GenerateTaskPresenter;
import app.generate.GenerateTicketCoroutineKt;
import app.list.ListPresenter;
import app.player.PlaybackListener;
import app.livedata.ResultObserver;
import app.logging.AppLogger;
import app.logging.ErrorLogger;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import com.qualeria.aippt.modules.mine.mvp.contract.MineView;
import app.switches.SwitchManager;
import app.talk.read.MiroRaPresenter;
import app.ui.UiHandler;
import app.ui.agentworks.AgentWorksFragment;
import app.view.ViewExtensionsKt;
import app.works.ActionListener;
import app.ui.agentworks.WorksFragment2;
import app.agent.AiGeneratePresenter;
import app.agent.LinkParsePresenter;
import app.agent.ResultCallback;
import app.agent.SubTypePresenter;
import app.agent.WordListMergeTask;
import app.agent.WordListSetter;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.ConvertModel;
import com.qualeria.aippt.model.CountModel;
import com.qualeria.aippt.model.ExchangeRuleModel;
import com.qualeria.aippt.model.LinkContentModel;
import com.qualeria.aippt.model.TalkRemainCountModel;
import com.qualeria.aippt.model.MoreFeatureModel;
import com.qualeria.aippt.model.RiskModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.StatusModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.WordModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.convert.ConvertActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.scancode.ScanCodeAuthActivity;
import com.qualeria.aippt.modules.switch_.model.SwitchStatusModel;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class ServiceCallback extends ResultObserver {

    // Selects which request this callback serves; target and payload depend on it
    public final int kind;
    /**
     * Receiver of the outcome, typed by kind: ExchangePresenter for 0, DataPresenter for 1 and the
     * default, ConvertPresenter for 4 and 5, a Function1 for 3 and a Function2 for 15. Kinds 3 and
     * 15 check it for null before use.
     */
    public final Object target;
    /**
     * Extra value typed by kind: the exchange code string for 0, a WorksModel for 1 and the
     * default, the link for 8, a Runnable for 5 to 7, and a WorksSharePresenter for 15. For kind
     * 12 it holds the presenter used on error.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pair kind with matching target and payload types,
     * because nothing checks them until a reply arrives.
     */
    public ServiceCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a switch-sync callback: kind 3, with the possibly null result callback as target and
     * a string payload that only appears in the success log line.
     */
    public ServiceCallback(String payload, Function1 callback) {
        this.kind = 3;
        this.payload = payload;
        this.target = callback;
    }

    @Override
    public final void onError(String error) {
        // Each branch first throws through checkNotNullParameter if error is null, then reports
        // it. Not every kind shows the message: kinds 4, 9, 10, 11 and 13 hand control elsewhere
        // instead.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                ExchangePresenter exchangePresenter = (ExchangePresenter) this.target;
                exchangePresenter.activity.onRetry();
                exchangePresenter.activity.onItemAction(null, error);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                // Kind 1 expects the presenter's view to be a MineView that is also a
                // BaseFragment; the data is refreshed before the message is shown.
                DataPresenter worksPresenter = (DataPresenter) this.target;
                MineView mineView = (MineView) worksPresenter.view;
                ((BaseFragment) mineView).refreshData();
                ((BaseFragment) mineView).onItemAction(null, error);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(error, "error");
                ActivityPresenter activityPresenter = (ActivityPresenter) this.target;
                activityPresenter.activity.onItemAction(null, error);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                // A sync failure is logged and reported to the optional callback as false; with a
                // null callback, only the log line remains.
                ErrorLogger.error("SwitchManager: Sync network error: ".concat(error));
                Function1 syncCallback = (Function1) this.target;
                if (syncCallback != null) {
                    syncCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            // On a kind 4 failure the message is not shown; the activity's startConversion is
            // called instead.
            case 4:
                Intrinsics.checkNotNullParameter(error, "error");
                ((ConvertPresenter) this.target).activity.startConversion();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(error, "error");
                ConvertPresenter convertPresenter = (ConvertPresenter) this.target;
                ConvertActivity convertActivity = convertPresenter.activity;
                // The remaining-uses label shows "--" because the count is unknown. The member
                // string is used only when a user is logged in and isVip; otherwise the free
                // string is used.
                TextView tvRemaining = (AppCompatTextView) ((ActivityConvertBinding) convertActivity.getBinding()).variantImage.layout;
                UserInfo user = AccountManager.getUser();
                tvRemaining.setText(user != null && user.isVip() ? convertActivity.getString(R.string.member_uses_left, "--") : convertActivity.getString(R.string.free_uses_left, "--"));
                convertPresenter.activity.onItemAction(null, error);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(error, "error");
                // Kind 6 expects the view to be an AiPreWriteActivity that is also a BaseActivity.
                // The remaining count is reset before the retry state and the message.
                ListPresenter listPresenter = (ListPresenter) this.target;
                ((com.qualeria.aippt.modules.talk.write.AiPreWriteActivity) listPresenter.view).resetRemainCount();
                PlaybackListener pagedListView = listPresenter.view;
                ((BaseActivity) pagedListView).onRetry();
                ((BaseActivity) pagedListView).onItemAction(null, error);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(error, "error");
                MiroRaPresenter miroRaPresenter = (MiroRaPresenter) this.target;
                miroRaPresenter.activity.onItemAction(null, error);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(error, "error");
                LinkParsePresenter linkParsePresenter = (LinkParsePresenter) this.target;
                PickerView linkView = linkParsePresenter.view;
                linkView.onRetry();
                String link = (String) this.payload;
                // The failed parse is reported with success false before the message is shown,
                // using the link kept in payload.
                LinkParsePresenter.reportLinkParseResult(link, error, false);
                linkView.onItemAction(null, error);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(error, "error");
                SubTypePresenter subTypePresenter = (SubTypePresenter) this.target;
                // When loading sub-types fails, the parent sub-type in payload is applied as the
                // template. The success path uses the same fallback when the list is null.
                subTypePresenter.view.onApplyTemplate((SubTypeModel) this.payload);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(error, "error");
                WordListMergeTask wordListMergeTask = (WordListMergeTask) this.target;
                // Kinds 10 and 11 share a merge task. On error it runs without any word list being
                // set, so the merge still happens with whatever lists were set before.
                wordListMergeTask.invoke();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(error, "error");
                WordListMergeTask wordListMergeTask2 = (WordListMergeTask) this.target;
                wordListMergeTask2.invoke();
                return;
            case 12:
                // For kind 12 the presenter comes from payload, not target; target is the
                // ResultCallback used only on success.
                Intrinsics.checkNotNullParameter(error, "error");
                ((AiGeneratePresenter) this.payload).view.onItemAction(null, error);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(error, "error");
                AppLogger appLogger = new AppLogger();
                // The error is logged before the dispatcher's onFailure receives it. The success
                // path passes null to onFailure when the body is missing.
                String text = "".concat(error);
                appLogger.getClass();
                AppLogger.error(text);
                ((TaggedDispatcher) this.target).onFailure(error);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(error, "error");
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) this.target;
                TaskDispatcher client = generateTaskPresenter.client;
                GenerateActivity activity = generateTaskPresenter.activity;
                // The activity is detached from the client before the message is shown on it.
                client.detachView(activity);
                activity.onItemAction(null, error);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(error, "error");
                // With a history callback, the error goes to it with null data. Only when that
                // callback is null does the WorksSharePresenter in payload reset its view and show
                // the message.
                Function2 historyCallback = (Function2) this.target;
                if (historyCallback != null) {
                    historyCallback.invoke(null, error);
                    return;
                }
                WorksSharePresenter worksSharePresenter = (WorksSharePresenter) this.payload;
                PickerView shareView = worksSharePresenter.view;
                shareView.onRetry();
                shareView.onItemAction(null, error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                // The default kind mirrors kind 1 but expects the presenter's view to be a
                // WorksFragment2.
                DataPresenter worksPresenter2 = (DataPresenter) this.target;
                WorksFragment2 worksFragment = (WorksFragment2) worksPresenter2.view;
                ((BaseFragment) worksFragment).refreshData();
                ((BaseFragment) worksFragment).onItemAction(null, error);
                return;
        }
    }

    @Override
    public final void onSuccess2(Object result) {
        Object target = this.target;
        // The message used by branches that report a missing body themselves; kind 15 clears it to
        // null when a page arrives.
        String errorMessage = "Service error";
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                BaseModel baseModel = (BaseModel) result;
                // A null body or null data leaves exchangeType at 0, which takes the VIP-code
                // path; only type 2 uses the group-code endpoint. For example, type 2 calls
                // exchangeGroupCode with an ExchangeCallback of kind 1, while type 0 or 1 calls
                // exchangeVipCode with kind 0. Both follow-ups reuse the code from payload.
                ExchangeRuleModel exchangeRuleModel = baseModel != null ? (ExchangeRuleModel) baseModel.getData() : null;
                String exchangeCode = (String) payload;
                ExchangePresenter exchangePresenter = (ExchangePresenter) target;
                if ((exchangeRuleModel != null ? exchangeRuleModel.getExchangeType() : 0) == 2) {
                    ((VipApi) NetworkClients.create(VipApi.class)).exchangeGroupCode(exchangeCode).observe(exchangePresenter.activity, new ExchangeCallback(exchangePresenter, 1));
                    return;
                } else {
                    ((VipApi) NetworkClients.create(VipApi.class)).exchangeVipCode(exchangeCode).observe(exchangePresenter.activity, new ExchangeCallback(exchangePresenter, 0));
                    return;
                }
            case 1:
                // The view's data is refreshed first, whatever the result; only a null result
                // shows "Service error".
                DataPresenter worksPresenter = (DataPresenter) target;
                MineView mineView = (MineView) worksPresenter.view;
                ((BaseFragment) mineView).refreshData();
                if (result != null) {
                    WorksModel worksModel = (WorksModel) payload;
                    Intrinsics.checkNotNullParameter(worksModel, "worksModel");
                    int workType = worksModel.getWorkType();
                    // workType 0 opens the write route and 2 opens the read route, each passing
                    // the work id under work_id. Any other value, for example 1, navigates nowhere
                    // and still returns without a message.
                    if (workType != 0) {
                        if (workType == 2) {
                            // The result of the first getInstance call is discarded; the second
                            // call builds and navigates the route.
                            com.alibaba.android.arouter.launcher.ARouter.getInstance();
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/talk/read").withInt("work_id", worksModel.getId()).navigation();
                        }
                    } else {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/talk/write").withInt("work_id", worksModel.getId()).navigation();
                    }
                    return;
                }
                ((BaseFragment) mineView).onItemAction(null, "Service error");
                return;
            case 2:
                // The scanned code from payload goes to ScanCodeAuthActivity under the key "code",
                // and the current activity finishes once the launch has been requested.
                AppRouter router = AppRouter.instance;
                Bundle bundle = new Bundle();
                bundle.putString("code", (String) payload);
                AppRouter.launchActivity(router, ScanCodeAuthActivity.class, bundle, 0, 0, null, 28);
                ((ActivityPresenter) target).activity.finish();
                return;
            case 3:
                // Each status with a non-null type is written to the in-memory cacheMap and also
                // persisted to MMKV under the same key; entries with a null type are skipped. A
                // non-null list, even an empty one, counts as success. Only a null list reports
                // false, and it does so without a log line.
                ArrayList switchStatuses = (ArrayList) result;
                Function1 syncCallback = (Function1) target;
                if (switchStatuses != null) {
                    Iterator it = switchStatuses.iterator();
                    while (it.hasNext()) {
                        SwitchStatusModel switchStatusModel = (SwitchStatusModel) it.next();
                        String type = switchStatusModel.getType();
                        if (type != null) {
                            SwitchManager.cacheMap.put(type, switchStatusModel.getStatus());
                            ((MMKV) SwitchManager.mmkvLazy.getValue()).encode(type, switchStatusModel.getStatus());
                        }
                    }
                    ErrorLogger.info("SwitchManager: Sync success: ".concat((String) payload));
                    if (syncCallback != null) {
                        syncCallback.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                if (syncCallback != null) {
                    syncCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 4:
                BaseModel baseModel2 = (BaseModel) result;
                if (baseModel2 != null) {
                    ConvertModel convertModel = (ConvertModel) baseModel2.getData();
                    if (convertModel != null) {
                        // Only the status string exactly equal to "success" counts as finished;
                        // any other value, null included, schedules another poll below.
                        boolean succeeded = Intrinsics.areEqual(convertModel.getStatus(), "success");
                        ConvertPresenter convertPresenter = (ConvertPresenter) target;
                        if (succeeded) {
                            ArrayList url = convertModel.getUrl();
                            // A finished conversion with a null url list returns here without
                            // updating the screen or clearing isConverting.
                            if (url != null) {
                                ConvertActivity convertActivity = convertPresenter.activity;
                                convertActivity.getClass();
                                // The analytics event is picked from mTitle. A title starting with
                                // "PDF" means a PDF source, otherwise an image source. Ending with
                                // "Word" or "Excel" picks that target; anything else means image
                                // for PDF sources and pdf for image sources. For example, "PDF to
                                // Excel" gives pdf_to_Excel_transformation_success.
                                if (kotlin.text.StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                                    if (kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_word_transformation_success");
                                    } else if (kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Excel_transformation_success");
                                    } else {
                                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Image_transformation_success");
                                    }
                                } else if (kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_Word_transformation_success");
                                } else if (kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_EXCEL_transformation_success");
                                } else {
                                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_pdf_transformation_success");
                                }
                                // isConverting is cleared, and the remaining count is requested
                                // again as kind 5 with a null payload. Because no Runnable is
                                // passed, that refresh only updates the label; it never continues
                                // an action or opens the payment dialog.
                                convertActivity.isConverting.set(false);
                                ConvertPresenter convertPresenter2 = (ConvertPresenter) convertActivity.presenter;
                                if (convertPresenter2 != null) {
                                    ((ConvertService) NetworkClients.create(ConvertService.class)).getRemainCount().observe(convertPresenter2.activity, new ServiceCallback(convertPresenter2, 5, null));
                                }
                                // The returned file URLs replace selectedFiles; the views below
                                // then switch from progress to the finished state.
                                convertActivity.selectedFiles = url;
                                ((ActivityConvertBinding) convertActivity.getBinding()).progressBar.setProgress(100);
                                ViewExtensionsKt.setInvisible(((ActivityConvertBinding) convertActivity.getBinding()).tvProgress);
                                ViewExtensionsKt.setInvisible(((ActivityConvertBinding) convertActivity.getBinding()).progressBar);
                                ViewExtensionsKt.setInvisible(((ActivityConvertBinding) convertActivity.getBinding()).ivTargetIcon);
                                ActivityConvertBinding binding = (ActivityConvertBinding) convertActivity.getBinding();
                                String fileName = convertActivity.buildOutputName(convertActivity.fileNamePrefix);
                                AppCompatTextView tvConvertedLabel = binding.tvTitle;
                                tvConvertedLabel.setText(fileName);
                                // The label icon is chosen by checking the end of mTitle in order:
                                // "Word", then "Excel", then "PDF". Any other ending falls back to
                                // the last drawable.
                                tvConvertedLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "Word", false)
                                        ? R.drawable.ic_convert_other
                                        : kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "Excel", false) ? R.drawable.ic_convert_excel
                                        : kotlin.text.StringsKt.endsWith(convertActivity.mTitle, "PDF", false) ? R.drawable.ic_convert_word : R.drawable.ic_convert_pdf, 0, 0, 0);
                                AppCompatTextView tvConvertResult = ((ActivityConvertBinding) convertActivity.getBinding()).tvConvertResult;
                                tvConvertResult.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_convert_image, 0, 0, 0);
                                tvConvertResult.setText(convertActivity.getString(R.string.converted_successfully));
                                tvConvertResult.setTextColor(tvConvertResult.getResources().getColor(R.color.text_warning, null));
                                ViewExtensionsKt.setVisible(tvConvertResult);
                                ViewExtensionsKt.setVisible(((ActivityConvertBinding) convertActivity.getBinding()).btnShare);
                                ViewExtensionsKt.setVisible(((ActivityConvertBinding) convertActivity.getBinding()).btnConvert);
                                convertPresenter.polling = true;
                                return;
                            }
                            return;
                        }
                        // Not finished yet: poll the status again later
                        DispatchTask timeoutRunnable = convertPresenter.timeoutRunnable;
                        // The conversion id from payload is stored on the shared timeoutRunnable
                        // before it is posted, so the next poll asks about the same job after 2000
                        // ms. checkNotNullParameter throws if the id is null.
                        String convertId = (String) payload;
                        Intrinsics.checkNotNullParameter(convertId, "");
                        timeoutRunnable.payload = convertId;
                        UiHandler.postToMainDelayed(convertPresenter.timeoutRunnable, 2000L);
                        return;
                    }
                    // A null body or null ConvertModel ends here: there is no further poll and no
                    // message.
                    return;
                }
                return;
            case 5:
                BaseModel baseModel3 = (BaseModel) result;
                if (baseModel3 != null) {
                    HashMap hashMap = (HashMap) baseModel3.getData();
                    if (hashMap != null) {
                        // The count is read from the "quantity" key of a map. A missing body, map
                        // or quantity falls through to onError, which shows "--".
                        Integer quantity = (Integer) hashMap.get("quantity");
                        if (quantity != null) {
                            int usesLeft = quantity.intValue();
                            ConvertActivity convertActivity2 = ((ConvertPresenter) target).activity;
                            Runnable runnable = (Runnable) payload;
                            // A positive count is shown, and when a Runnable was supplied it runs
                            // to continue the action. For example, quantity 3 puts "3" into the
                            // member or free label, then the action runs.
                            if (usesLeft > 0) {
                                TextView tvRemaining = (AppCompatTextView) ((ActivityConvertBinding) convertActivity2.getBinding()).variantImage.layout;
                                UserInfo user = AccountManager.getUser();
                                tvRemaining.setText(convertActivity2.getString(user == null || !user.isVip() ? R.string.free_uses_left : R.string.member_uses_left,
                                        String.valueOf(usesLeft)));
                                if (runnable != null) {
                                    runnable.run();
                                    return;
                                }
                                return;
                            }
                            // At zero or below, members still see the count while others see an
                            // upgrade prompt. The Runnable never runs here: if one was given,
                            // members get a used-up toast and everyone else gets the payment
                            // dialog.
                            TextView tvRemaining2 = (AppCompatTextView) ((ActivityConvertBinding) convertActivity2.getBinding()).variantImage.layout;
                            UserInfo user2 = AccountManager.getUser();
                            tvRemaining2.setText(user2 != null && user2.isVip() ? convertActivity2.getString(R.string.member_uses_left, String.valueOf(usesLeft))
                                    : convertActivity2.getString(R.string.upgrade_to_get_more_uses));
                            if (runnable != null) {
                                UserInfo user3 = AccountManager.getUser();
                                if (user3 != null && user3.isVip()) {
                                    convertActivity2.showToast(R.string.conversions_used_up);
                                    return;
                                }
                                // The payment scene follows the same mTitle rules as the analytics
                                // events. For example, a title starting with "PDF" and ending with
                                // "Word" gives PDF_TO_WORD; one starting otherwise and ending with
                                // something else gives IMAGE_TO_PDF.
                                AppRouter.showPaymentDialog(kotlin.text.StringsKt.startsWith(convertActivity2.mTitle, "PDF", false)
                                        ? kotlin.text.StringsKt.endsWith(convertActivity2.mTitle, "Word", false) ? PaymentScenes.PDF_TO_WORD
                                        : kotlin.text.StringsKt.endsWith(convertActivity2.mTitle, "Excel", false) ? PaymentScenes.PDF_TO_EXCEL : PaymentScenes.PDF_TO_IMAGE
                                        : kotlin.text.StringsKt.endsWith(convertActivity2.mTitle, "Word", false) ? PaymentScenes.IMAGE_TO_WORD
                                        : kotlin.text.StringsKt.endsWith(convertActivity2.mTitle, "Excel", false) ? PaymentScenes.IMAGE_TO_EXCEL : PaymentScenes.IMAGE_TO_PDF, 0, null, null, 62);
                                return;
                            }
                            return;
                        }
                    }
                }
                // Reached when the body, the data map or the quantity is null.
                onError("Service error");
                return;
            case 6:
                BaseModel baseModel4 = (BaseModel) result;
                if (baseModel4 != null) {
                    PlaybackListener pagedListView = ((ListPresenter) target).view;
                    Object data = baseModel4.getData();
                    // checkNotNullExpressionValue throws if the data is null; only a null body
                    // reaches onError.
                    Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                    // The Runnable from payload is handed to the view together with the remaining
                    // count, so the view decides when it runs.
                    pagedListView.onLoad((TalkRemainCountModel) data, (Runnable) payload);
                    return;
                }
                onError("Service error");
                return;
            case 7:
                BaseModel baseModel5 = (BaseModel) result;
                if (baseModel5 != null) {
                    TalkActivity talkActivity = ((MiroRaPresenter) target).activity;
                    Object data2 = baseModel5.getData();
                    Intrinsics.checkNotNullExpressionValue(data2, "getData(...)");
                    List list = (List) data2;
                    talkActivity.getClass();
                    // An empty feature list changes nothing and the Runnable is not run.
                    if (!list.isEmpty()) {
                        talkActivity.messageList = list;
                        // The first entry supplies sourceId and sessionId, and the content
                        // controller switches to that session before the Runnable runs. A null
                        // name throws in checkNotNullParameter.
                        talkActivity.sourceId = ((MoreFeatureModel) list.get(0)).getId();
                        String name = ((MoreFeatureModel) list.get(0)).getName();
                        Intrinsics.checkNotNullParameter(name, "<set-?>");
                        talkActivity.sessionId = name;
                        talkActivity.getContentController().updateAssistantScene(talkActivity.sessionId);
                        Runnable runnable2 = (Runnable) payload;
                        if (runnable2 != null) {
                            runnable2.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
                onError("Service error");
                return;
            case 8:
                LinkContentModel linkContent = (LinkContentModel) result;
                LinkParsePresenter linkParsePresenter = (LinkParsePresenter) target;
                // The retry state resets before the content is checked, on both the success and
                // failure paths.
                linkParsePresenter.view.onRetry();
                String link = (String) payload;
                if (linkContent != null) {
                    String content = linkContent.getContent();
                    if (content != null) {
                        // Blank content counts as failure just like null: it reports false and
                        // shows "Service error". Only non-blank text is reported as true and
                        // passed to showUrl.
                        if (kotlin.text.StringsKt.isBlank(content)) {
                            content = null;
                        }
                        if (content != null) {
                            LinkParsePresenter.reportLinkParseResult(link, "", true);
                            linkParsePresenter.view.showUrl(content);
                            return;
                        }
                    }
                }
                LinkParsePresenter.reportLinkParseResult(link, "", false);
                linkParsePresenter.view.onItemAction(null, "Service error");
                return;
            case 9:
                ArrayList subTypes = (ArrayList) result;
                SubTypeModel subType = (SubTypeModel) payload;
                SubTypePresenter subTypePresenter = (SubTypePresenter) target;
                // A returned list, even an empty one, goes to the view together with its parent
                // sub-type; only a null list falls back to applying the parent as the template.
                if (subTypes != null) {
                    subTypePresenter.view.onSubTypeListChanged(subType, subTypes);
                    return;
                } else {
                    subTypePresenter.view.onApplyTemplate(subType);
                    return;
                }
            case 10:
                // The merge task runs whether or not a page or list arrived, so an empty reply
                // never blocks the merge. When words do arrive, each is marked hot before the
                // setter receives the list.
                PageResult pageResult = (PageResult) result;
                if (pageResult != null) {
                    List hotWords = pageResult.getList();
                    if (hotWords != null) {
                        Iterator it2 = hotWords.iterator();
                        while (it2.hasNext()) {
                            ((WordModel) it2.next()).markAsHot();
                        }
                        ((WordListSetter) payload).invoke(hotWords);
                    }
                }
                ((WordListMergeTask) target).invoke();
                return;
            case 11:
                PageResult pageResult2 = (PageResult) result;
                if (pageResult2 != null) {
                    ArrayList words = pageResult2.getList();
                    // Unlike kind 10, these words reach the setter without being marked.
                    if (words != null) {
                        ((WordListSetter) payload).invoke(words);
                    }
                }
                ((WordListMergeTask) target).invoke();
                return;
            case 12:
                RiskModel riskModel = (RiskModel) result;
                ResultCallback resultCallback = (ResultCallback) target;
                // The risk model goes to the callback unchanged, including null.
                resultCallback.onSuccess(riskModel);
                return;
            case 13:
                CountModel countModel = (CountModel) result;
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) target;
                if (countModel != null) {
                    AppLogger appLogger2 = new AppLogger();
                    String text2 = "" + countModel;
                    appLogger2.getClass();
                    AppLogger.info(text2);
                    // The dispatcher receives the model's isOk flag after the model is logged; a
                    // null model calls onFailure with a null message.
                    taggedDispatcher.onSuccess(countModel.isOk());
                    return;
                }
                taggedDispatcher.onFailure(null);
                return;
            case 14:
                StatusModel statusModel = (StatusModel) result;
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) target;
                if (statusModel == null || generateTaskPresenter.activity == null) {
                    TaskDispatcher client = generateTaskPresenter.client;
                    GenerateActivity activity2 = generateTaskPresenter.activity;
                    client.detachView(activity2);
                    activity2.onItemAction(null, "Service error");
                    return;
                }
                // Status 1 launches generateTicket in the activity's coroutine scope with the
                // payload string. Status 2 checks the returned content as a prompt, with a
                // ProxyAdapter built on the presenter. Any other status does nothing.
                if (statusModel.getStatus() == 1) {
                    kotlinx.coroutines.BuildersKt.launch(generateTaskPresenter.activity.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> GenerateTicketCoroutineKt.generateTicket(generateTaskPresenter, (String) payload, continuation));
                }
                if (statusModel.getStatus() == 2) {
                    generateTaskPresenter.checkText(statusModel.getContent(), "prompt", new ProxyAdapter(22, generateTaskPresenter));
                    return;
                }
                return;
            case 15:
                BaseModel historyModel = (BaseModel) result;
                Function2 historyCallback = (Function2) target;
                // A null body or null data yields a null page.
                ShareAgentHistoryPageModel historyPage = historyModel != null ? (ShareAgentHistoryPageModel) historyModel.getData() : null;
                if (historyCallback != null) {
                    if (historyPage != null) {
                        // The callback therefore receives either (page, null) or (null, "Service
                        // error").
                        errorMessage = null;
                    }
                    historyCallback.invoke(historyPage, errorMessage);
                    return;
                }
                // Without a callback, the result goes to the presenter's shareView after its retry
                // state resets.
                WorksSharePresenter worksSharePresenter = (WorksSharePresenter) payload;
                ActionListener shareHistoryView = worksSharePresenter.shareView;
                shareHistoryView.onRetry();
                if (historyPage != null) {
                    shareHistoryView.onHistoryLoaded(historyPage);
                    return;
                } else {
                    shareHistoryView.onItemAction(null, "Service error");
                    return;
                }
            default:
                // The default kind uses the same refresh and navigation rules as kind 1, with a
                // WorksFragment2 view.
                DataPresenter worksPresenter2 = (DataPresenter) target;
                WorksFragment2 worksFragment = (WorksFragment2) worksPresenter2.view;
                ((BaseFragment) worksFragment).refreshData();
                if (result != null) {
                    WorksModel worksModel2 = (WorksModel) payload;
                    Intrinsics.checkNotNullParameter(worksModel2, "worksModel");
                    int workType2 = worksModel2.getWorkType();
                    if (workType2 != 0) {
                        if (workType2 == 2) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance();
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/talk/read").withInt("work_id", worksModel2.getId()).navigation();
                        }
                    } else {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/talk/write").withInt("work_id", worksModel2.getId()).navigation();
                    }
                    return;
                }
                ((BaseFragment) worksFragment).onItemAction(null, "Service error");
                return;
        }
    }
}
