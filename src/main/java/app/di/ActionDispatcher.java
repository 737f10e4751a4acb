/*
 * Groups many small one-argument callbacks into one Function1 class: each instance holds a case
 * number and one receiver object, and invoke switches on the number to run that case's body
 * against the receiver and the call's argument. The cases cover photo-source choice on the
 * settings screen, Epoxy model building for dialogs and sheets, click forwarding from list items,
 * file and session matching predicates, generation progress, web-page script calls, back-press
 * handling and analytics. Most cases return Unit, but cases 3, 7 and 19 return the value they
 * compute. Any case number outside 0 to 26 falls to the default branch, which treats the receiver
 * as a coupon card.
 */
package app.di;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.webkit.WebView;

import app.activity2.ActivityStack;

import app.agent.AiGeneratePresenter;

import app.analytics.AnalyticsTracker;

import app.analytics.AppGlobals;

import app.api4.ShareApi;

import app.bridge2.Dispatcher;

import app.callback.ActionCallback;

import kotlin.jvm.functions.Function0;

import app.controller.AiContentSupplier;

import app.controller.UiActionSupplier;

import app.aimodel.AiAssistantItemModel;

import app.aimodel.AiUploadFileItemModel;

import app.aimodel.MoreFeatureItemModel;

import app.databinding.GenerateBinding;

import app.databinding.SessionBinding;

import app.databinding.WxMiniProgramBinding;

import app.dialog2.JsBridge;

import app.dialog2.MemberWebFragment;

import app.dialog2.WebViewScripts;


import app.epoxy.item.BaseInputItem;

import app.exchange.BaseExchangeCouponCard;

import app.export.CollaboratorPresenter;

import app.export.ResultPoster;

import app.generate.GenerateTaskPresenter;

import app.generate.flow.GenerateContentTask;

import kotlin.NoWhenBranchMatchedException;

import app.login2.AppRouter;

import mirora.MoreFeaturesDialog;

import app.net.download.NetworkClients;


import app.storage.KeyValueStore;

import app.stream2.GenerateStreamParser;

import app.ui.UiHandler;

import app.ui.aiwrite.SettingItemModel;

import app.ui.dialog.AiModelsFragment;

import app.ui.dialog.HistoryFragment;

import app.ui.dialog.OptionsFragment;

import app.ui.dialog.ShareMethodSheet;

import app.ui.dialog.WxMiniProgramFragment;

import app.ui.items.CollaboratorItem;

import app.ui.items.GenerationTypeItem;

import app.ui.items.ShareMethodItem;

import app.works.BaseWorksCreateItem;

import app.works.WorksCreateItem;

import app.works.WorksCreateModel;

import app.works.WorksCreateType;

import com.airbnb.epoxy.ModelCollector;

import com.airbnb.epoxy.EpoxyController;

import com.qualeria.aippt.App;

import com.qualeria.aippt.R;

import com.qualeria.aippt.base.BaseActivity;

import com.qualeria.aippt.model.AiModels;

import com.qualeria.aippt.model.AppSubTypeWorkModel;

import com.qualeria.aippt.model.FileModel;

import com.qualeria.aippt.model.ImageSourceModel;

import com.qualeria.aippt.model.ListModel;

import com.qualeria.aippt.model.MoreFeatureModel;

import com.qualeria.aippt.model.ReferenceFileModel;

import com.qualeria.aippt.model.ItemModel;

import com.qualeria.aippt.model.WorkspaceSessionItemModel;

import com.qualeria.aippt.model.events.ClickEvent;

import com.qualeria.aippt.model.params.ImageSourceConfig;

import com.qualeria.aippt.modules.MainActivity;

import com.qualeria.aippt.modules.account.activity.setting.SettingActivity;

import com.qualeria.aippt.modules.create.controller.FilesController;

import com.qualeria.aippt.modules.create.controller.SettingsController;

import com.qualeria.aippt.modules.create.epoxy.controller.HistorySessionsController;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import com.qualeria.aippt.modules.mine.activity.PointsActivity;

import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;

import com.qualeria.aippt.modules.web.WebActivity;

import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;

import com.qualeria.aippt.modules.works.controller.WorkspaceController;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.List;

import java.util.Map;

import java.util.Stack;

import org.json.JSONObject;

import kotlin.Pair;

import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch that invoke runs: values 0 to 26 select a named case, and any other value
     * runs the default coupon-card branch.
     */
    public final int caseIndex;
    /**
     * The object each branch casts and acts on; its expected type differs per case, so pairing a
     * case number with the wrong receiver fails with a ClassCastException when invoke runs.
     */
    public final Object receiver;

    public ActionDispatcher(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    // Each case is one callback; caseIndex selects it and receiver is the captured object.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String eventName;
        // Shared Unit result returned by every branch that produces no value of its own.
        Unit unit = Unit.INSTANCE;
        Object obj_2 = this.receiver;
        switch(this.caseIndex) {
            case 0:
                // Value 1 passes a camera launcher (mode 0) to checkPermissionsWithTip, along with
                // the CAMERA permission and localized title, message and button text; any other
                // value runs the gallery-pick launcher (mode 1) at once, with no permission step.
                int intValue = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter((SettingActivity) obj_2, "this$0");
                SettingActivity settingActivity = (SettingActivity) obj_2;
                if (intValue == 1) {
                    ArrayList t8 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"});
                    ImageSourceLauncher imageSourceLauncher = new ImageSourceLauncher(settingActivity, 0);
                    String string = settingActivity.getString(R.string.camera_notify_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = settingActivity.getString(R.string.camera_notify_content);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = settingActivity.getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    settingActivity.checkPermissionsWithTip(t8, imageSourceLauncher, null, string, string2, string3, true);
                } else {
                    new ImageSourceLauncher(settingActivity, 1).run();
                }
                return unit;
            case 1:
                // Builds one MoreFeatureItemModel per entry in the dialog's features list, keyed
                // by the feature id, and marks it selected when that id equals selectedIndex; for
                // example, with selectedIndex 3 only the feature whose id is 3 is highlighted.
                ModelCollector numbering = (EpoxyController) obj;
                MoreFeaturesDialog moreFeaturesDialog = (MoreFeaturesDialog) obj_2;
                Intrinsics.checkNotNullParameter(moreFeaturesDialog, "this$0");
                Intrinsics.checkNotNullParameter(numbering, "$this$withModels");
                List list = moreFeaturesDialog.features;
                // An unset features list throws the uninitialized-property exception; it does not
                // build an empty list.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("features");
                    throw null;
                }
                Iterator it_2 = list.iterator();
                while (it_2.hasNext()) {
                    MoreFeatureModel moreFeatureModel = (MoreFeatureModel) it_2.next();
                    MoreFeatureItemModel moreFeatureItemModel = new MoreFeatureItemModel();
                    moreFeatureItemModel.id(moreFeatureModel.getId());
                    moreFeatureItemModel.model = moreFeatureModel;
                    int id = moreFeatureModel.getId();
                    int selectedIndex = moreFeaturesDialog.selectedIndex;
                    moreFeatureItemModel.selected = id == selectedIndex;
                    // Each item's click is routed back to the dialog through a UiActionSupplier
                    // built with case 1 and that item's feature.
                    UiActionSupplier uiActionSupplier = new UiActionSupplier(moreFeaturesDialog, 1, moreFeatureModel);
                    moreFeatureItemModel.clickListener = uiActionSupplier;
                    numbering.add(moreFeatureItemModel);
                }
                return unit;
            case 2:
                ((FilesController) obj_2).getOnDeleteClickListener().invoke((FileModel) obj);
                return unit;
            case 3:
                // Returns whatever advSettingClick returns instead of Unit.
                return SettingsController.advSettingClick((SettingsController) obj_2, (Integer) obj);
            case 4:
                // Cases 4 to 6 forward a click to a no-argument listener stored on the item model,
                // and throw an uninitialized-property exception when that listener was never set.
                Intrinsics.checkNotNullParameter((AiAssistantItemModel) obj_2, "this$0");
                AiAssistantItemModel aiAssistantItemModel = (AiAssistantItemModel) obj_2;
                Function0 aiContentSupplier = aiAssistantItemModel.onMoreFeatureClick;
                if (aiContentSupplier != null) {
                    aiContentSupplier.invoke();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onMoreFeatureClickListener");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter((AiUploadFileItemModel) obj_2, "this$0");
                AiUploadFileItemModel aiUploadFileItemModel = (AiUploadFileItemModel) obj_2;
                Function0 uiActionSupplier2 = aiUploadFileItemModel.uploadListener;
                if (uiActionSupplier2 != null) {
                    uiActionSupplier2.invoke();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onDeleteFileClickListener");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter((MoreFeatureItemModel) obj_2, "this$0");
                MoreFeatureItemModel moreFeatureItemModel2 = (MoreFeatureItemModel) obj_2;
                Function0 uiActionSupplier3 = moreFeatureItemModel2.clickListener;
                if (uiActionSupplier3 != null) {
                    uiActionSupplier3.invoke();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
                throw null;
            case 7:
                // Predicate that matches a FileModel to the captured reference file by equal
                // creation time, so two files created at the same instant both match.
                Intrinsics.checkNotNullParameter((ReferenceFileModel) obj_2, "$file");
                Intrinsics.checkNotNullParameter((FileModel) obj, "it");
                return Boolean.valueOf(((FileModel) obj).getCreateTime() == ((ReferenceFileModel) obj_2).getCreateTime());
            case 8:
                // Runs the import-doc click listener, then logs an analytics event: selected items
                // log Home_ButtonClick with generation_mode set to classic, and unselected ones
                // log template_detail_ButtonClick with only button_name.
                Intrinsics.checkNotNullParameter((BaseInputItem) obj_2, "this$0");
                BaseInputItem baseInputItem = (BaseInputItem) obj_2;
                Function0 controllerCallback = baseInputItem.onModelClickListener;
                if (controllerCallback != null) {
                    controllerCallback.invoke();
                    AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                    if (baseInputItem.isSelected) {
                        eventName = "Home_ButtonClick";
                    } else {
                        eventName = "template_detail_ButtonClick";
                    }
                    // button_name takes the localized import_doc string, so the logged value
                    // follows the app's current language.
                    Map params = MapsKt.mutableMapOf(new Pair("button_name", App.instance.getString(R.string.import_doc)));
                    if (baseInputItem.isSelected) {
                        params.put("generation_mode", "classic");
                    }
                    AnalyticsTracker.track(eventName, params);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onImportDocClickListener");
                throw null;
            case 9:
                // Passes the item's model to its setting click listener; the listener is checked
                // first and then the model, and whichever is unset throws an
                // uninitialized-property exception.
                Intrinsics.checkNotNullParameter((SettingItemModel) obj_2, "this$0");
                SettingItemModel settingItemModel = (SettingItemModel) obj_2;
                Function1 action1 = settingItemModel.onSettingClickListener;
                if (action1 != null) {
                    ItemModel settingOptionModel = settingItemModel.model;
                    if (settingOptionModel != null) {
                        action1.invoke(settingOptionModel);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                throw null;
            case 10:
                // Posts each streamed text chunk to the generate activity's UI handler as a
                // GenerateContentTask; when no activity is held, the chunk is dropped and Unit is
                // still returned.
                String text = (String) obj;
                GenerateStreamParser generateStreamParser = (GenerateStreamParser) obj_2;
                Intrinsics.checkNotNullParameter(generateStreamParser, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                GenerateActivity streamActivity = generateStreamParser.generateAndCheckPptResultWeakReference;
                if (streamActivity != null) {
                    GenerateContentTask generateContentTask = new GenerateContentTask(streamActivity, text, 0);
                    streamActivity.uiHandler.post(generateContentTask);
                    return unit;
                }
                return unit;
            case 11:
                // Shows the display text, then asks the presenter to generate with the selected
                // image source, which is null when the task config has no image source config;
                // with no presenter, only the text is updated.
                String displayText = (String) obj;
                GenerateActivity generateActivity = (GenerateActivity) obj_2;
                Intrinsics.checkNotNullParameter(generateActivity, "this$0");
                Intrinsics.checkNotNullParameter(displayText, "displayText");
                ((GenerateBinding) generateActivity.getBinding()).displayTextView.setText(displayText);
                ImageSourceConfig imageSourceConfig = generateActivity.taskConfig.getImageSourceConfig();
                ImageSourceModel selectedImageSource = imageSourceConfig != null ? imageSourceConfig.getSelectedImageSource() : null;
                AiGeneratePresenter presenter = (GenerateTaskPresenter) generateActivity.presenter;
                if (presenter != null) {
                    // A Dispatcher built with 19 and the same presenter is passed as the second
                    // argument of generateWithImageSource.
                    presenter.generateWithImageSource(selectedImageSource, new Dispatcher(19, presenter));
                    return unit;
                }
                return unit;
            case 12:
                // Records the popup time, then calls the page's orderCreate function with the VIP
                // level and fixed flags, serialized as JSON.
                ListModel listModel = (ListModel) obj;
                JsBridge jsBridge = (JsBridge) obj_2;
                Intrinsics.checkNotNullParameter(jsBridge, "this$0");
                Intrinsics.checkNotNullParameter(listModel, "vipModel");
                KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
                long currentTimeMillis = System.currentTimeMillis();
                // Stored before the JSON is built, so the timestamp is kept even when a
                // JSONException aborts the rest of this case.
                keyValueStore.mmkv.encode("last_popup_time", currentTimeMillis);
                JSONObject jSONObject = new JSONObject();
                try {
                jSONObject.put("vip_level", listModel.getVipLevel());
                jSONObject.put("is_close_retain", false);
                jSONObject.put("vip_type", "1");
                jSONObject.put("is_points", "0");
                } catch (org.json.JSONException e) {
                    // JSONException is a checked exception, so it is rethrown unchecked to fit
                    // invoke's signature.
                    throw new IllegalStateException(e);
                }
                WebView webView = jsBridge.fragment.getWebView();
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                WebViewScripts.evaluateScript(webView, 8, "orderCreate", jSONObject2);
                return unit;
            case 13:
                // Back press on the web activity: when the web fragment exists and is attached, it
                // runs the page's h5Close script; otherwise this case does nothing.
                androidx.activity.OnBackPressedCallback backCallback = (androidx.activity.OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter((WebActivity) obj_2, "this$0");
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                MemberWebFragment memberWebFragment = ((WebActivity) obj_2).webFragment;
                if (memberWebFragment == null || !memberWebFragment.isAdded()) {
                    return unit;
                }
                try {
                    MemberWebFragment memberWebFragment2 = ((WebActivity) obj_2).webFragment;
                    if (memberWebFragment2 != null) {
                        WebViewScripts.evaluateScript(memberWebFragment2.getWebView(), 12, "h5Close", null);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("webFragment");
                    throw null;
                } catch (Exception unused) {
                    return unit;
                }
            case 14:
                // Removes the user with the given id from the work's share list through ShareApi,
                // after calling setPageIndex with null; the response is observed against the
                // activity and handled by ActionCallback built with the presenter, the same user
                // id and 4.
                int intValue2 = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter((CollaboratorActivity) obj_2, "this$0");
                CollaboratorActivity collaboratorActivity = (CollaboratorActivity) obj_2;
                CollaboratorPresenter collaboratorPresenter = (CollaboratorPresenter) collaboratorActivity.presenter;
                if (collaboratorPresenter != null) {
                    int worksId = collaboratorActivity.worksId;
                    collaboratorPresenter.activity.setPageIndex(null);
                    ((ShareApi) NetworkClients.create(ShareApi.class)).deleteShareViewUser(worksId, intValue2).observe(collaboratorPresenter.activity, new ActionCallback(collaboratorPresenter, intValue2, 4));
                    return unit;
                }
                return unit;
            case 15:
                // Only stores the chosen model on the fragment; nothing else is notified here.
                AiModels.AiModel aiModel = (AiModels.AiModel) obj;
                AiModelsFragment aiModelsFragment = (AiModelsFragment) obj_2;
                Intrinsics.checkNotNullParameter(aiModelsFragment, "this$0");
                Intrinsics.checkNotNullParameter(aiModel, "model");
                aiModelsFragment.selectedModel = aiModel;
                return unit;
            case 16:
                // Fills the sheet with four creation-mode items in a fixed order (professional,
                // classic, AI read, AI write), each with a constant id naming its type, so the ids
                // stay stable across rebuilds.
                ModelCollector numbering2 = (EpoxyController) obj;
                Intrinsics.checkNotNullParameter((ShareMethodSheet) obj_2, "this$0");
                Intrinsics.checkNotNullParameter(numbering2, "$this$withModels");
                WorksCreateItem worksCreateItem = new WorksCreateItem((ShareMethodSheet) obj_2);
                worksCreateItem.id("PROFESSIONAL");
                WorksCreateModel worksCreateModel = new WorksCreateModel(WorksCreateType.PROFESSIONAL, R.drawable.ic_professional_ai, R.string.default_file_name, R.string.professional_ai);
                worksCreateItem.model = worksCreateModel;
                numbering2.add(worksCreateItem);
                WorksCreateItem worksCreateItem2 = new WorksCreateItem((ShareMethodSheet) obj_2);
                worksCreateItem2.id("CLASSIC");
                WorksCreateModel worksCreateModel2 = new WorksCreateModel(WorksCreateType.CLASSIC, R.drawable.ic_classic, R.string.classic_mode, R.string.classic_mode_msg);
                worksCreateItem2.model = worksCreateModel2;
                numbering2.add(worksCreateItem2);
                WorksCreateItem worksCreateItem3 = new WorksCreateItem((ShareMethodSheet) obj_2);
                worksCreateItem3.id("AI_READ");
                WorksCreateModel worksCreateModel3 = new WorksCreateModel(WorksCreateType.AI_READ, R.drawable.ic_ai_read, R.string.ai_read_title, R.string.ai_read_mode_msg);
                worksCreateItem3.model = worksCreateModel3;
                numbering2.add(worksCreateItem3);
                WorksCreateItem worksCreateItem4 = new WorksCreateItem((ShareMethodSheet) obj_2);
                worksCreateItem4.id("AI_WRITE");
                WorksCreateModel worksCreateModel4 = new WorksCreateModel(WorksCreateType.AI_WRITE, R.drawable.ic_ai_write, R.string.ai_pre_write_title, R.string.ai_pre_write_mode_msg);
                worksCreateItem4.model = worksCreateModel4;
                numbering2.add(worksCreateItem4);
                return unit;
            case 17:
                // Registers the given action as a model-build listener on the session list's
                // recycler view for the history controller.
                Intrinsics.checkNotNullParameter((HistoryFragment) obj_2, "this$0");
                Intrinsics.checkNotNullParameter((Function0) obj, "action");
                HistoryFragment historyFragment = (HistoryFragment) obj_2;
                SessionBinding sessionBinding = (SessionBinding) historyFragment.getBinding();
                HistorySessionsController controller = historyFragment.getController();
                BaseEpoxyRecyclerView.attachModelBuildListener(sessionBinding.recyclerView, controller, (Function0) obj);
                return unit;
            case 18:
                // Sets selected on every model whose id equals the chosen id and clears it on the
                // rest, and shows the selected model's name; if several models share that id the
                // last one's name remains, and if none match the label is left unchanged.
                int intValue3 = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter((WxMiniProgramFragment) obj_2, "this$0");
                WxMiniProgramFragment wxMiniProgramFragment = (WxMiniProgramFragment) obj_2;
                List list2 = wxMiniProgramFragment.models;
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        AppSubTypeWorkModel appSubTypeWorkModel = (AppSubTypeWorkModel) it2.next();
                        appSubTypeWorkModel.setSelected(appSubTypeWorkModel.getId() == intValue3);
                        if (appSubTypeWorkModel.isSelected()) {
                            ((WxMiniProgramBinding) wxMiniProgramFragment.getBinding()).selectedNameText.setText(appSubTypeWorkModel.getName());
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("models");
                throw null;
            case 19:
                // Predicate that matches a workspace session by session id, using null-tolerant
                // equality against the captured id string.
                return Boolean.valueOf(Intrinsics.areEqual(((WorkspaceSessionItemModel) obj).getSessionId(), (String) obj_2));
            case 20:
                // Cases 20 to 22 forward an item click to its optional callback and do nothing
                // when it is null, whereas cases 4 to 6 throw in that situation.
                Intrinsics.checkNotNullParameter((CollaboratorItem) obj_2, "this$0");
                kotlin.jvm.functions.Function0 uiActionSupplier4 = ((CollaboratorItem) obj_2).callback;
                if (uiActionSupplier4 != null) {
                    uiActionSupplier4.invoke();
                }
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((GenerationTypeItem) obj_2, "this$0");
                kotlin.jvm.functions.Function0 uiActionSupplier5 = ((GenerationTypeItem) obj_2).callback;
                if (uiActionSupplier5 != null) {
                    uiActionSupplier5.invoke();
                }
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter((ShareMethodItem) obj_2, "this$0");
                kotlin.jvm.functions.Function0 uiActionSupplier6 = ((ShareMethodItem) obj_2).callback;
                if (uiActionSupplier6 != null) {
                    uiActionSupplier6.invoke();
                }
                return unit;
            case 23:
                // Logs which creation mode was picked, then routes to it and dismisses the dialog;
                // the type ordinal maps 0 to agent, 1 to classic, 2 to reading and 3 to writing.
                Intrinsics.checkNotNullParameter((BaseWorksCreateItem) obj_2, "this$0");
                AnalyticsTracker analyticsTracker2 = AppGlobals.analytics;
                BaseWorksCreateItem baseWorksCreateItem = (BaseWorksCreateItem) obj_2;
                int iOrdinal = baseWorksCreateItem.getModel().type.ordinal();
                String str4 = "classic";
                if (iOrdinal == 0) {
                    str4 = "agent";
                } else if (iOrdinal == 1) {
                    str4 = "classic";
                } else if (iOrdinal == 2) {
                    str4 = "reading";
                } else if (iOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    str4 = "writing";
                }
                AnalyticsTracker.track("Works_GenerateNewButtonClick", MapsKt.mutableMapOf(new Pair("work_type", str4)));
                int iOrdinal2 = baseWorksCreateItem.getModel().type.ordinal();
                // Ordinals 0 and 1 return to the main activity and post a SWITCH_CREATE_MODE event
                // whose flag is true for the agent mode and false for classic; ordinals 2 and 3
                // open their own activities through AppRouter.
                if (iOrdinal2 == 0) {
                    Stack stack = ActivityStack.activities;
                    ActivityStack.popToMain(0);
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SWITCH_CREATE_MODE, Boolean.TRUE));
                } else if (iOrdinal2 == 1) {
                    Stack stack2 = ActivityStack.activities;
                    ActivityStack.popToMain(0);
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SWITCH_CREATE_MODE, Boolean.FALSE));
                } else if (iOrdinal2 == 2) {
                    AppRouter.launchActivity(AppRouter.instance, MiroRaActivity.class, null, 0, 0, null, 30);
                } else if (iOrdinal2 != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    AppRouter.launchActivity(AppRouter.instance, AiPreWriteActivity.class, null, 0, 0, null, 30);
                }
                // Runs after routing, so the dialog closes only when no routing branch threw.
                baseWorksCreateItem.dialog.dismissDialog();
                return unit;
            case 24:
                // Shows or hides the no-more footer of the points list, as the flag says.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                PointsActivity pointsActivity = (PointsActivity) obj_2;
                Intrinsics.checkNotNullParameter(pointsActivity, "this$0");
                pointsActivity.getPointsController().setNoMoreVisible(zBooleanValue);
                return unit;
            case 25:
                // Moves the integer result onto the main thread by posting a ResultPoster that
                // wraps the receiver function and the value to the main handler.
                int intValue4 = ((Number) obj).intValue();
                Handler handler = UiHandler.mainHandler;
                ResultPoster resultPoster = new ResultPoster((Function1) obj_2, intValue4, 0);
                UiHandler.mainHandler.post(resultPoster);
                return unit;
            case 26:
                androidx.activity.OnBackPressedCallback mainBackCallback = (androidx.activity.OnBackPressedCallback) obj;
                // A press more than 1500 ms after the stored time shows the exit hint and resets
                // the time; for example, presses at 0 ms and 1200 ms finish the activity, while
                // presses at 0 ms and 2000 ms only show the hint again.
                MainActivity mainActivity = (MainActivity) obj_2;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(mainBackCallback, "$this$addCallback");
                // A second back press within 1.5 s finishes the activity.
                if (System.currentTimeMillis() - mainActivity.lastBackPressTime > 1500L) {
                    String string4 = mainActivity.getString(R.string.press_back_again_to_exit);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    mainActivity.showToast(string4, null, 0);
                    mainActivity.lastBackPressTime = System.currentTimeMillis();
                } else {
                    mainActivity.finish();
                }
                return unit;
            default:
                // Any other case number treats the receiver as a coupon card and runs its listener
                // when one is set.
                BaseExchangeCouponCard clickableItem = (BaseExchangeCouponCard) obj_2;
                Intrinsics.checkNotNullParameter(clickableItem, "this$0");
                UiActionSupplier uiActionSupplier7 = clickableItem.listener;
                if (uiActionSupplier7 != null) {
                    uiActionSupplier7.invoke();
                }
                return unit;
        }
    }
}
