/*
 * Routes one-argument callbacks from many screens through a single Function1. The constructor
 * stores a target, an integer actionId and a context object, and invoke casts the incoming value,
 * the target and the context to the types that branch expects. Branches handle a conversion
 * balance button, file deletion on the reading screen, generation starts, payment follow-ups, tool
 * cards with a login check, download analytics and export flows, format and share picks, and
 * renaming. Every branch returns Unit.INSTANCE, and if an object does not match the types its
 * branch expects, that branch fails at its first cast.
 */
package app.convert;

import org.greenrobot.eventbus.EventBus;
import app.account.UserInfo;
import app.action.DeferredAction;
import app.action2.LoadingToggleAction;
import app.activity2.ActivityStack;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api3.AiPptApi;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseViewBindingItem;
import com.alibaba.android.arouter.launcher.ARouter;
import app.skill.SkillClickListener;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import app.controller.UiActionSupplier;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.databinding.MiroRaBinding;
import app.databinding.ImageTextBinding;
import app.databinding.LinearTextPairBinding;
import app.databinding.ToolsAssistantBinding;
import app.di.ActionDispatcher;
import app.di.ProviderFactory;
import app.dialog2.AgentDownloadPayload;
import app.dialog2.JsBridge;
import app.dialog2.MemberWebFragment;
import app.dispatch.ServiceLocator;
import com.qualeria.aippt.modules.event.PaySuccessEvent;
import app.export.ExportPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.ConditionAction;
import app.home.DelayedRetryTaskLauncher;
import app.home.GenerationType;
import app.home.EditorFragment;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.net.download.NetworkClients;
import app.epoxy.item.InputAdvConfigItem;
import app.presenter.NoopCallback;
import app.presenter.ViewPresenter;
import app.config.PriorityConfig;
import app.talk.read.MiroRaPresenter;
import app.tools.ToolsAssistantItem;
import app.tools.ToolsConvertItem;
import com.qualeria.aippt.modules.tools.ToolsFragment.ToolsModel;
import app.ui.SharedStateHolder;
import app.ui.UiHandler;
import app.ui.agentworks.AgentWorksAction;
import app.ui.agentworks.AgentWorksCallback;
import app.ui.agentworks.AgentWorksFragment;
import app.ui.agentworks.WorksFragment;
import app.ui.dialog.DownloadFormatFragment;
import app.ui.dialog.RenameFragment;
import app.ui.dialog.ShareFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.ui.home.ClassicHomeFragment;
import net.zallario.FileUploader;
import app.keyboard.KeyboardUtils;
import app.view.ViewExtensionsKt;
import app.works.WorksItem;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.qualeria.aippt.ExtensionChinaKt;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.ImageSourceModel;
import com.qualeria.aippt.model.PaySuccessModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImageSourceConfig;
import com.qualeria.aippt.modules.convert.ConvertActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.LinkedHashMap;
import java.util.Stack;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Shared one-argument callback; actionId selects which screen's handler runs.
public final class ActionLambda implements Function1 {

    /**
     * Selects the switch branch: 0 to 14 each have their own case, and any other value runs the
     * default rename handler.
     */
    public final int actionId;
    /**
     * First captured object. Its type depends on actionId: a text view, controller, fragment,
     * event, binding, item or state holder.
     */
    public final Object target;
    /**
     * Second captured object, also cast per branch. Depending on actionId it is the owning
     * activity or fragment, a model, a binding, a format string or a view.
     */
    public final Object context;

    /**
     * Parameter order is target, actionId, context. Callers must place each object where the
     * chosen branch casts it from, or invoke throws ClassCastException.
     */
    public ActionLambda(Object target, int actionId, Object context) {
        this.actionId = actionId;
        this.target = target;
        this.context = context;
    }


    /**
     * Reads the fields into locals once, then switches on actionId. The value argument's type also
     * varies by branch: View, Long, Integer, Boolean, String, ImageSourceModel or UserInfo.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object target = this.target;
        switch (actionId) {
            // Balance-button click on the conversion screen. The clicked view passed as the value
            // is not used.
            case 0: {
                View view = (View) value;
                AppCompatTextView appCompatTextView = (AppCompatTextView) target;
                ConvertActivity convertActivity = (ConvertActivity) context;
                Intrinsics.checkNotNullParameter(convertActivity, "this$0");

                // Acts only while the text view shows the balance string. The payment scene comes
                // from mTitle with case-sensitive matching (the false flag). A title starting with
                // "PDF" picks Word, Excel or image by its ending, and any other title picks
                // image-to-Word, image-to-Excel or image-to-PDF. For example, "PDF to Excel" gives
                // PDF_TO_EXCEL_BALANCE_BUTTON and "Image to PDF" gives
                // IMAGE_TO_PDF_BALANCE_BUTTON.
                if (Intrinsics.areEqual(appCompatTextView.getText(), convertActivity.getString(R.string.balance))) {
                    AppRouter.showPaymentDialog(
                            StringsKt.startsWith(convertActivity.mTitle, "PDF", false) ? (StringsKt.endsWith(convertActivity.mTitle, "Word", false) ? PaymentScenes.PDF_TO_WORD_BALANCE_BUTTON : StringsKt.endsWith(convertActivity.mTitle, "Excel", false) ? PaymentScenes.PDF_TO_EXCEL_BALANCE_BUTTON : PaymentScenes.PDF_TO_IMAGE_BALANCE_BUTTON) : (StringsKt.endsWith(convertActivity.mTitle, "Word", false) ? PaymentScenes.IMAGE_TO_WORD_BALANCE_BUTTON : StringsKt.endsWith(convertActivity.mTitle, "Excel", false) ? PaymentScenes.IMAGE_TO_EXCEL_BALANCE_BUTTON : PaymentScenes.IMAGE_TO_PDF_BALANCE_BUTTON),
                            0, null, null, 62);
                }
                return unit;
            }
            // The value is the id of a file the user removed from the reading screen's upload
            // list.
            case 1: {
                Long fileId = (Long) value;
                long longValue = fileId;
                int mode = MiroRaActivity.MODE_DEFAULT;
                MiroRaUploadFileController miroRaUploadFileController = (MiroRaUploadFileController) target;
                MiroRaActivity miroRaActivity = (MiroRaActivity) context;
                Intrinsics.checkNotNullParameter(miroRaActivity, "this$0");
                // The controller drops the file and the screen reloads before the presenter is
                // consulted. So the removal still happens when getPresenter returns null and no
                // upload can be cancelled.
                miroRaUploadFileController.deleteFile(longValue);
                miroRaActivity.initData2();

                MiroRaPresenter miroRaPresenter = (MiroRaPresenter) miroRaActivity.getPresenter();
                if (miroRaPresenter != null) {
                    // Cancels any in-flight upload request stored for this file, then removes its
                    // entry. The boxed Long is the map key, so it must equal the key used when the
                    // task was queued. The remove call also runs when no request was found, which
                    // is harmless for an absent key.
                    LinkedHashMap pendingTasks = ((FileUploader) miroRaPresenter.queue.getValue()).pendingTasks;
                    BaseRequestLiveData baseRequestLiveData = (BaseRequestLiveData) pendingTasks.get(fileId);
                    if (baseRequestLiveData != null) {
                        baseRequestLiveData.cancelRequest();
                    }
                    pendingTasks.remove(fileId);
                }

                BaseEpoxyRecyclerView recyclerView = ((MiroRaBinding) miroRaActivity.getBinding()).recyclerView;
                MiroRaUploadFileController uploadFileController = miroRaActivity.uploadFileController;
                // The list is hidden only when a controller exists and reports zero files. With a
                // null controller, or one file or more, it stays visible.
                ViewExtensionsKt.setVisibleFlag(recyclerView, !(uploadFileController != null && uploadFileController.getFileCount() == 0));
                return unit;
            }
            // The value is a position index. Generation starts on the classic home screen with the
            // captured CallModel and that index.
            case 2: {
                int intValue = (Integer) value;
                ClassicHomeFragment classicHomeFragment = (ClassicHomeFragment) target;
                Intrinsics.checkNotNullParameter(classicHomeFragment, "this$0");
                CallModel model = (CallModel) context;
                Intrinsics.checkNotNullParameter(model, "$model");
                classicHomeFragment.startGeneration(model, intValue);
                return unit;
            }
            // The value is a boolean outcome tied to the captured PaySuccessEvent. When it is
            // true, this branch does nothing.
            case 3: {
                boolean booleanValue = (Boolean) value;
                PaySuccessEvent loginEvent = (PaySuccessEvent) target;
                Intrinsics.checkNotNullParameter(loginEvent, "$event");
                EditorFragment homeFragment = (EditorFragment) context;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (!booleanValue) {
                    Stack<Activity> stack = ActivityStack.activities;
                    // When the outcome is false, a WebActivity at the top of the activity stack is
                    // finished first. A null top activity, or one of another type, is left alone.
                    Activity topActivity = ActivityStack.getTopActivity();
                    WebActivity webActivity = topActivity instanceof WebActivity ? (WebActivity) topActivity : null;
                    if (webActivity != null) {
                        webActivity.finish();
                    }
                    // The set is rebuilt on each call from the orderType codes of three payment
                    // scenes, and only an event whose order type equals one of them triggers the
                    // retry. Other order types end here after the web page is closed.
                    if (SetsKt.setOf(new Integer[]{PaymentScenes.HOME_IMPORT_WORD.orderType, PaymentScenes.HOME_INPUT.orderType, PaymentScenes.WEWATCH_REGENERATE.orderType}).contains(loginEvent.getOrder_type())) {
                        // The retry launcher runs in the fragment's lifecycleScope, so the
                        // coroutine is cancelled with the fragment's lifecycle and does not
                        // outlive it.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedRetryTaskLauncher(homeFragment).launch(continuation));
                    }
                }
                return unit;
            }
            // The value is a selected position. It is saved on the editor fragment, then a
            // priority choice is requested for mini-program generation under the regenerate
            // payment scene. The ConditionAction passed along carries the fragment, model and
            // position.
            case 4: {
                int intValue = (Integer) value;
                EditorFragment homeFragment = (EditorFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                CallModel model = (CallModel) context;
                homeFragment.selectedPosition = intValue;
                GenerationType generationType = GenerationType.MINI_PROGRAM;
                PaymentSceneConfig config = PaymentScenes.WEWATCH_REGENERATE;
                ConditionAction conditionAction = new ConditionAction(homeFragment, model, intValue, 0);
                PriorityConfig.loadDocPriorityChoice(new SkillClickListener(generationType, config, conditionAction, 1));
                return unit;
            }
            // Hides the soft keyboard from the binding's root. A deferred action for the item is
            // then posted to the main thread 100 ms later, so the follow-up runs after the hide
            // request and not in the same pass.
            case 5: {
                View view = (View) value;
                LinearTextPairBinding binding = (LinearTextPairBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                InputAdvConfigItem worksOperateFragment = (InputAdvConfigItem) context;
                Intrinsics.checkNotNullParameter(worksOperateFragment, "this$0");
                KeyboardUtils.hideKeyboard(binding.root);
                UiHandler.postToMainDelayed(new DeferredAction(15, worksOperateFragment), 100L);
                return unit;
            }
            // The value is the chosen image source. It is applied only when the task config
            // already holds an ImageSourceConfig; without one, the dispatcher is not called.
            case 6: {
                ImageSourceModel imageSourceModel = (ImageSourceModel) value;
                SharedStateHolder stateHolder = (SharedStateHolder) target;
                Intrinsics.checkNotNullParameter(stateHolder, "this$0");
                ActionDispatcher dispatcher = (ActionDispatcher) context;
                GenerateTaskConfig config = (GenerateTaskConfig) stateHolder.callback;
                ImageSourceConfig imageSourceConfig = config.getImageSourceConfig();
                if (imageSourceConfig != null) {
                    imageSourceConfig.updateSelectedImageSource(imageSourceModel);
                    // Re-reads the config after the update and sends its display text to the
                    // dispatcher. If the config reads back as null, an empty string is sent
                    // instead.
                    dispatcher.invoke((imageSourceConfig = config.getImageSourceConfig()) == null ? "" : imageSourceConfig.getDisplayText());
                }
                return unit;
            }
            // Click on an assistant tool card. The model's title resource id picks reading or
            // writing. Each one tracks its own analytics event, then opens its screen when logged
            // in, or starts login from the hosting activity otherwise. Any other title does
            // nothing.
            case 7: {
                View it = (View) value;
                Intrinsics.checkNotNullParameter((ToolsAssistantItem) target, "this$0");
                Intrinsics.checkNotNullParameter((ToolsAssistantBinding) context, "$binding");
                ToolsModel model = ((ToolsAssistantItem) target).getModel();
                AppRouter appRouter = AppRouter.instance;
                ConstraintLayout root = ((ToolsAssistantBinding) context).root;
                int resId = model.getTitle();
                if (resId == R.string.ai_read_title) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "document_reading_button_click_app");
                    // Calling getClass on both singletons makes a null singleton throw before the
                    // static isLoggedIn check runs.
                    AccountManager.instance.getClass();
                    AccountManager.accountStore.getClass();
                    if (!AccountManager.isLoggedIn()) {
                        // findBaseActivity can return null. The click is then dropped without any
                        // login prompt or navigation.
                        BaseActivity findBaseActivity = BaseViewBindingItem.findBaseActivity(root);
                        if (findBaseActivity != null) {
                            ExtensionChinaKt.toLogin(findBaseActivity, new ProviderFactory(18), null, "", "");
                        }
                    } else {
                        AppRouter.launchActivity(appRouter, MiroRaActivity.class, null, 0, 0, null, 30);
                    }
                } else if (resId == R.string.ai_write_title) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "writing_button_click_app");
                    AccountManager.instance.getClass();
                    AccountManager.accountStore.getClass();
                    if (!AccountManager.isLoggedIn()) {
                        BaseActivity findBaseActivity2 = BaseViewBindingItem.findBaseActivity(root);
                        if (findBaseActivity2 != null) {
                            ExtensionChinaKt.toLogin(findBaseActivity2, new ProviderFactory(19), null, "", "");
                        }
                    } else {
                        AppRouter.launchActivity(appRouter, AiPreWriteActivity.class, null, 0, 0, null, 30);
                    }
                }
                return unit;
            }
            // Click on a conversion tool card. Each of the six known titles tracks its own event;
            // an unrecognised title is not tracked but still goes through the login check and
            // navigation below.
            case 8: {
                View it = (View) value;
                Intrinsics.checkNotNullParameter((ToolsConvertItem) target, "this$0");
                Intrinsics.checkNotNullParameter((ImageTextBinding) context, "$binding");
                int resId = ((ToolsConvertItem) target).getModel().getTitle();
                if (resId == R.string.tool_pdf_word) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_word_button_click_app");
                } else if (resId == R.string.tool_pdf_excel) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_excel_button_click_app");
                } else if (resId == R.string.tool_pdf_image) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Image_button_click_app");
                } else if (resId == R.string.tool_image_pdf) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_pdf_button_click_app");
                } else if (resId == R.string.tool_image_excel) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_excel_button_click_app");
                } else if (resId == R.string.tool_image_word) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_word_button_click_app");
                }
                AccountManager.instance.getClass();
                AccountManager.accountStore.getClass();
                boolean loggedIn = AccountManager.isLoggedIn();
                View root = ((ImageTextBinding) context).rootView;
                // When logged out, login starts with a UiActionSupplier built from this binding
                // and item. When no BaseActivity is found, nothing happens.
                if (!loggedIn) {
                    BaseActivity findBaseActivity = BaseViewBindingItem.findBaseActivity(root);
                    if (findBaseActivity != null) {
                        ExtensionChinaKt.toLogin(findBaseActivity, new UiActionSupplier((ImageTextBinding) context, 13, (ToolsConvertItem) target), null, "", "");
                    }
                } else {
                    ARouter.getInstance().getClass();
                    // When logged in, routes to "/tools/convert" and passes the resolved title
                    // text, not the resource id, as the "title" extra.
                    ARouter.getInstance().build("/tools/convert").withString("title", root.getContext().getString(((ToolsConvertItem) target).getModel().getTitle())).navigation();
                }
                return unit;
            }
            // The value is the chosen download format. This branch only records an analytics event
            // with the payload's work, session, skill and theme. file_type maps "ppt" to "PPT1"
            // and "png" to "zip", and any other format to "pdf".
            case 9: {
                String format = (String) value;
                Intrinsics.checkNotNullParameter((JsBridge) target, "this$0");
                AgentDownloadPayload payload = (AgentDownloadPayload) context;
                Intrinsics.checkNotNullParameter(format, "format");
                AnalyticsTracker analytics = AppGlobals.analytics;
                AnalyticsTracker.track("Agent_WorkDownloadClick", MapsKt.mapOf(new Pair("source_location", "preview"), new Pair("work_id", payload.workId), new Pair("session_id", payload.sessionId), new Pair("skill_name", payload.skillName), new Pair("ppt_theme", payload.pptTheme), new Pair("file_type", format.equals("ppt") ? "PPT1" : format.equals("png") ? "zip" : "pdf")));
                return unit;
            }
            // The value is the user's priority choice: true reports "B" and false reports "A",
            // along with the payment model's order number.
            case 10: {
                boolean booleanValue = (Boolean) value;
                MemberWebFragment memberWebFragment = (MemberWebFragment) target;
                ViewPresenter basePresenter = new ViewPresenter(memberWebFragment);
                String choice = booleanValue ? "B" : "A";
                PaySuccessModel paySuccessModel = (PaySuccessModel) context;
                String orderNo = paySuccessModel.getOrderNo();
                BaseRequestLiveData<BaseModel<Object>> request = ((AiPptApi) ServiceLocator.getService(AiPptApi.class)).reportChoice("import_doc_priority_choice_template", choice, orderNo);
                NoopCallback noopCallback = new NoopCallback(0);
                // The report request is observed with a no-op callback, so its response is not
                // acted on. The dialog closes and the event is posted right away, without waiting
                // for the request.
                request.observe(basePresenter.pickerView, noopCallback);
                memberWebFragment.closeDialog();
                // Posts a new PaySuccessEvent on the default EventBus, built from the payment
                // model's order number and order type.
                EventBus.getDefault().post(new PaySuccessEvent(paySuccessModel.getOrderNo(), paySuccessModel.getOrderType()));
                return unit;
            }
            // Download from the agent works list. A logged-out user is sent to login. A missing
            // user, a non-VIP user or a VIP of type 3 gets a warning toast and the download
            // payment dialog. Anyone else gets tracking, a progress dialog and an export.
            case 11: {
                String fileType = "pdf";
                String format = (String) value;
                AgentWorksFragment agentWorksFragment = (AgentWorksFragment) target;
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                WorkspaceSessionItemModel session = (WorkspaceSessionItemModel) context;
                Intrinsics.checkNotNullParameter(session, "$session");
                Intrinsics.checkNotNullParameter(format, "format");
                AccountManager.instance.getClass();
                AccountManager.accountStore.getClass();
                if (!AccountManager.isLoggedIn()) {
                    FragmentActivity activity = agentWorksFragment.getActivity();
                    if (activity != null) {
                        ExtensionChinaKt.toLogin(activity, null, null, "", "");
                    }
                } else {
                    UserInfo user = AccountManager.getUser();
                    if (user == null || !user.isVip() || user.getVipType() == 3) {
                        String string = agentWorksFragment.getString(R.string.ppt_warning_download_vip);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        agentWorksFragment.showToastMessage(string, null);
                        AppRouter.showPaymentDialog(PaymentScenes.AGENT_WORK_DOWNLOAD, 0, null, null, 62);
                    } else {
                        AnalyticsTracker analytics = AppGlobals.analytics;
                        Pair keyValuePair = new Pair("source_location", "works");
                        String rawWorkId = session.getWorkId();
                        Pair keyValuePair2 = new Pair("work_id", rawWorkId);
                        String rawSessionId = session.getSessionId();
                        Pair keyValuePair3 = new Pair("session_id", rawSessionId);
                        Pair keyValuePair4 = new Pair("skill_name", "");
                        String rawTitle = session.getTitle();
                        Pair keyValuePair5 = new Pair("ppt_theme", rawTitle);
                        // fileType starts as "pdf" and only "ppt" or "png" change it, which gives
                        // the same analytics mapping as the preview branch.
                        boolean equals = format.equals("ppt");
                        String extension = "zip";
                        if (equals) {
                            fileType = "PPT1";
                        } else if (format.equals("png")) {
                            fileType = "zip";
                        }
                        Pair keyValuePair6 = new Pair("file_type", fileType);
                        AnalyticsTracker.track("Agent_WorkDownloadClick", MapsKt.mapOf(keyValuePair, keyValuePair2, keyValuePair3, keyValuePair4, keyValuePair5, keyValuePair6));
                        agentWorksFragment.downloading = false;
                        agentWorksFragment.savePath = session.getWorkTitle();
                        // The file extension is derived separately from the analytics type: "ppt"
                        // becomes "pptx", "png" becomes "zip", and any other format is used as is.
                        // For example, work title "Report" with format "pdf" gives "Report.pdf",
                        // and with "png" gives "Report.zip".
                        if (format.equals("ppt")) {
                            extension = "pptx";
                        } else if (!format.equals("png")) {
                            extension = format;
                        }
                        String fileName = app.text.StringUtils.concat(session.getWorkTitle(), ".", extension);
                        String coverUrl = session.getCoverUrl();
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        WorksDownloadDialogFragment worksDownloadDialogFragment = new WorksDownloadDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("file_name", fileName);
                        bundle.putString("cover_url", coverUrl);
                        // Each dialog gets a fresh random download token.
                        bundle.putString("download_token", UUID.randomUUID().toString());
                        worksDownloadDialogFragment.setArguments(bundle);
                        // The dialog's result callback is a function reference to the fragment's
                        // cancelDownload. The dialog is also kept as progressDialog so the
                        // fragment can reach it later.
                        worksDownloadDialogFragment.resultCallback = new LoadingToggleAction(0, agentWorksFragment, AgentWorksFragment.class, "cancelDownload", "cancelDownload()V", 5);
                        agentWorksFragment.progressDialog = worksDownloadDialogFragment;
                        FragmentManager parentFragmentManager = agentWorksFragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                        // The progress dialog is shown before the export starts. startExport
                        // receives the work id, the format, the same file name rebuilt, and four
                        // callbacks bound to the fragment.
                        worksDownloadDialogFragment.showDialog(parentFragmentManager, "agent_works_download_progress_dialog");
                        ((ExportPresenter) agentWorksFragment.downloadManager.getValue()).startExport(session.getWorkId(), format, app.text.StringUtils.concat(session.getWorkTitle(), ".", extension), new AgentWorksAction(agentWorksFragment, 2), new AgentWorksAction(agentWorksFragment, 3), new AgentWorksCallback(agentWorksFragment, 0), new AgentWorksCallback(agentWorksFragment, 1));
                    }
                }
                return unit;
            }
            // Download from the classic works list. An analytics event is sent first, then
            // membership is checked, then one of three export paths runs.
            case 12: {
                String format = (String) value;
                WorksFragment worksFragment = (WorksFragment) target;
                Intrinsics.checkNotNullParameter(worksFragment, "this$0");
                WorksModel model2 = (WorksModel) context;
                Intrinsics.checkNotNullParameter(model2, "$model");
                Intrinsics.checkNotNullParameter(format, "format");
                AnalyticsTracker analytics = AppGlobals.analytics;
                String currentPageName = AnalyticsTracker.getCurrentPageName();
                Pair keyValuePair7 = new Pair("page_name", currentPageName);
                int designerTemplateId = model2.getDesignerTemplateId();
                Integer templateId = designerTemplateId;
                // Non-positive template ids are reported as an empty string, so 0 gives "" and 42
                // gives "42". The text type below follows the same rule.
                if (designerTemplateId <= 0) {
                    templateId = null;
                }
                String templateIdText = templateId != null ? templateId.toString() : null;
                Pair keyValuePair8 = new Pair("template_id", templateIdText == null ? "" : templateIdText);
                Pair keyValuePair9 = new Pair("location", "作品列表");
                String name = model2.getName();
                if (name == null) {
                    name = "";
                }
                Pair keyValuePair10 = new Pair("ppt_theme", name);
                int createOutlineType = model2.getCreateOutlineType();
                // Outline type 1 maps to "generate" and 2 to "import"; any other value maps to an
                // empty string.
                String outlineType = createOutlineType != 1 ? createOutlineType != 2 ? "" : "import" : "generate";
                Pair keyValuePair11 = new Pair("create_outline_type", outlineType);
                Pair keyValuePair12 = new Pair("generation_mode", "classic");
                int imageType = model2.getImageType();
                // Image types 2 and 3 map to two fixed labels; any other value maps to an empty
                // string.
                String pictureMode = imageType != 2 ? imageType != 3 ? "" : "智能配图" : "ai配图";
                Pair keyValuePair13 = new Pair("picture_mode", pictureMode);
                int aiPptTextType = model2.getAiPptTextType();
                Integer textType = aiPptTextType;
                if (aiPptTextType <= 0) {
                    textType = null;
                }
                String textTypeText = textType != null ? textType.toString() : null;
                Pair keyValuePair14 = new Pair("ppt_text_type", textTypeText == null ? "" : textTypeText);
                String fileType = "jpg";
                // "jpg" and "jpeg" keep "jpg", "png" gives "png", "ppt" gives "PPT1", and anything
                // else gives "pdf". Here "png" stays "png", unlike the agent branches where it
                // becomes "zip".
                switch (format) {
                    case "jpg":
                        break;
                    case "png":
                        fileType = "png";
                        break;
                    case "ppt":
                        fileType = "PPT1";
                        break;
                    case "jpeg":
                        break;
                    default:
                        fileType = "pdf";
                        break;
                }
                Pair keyValuePair15 = new Pair("file_type", fileType);
                // The work-type label comes from the first predicate that holds, in this order:
                // old drawing, PDF upload, creative-or-upload, PPT upload. If none holds, the
                // creative label is used.
                String workType = model2.isOldDrawing() ? worksFragment.getString(R.string.ppt_works_drawing) : model2.isPdfUpload() ? worksFragment.getString(R.string.doc_pdf) : model2.isCreativeOrUpload() ? worksFragment.getString(R.string.ppt_works_writing) : model2.isPptUpload() ? worksFragment.getString(R.string.media_ppt) : worksFragment.getString(R.string.ppt_creative);
                AnalyticsTracker.track("PPTDownloadButtonClick", MapsKt.mapOf(keyValuePair7, keyValuePair8, keyValuePair9, keyValuePair10, keyValuePair11, keyValuePair12, keyValuePair13, keyValuePair14, keyValuePair15, new Pair("work_type", workType)));
                AccountManager.instance.getClass();
                AccountManager.accountStore.getClass();
                UserInfo user2 = AccountManager.getUser();
                // Creative works need a professional VIP, and a null user also fails this check.
                // The payment dialog opens with the pro tab shown and selected.
                if (model2.isCreative() && (user2 == null || !user2.isProfessionalVip())) {
                    String message = worksFragment.getString(R.string.ppt_warning_download_pro);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    worksFragment.showToastMessage(message, null);
                    AppRouter.showPaymentDialog(PaymentScenes.DOWNLOAD_WRITING, 0, null, MapsKt.hashMapOf(new Pair("show_tabs", "pro"), new Pair("select_tab", "pro"), new Pair("select_index", "0")), 30);
                } else if (user2 != null && !user2.isVip() || user2 != null && user2.getVipType() == 3) {
                    String message = worksFragment.getString(R.string.ppt_warning_download_vip);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    worksFragment.showToastMessage(message, null);
                    AppRouter.showPaymentDialog(PaymentScenes.DOWNLOAD_WRITING, 0, null, null, 62);
                } else {
                    // Records the work being downloaded and clears released before any export path
                    // starts.
                    worksFragment.workTitle = model2.getName();
                    worksFragment.currentWork = model2;
                    worksFragment.released = false;
                    // Creative works export by id in the chosen format. Special design types
                    // download their stored PDF URL directly as "pdf", whatever format was picked.
                    // All other works request a zip export.
                    if (model2.isCreative()) {
                        worksFragment.showDownloadProgress(model2, format);
                        worksFragment.getBasePresenter().requestExport(model2.getId(), format);
                    } else if (model2.isSpecialDesignType()) {
                        String pdfUrl = model2.getPdfUrl();
                        if (pdfUrl != null && !StringsKt.isBlank(pdfUrl)) {
                            worksFragment.showDownloadProgress(model2, "pdf");
                            worksFragment.onDownload("pdf", CollectionsKt.arrayListOf(new String[]{pdfUrl}));
                        } else {
                            // A missing or blank PDF URL is reported as a failed download. The
                            // current work and title are cleared so no stale state stays behind,
                            // and an error toast is shown.
                            worksFragment.trackDownloadResult("", false);
                            worksFragment.workTitle = null;
                            worksFragment.currentWork = null;
                            String message = worksFragment.getString(R.string.doc_error_upload_pdf_url_toast);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            worksFragment.showToastMessage(message, null);
                        }
                    } else {
                        worksFragment.showDownloadProgress(model2, format);
                        // The two flags are sent as the strings "true" or "false". For example,
                        // format "png" sends "false" for ppt and then "true" for png.
                        worksFragment.getBasePresenter().requestZipExport(model2.getId(), format, String.valueOf(format.equals("ppt")), String.valueOf(format.equals("png")));
                    }
                }
                return unit;
            }
            // The value is user info that is only null-checked. The captured format goes to
            // onFormatChanged when that callback is set, and the dialog is dismissed either way.
            case 13: {
                UserInfo userInfo = (UserInfo) value;
                DownloadFormatFragment downloadFormatFragment = (DownloadFormatFragment) target;
                Intrinsics.checkNotNullParameter(downloadFormatFragment, "this$0");
                String format = (String) context;
                Intrinsics.checkNotNullParameter(format, "$format");
                Intrinsics.checkNotNullParameter(userInfo, "it");
                Function1 onFormatSelected = downloadFormatFragment.onFormatChanged;
                if (onFormatSelected != null) {
                    onFormatSelected.invoke(format);
                }
                downloadFormatFragment.dismissDialog();
                return unit;
            }
            // The user info is only null-checked. The captured view is forwarded to the share
            // fragment's click handler.
            case 14: {
                UserInfo userInfo2 = (UserInfo) value;
                ShareFragment shareFragment = (ShareFragment) target;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                View view = (View) context;
                Intrinsics.checkNotNullParameter(view, "$v");
                Intrinsics.checkNotNullParameter(userInfo2, "it");
                shareFragment.handleClick(view);
                return unit;
            }
            // Rename: the value is the new name. The item's stored two-argument listener receives
            // the model id and the new name, then the rename dialog is dismissed.
            default: {
                String newName = (String) value;
                WorksItem worksItem = (WorksItem) target;
                Intrinsics.checkNotNullParameter(worksItem, "this$0");
                BaseBottomSheetDialog renameDialog = (RenameFragment) context;
                Intrinsics.checkNotNullParameter(renameDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(newName, "newName");
                Function2 onRenameClickListener = worksItem.onPreviewClickListener;
                // If the listener was never set, this throws UninitializedPropertyAccessException
                // before the dialog is dismissed, so the dialog stays open.
                if (onRenameClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onRenameClickListener");
                    throw null;
                }
                onRenameClickListener.invoke(worksItem.getModel().getId(), newName);
                renameDialog.dismissDialog();
                return unit;
            }
        }
    }
}
