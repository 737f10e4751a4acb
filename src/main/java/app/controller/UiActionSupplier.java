/*
 * Packs many deferred UI callbacks into one Function0: the constructor stores a case number, an
 * owner object and a payload, and invoke() casts both to the types that case expects before
 * running its action. Owners include controllers, dialogs, fragments, an activity and a presenter.
 * Cases 0, 3 and 20 and the default return the delegated call's result, and case 2 returns the
 * listener's result when one is set; every other case returns Unit. A wrong owner or payload type
 * for the chosen case fails with ClassCastException when invoke runs, and the Intrinsics checks
 * throw where a checked value is null.
 */
package app.controller;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import mirora.MoreFeaturesDialog;

import kotlin.text.StringsKt;

import app.home.SubmitCallback;
import app.home.HomeAgentFragment;
import app.home.MainSkillsAction;

import app.agent.GenerateTaskPresenter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.airbnb.epoxy.SimpleEpoxyController;
import com.qualeria.aippt.dialog.epoxy.controller.AiModelsController;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.MoreFeatureModel;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.AgentModeModel;
import com.qualeria.aippt.model.UserViewModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.modules.create.epoxy.controller.AdvancedConfigController;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillPreviewController;
import com.qualeria.aippt.modules.deeplink.DeepLinkActivity;
import com.qualeria.aippt.modules.mine.epoxy.controller.ExchangeCardController;
import com.qualeria.aippt.modules.talk.common.controller.AiContentController;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;
import com.qualeria.aippt.modules.talk.write.controller.ContentLanguageController;
import com.qualeria.aippt.modules.talk.write.controller.ContentTypeController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateDetailController;
import com.qualeria.aippt.modules.works.controller.WorksController;
import com.qualeria.aippt.modules.works.epoxy.controller.CollaboratorController;
import com.qualeria.aippt.modules.works.epoxy.controller.GenerationTypeController;
import com.qualeria.aippt.modules.works.epoxy.controller.ShareMethodController;

import app.login2.AccountManager;
import app.attach.BaseFragment;
import app.ppt.actions.ConfigRepository;
import app.ppt.actions.DelayedTask;
import app.ppt.actions.WxUploadTask;
import app.card.CouponCard;
import app.dialog2.DownloadController;
import app.activity2.ActivityStack;
import com.alibaba.android.arouter.launcher.ARouter;
import app.action.DeferredAction;
import app.tools.ToolsConvertItem;
import app.works.GenerationType;
import app.works.ShareMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import app.databinding.ImageTextBinding;
import app.databinding.ImageRecyclerBinding;

import app.ui.agentworks.WorksFragment;
import app.ui.agentworks.WorksFragment2;

import app.ui.dialog.WorksDownloadDialogFragment;
import app.ui.dialog.TwoButtonDialogFragment;
import app.ui.dialog.SkillPreviewDialogFragment;
import app.ui.dialog.DownloadSuccessFragment;
import app.ui.dialog.ImportOptionsFragment;
import app.ui.dialog.ShareHistoryFragment;
import com.qualeria.aippt.model.SkillModel;
import app.ui.dialog.ContentType;

import kotlin.Unit;
import com.qualeria.aippt.R;
public final class UiActionSupplier implements Function0 {
    /**
     * Picks the branch in invoke(); it is set once in the constructor and never changes.
     */
    public final int switching_field;
    /**
     * The object whose action runs, such as the captured fragment, controller or binding; each
     * case casts it to its own type.
     */
    public final Object param;
    /**
     * Data for the action, whose type depends on the case, for example a ReadItemModel for case 0
     * or a Uri for case 9.
     */
    public final Object arg;
    /**
     * The owner comes first and the case number second, so callers must pass arguments in that
     * order rather than the field order.
     */
    public UiActionSupplier(Object param, int kind, Object arg) {
        this.switching_field = kind;
        this.param = param;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Shared return value for every branch that has no result of its own.
        Unit unit = Unit.INSTANCE;
        Object payload = this.arg;
        Object owner = this.param;
        // Each case does its own casts, so an owner or payload of the wrong type fails at once
        // inside that case.
        switch (this.switching_field) {            case 0:
                AiContentController aiContentController = (AiContentController) owner;
                // Delegates regeneration to the controller's static helper with the item to redo
                // and returns whatever that helper returns.
                return AiContentController.invokeRegenerate(aiContentController, (ReadItemModel) payload);
            case 1:
                MoreFeaturesDialog moreFeaturesDialog = (MoreFeaturesDialog) owner;
                Intrinsics.checkNotNullParameter(moreFeaturesDialog, "this$0");
                MoreFeatureModel item = (MoreFeatureModel) payload;
                Intrinsics.checkNotNullParameter(item, "$model");
                // sceneListener is optional. The rebuild and dismiss() below run even when it is null.
                Function2 sceneListener = moreFeaturesDialog.sceneListener;
                if (sceneListener != null) {
                    // Reports the chosen feature's id and name to the listener before the list is
                    // rebuilt and the dialog closes.
                    sceneListener.invoke(item.getId(), item.getName());
                }
                ((ImageRecyclerBinding) moreFeaturesDialog.getBinding()).recyclerView.requestModelBuild();
                moreFeaturesDialog.dismiss();
                return unit;
            case 2:
                MiroRaUploadFileController miroRaUploadFileController = (MiroRaUploadFileController) owner;
                // The delete listener receives the file's creation time, not the FileModel itself;
                // with no listener set, the branch just returns Unit.
                return miroRaUploadFileController.getOnDeleteFileClickListener() == null ? unit : miroRaUploadFileController.getOnDeleteFileClickListener().invoke(((FileModel) payload).getCreateTime());
            case 3:
                AdvancedConfigController advancedConfigController = (AdvancedConfigController) owner;
                // Forwards the clicked config item to the controller's static click handler and
                // returns its result.
                return AdvancedConfigController.itemClick(advancedConfigController, (AdvancedConfigModel) payload);
            case 4:
                AiPreWriteActivity aiPreWriteActivity = (AiPreWriteActivity) owner;
                Intrinsics.checkNotNullParameter(aiPreWriteActivity, "this$0");
                ContentTypeController contentTypeController = (ContentTypeController) payload;
                Intrinsics.checkNotNullParameter(contentTypeController, "$this_apply");
                // epoxyController is assigned before switchToInputMode runs. Case 5 follows the same
                // flow with the language controller.
                aiPreWriteActivity.epoxyController = contentTypeController;
                aiPreWriteActivity.switchToInputMode();
                return unit;
            case 5:
                AiPreWriteActivity aiPreWriteActivity2 = (AiPreWriteActivity) owner;
                Intrinsics.checkNotNullParameter(aiPreWriteActivity2, "this$0");
                ContentLanguageController contentLanguageController = (ContentLanguageController) payload;
                Intrinsics.checkNotNullParameter(contentLanguageController, "$this_apply");
                aiPreWriteActivity2.epoxyController = contentLanguageController;
                aiPreWriteActivity2.switchToInputMode();
                return unit;
            case 6:
                HomeAgentFragment homeAgentFragment = (HomeAgentFragment) owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                ContentType type = (ContentType) payload;
                // Marks the fragment paused before the document picker is launched.
                homeAgentFragment.isPaused = true;
                // CREATE_SKILL accepts only PowerPoint in both formats and PDF through one
                // launcher; every other content type goes through the other launcher and also
                // accepts Word and Excel in old and new formats.
                if (type == ContentType.CREATE_SKILL) {
                    homeAgentFragment.videoLauncher.launch(new String[]{"application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/pdf"});
                } else {
                    homeAgentFragment.audioLauncher.launch(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/pdf"});
                }
                return unit;
            case 7:
                HomeAgentFragment homeAgentFragment2 = (HomeAgentFragment) owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment2, "this$0");
                SkillPreviewDialogFragment skillPreviewDialogFragment = (SkillPreviewDialogFragment) payload;
                // Takes the file list from the preview controller when it exists, otherwise from a
                // List copy of pendingItems.
                SkillPreviewController previewController = skillPreviewDialogFragment.previewController;
                Iterable referenceFiles = (Iterable) (previewController != null ? previewController.getItems() : CollectionsKt.toList(skillPreviewDialogFragment.pendingItems));
                // Any file with status 0 stops the submission with a message
                if (!(referenceFiles instanceof Collection) || !((Collection) referenceFiles).isEmpty()) {
                    Iterator it = referenceFiles.iterator();
                    while (it.hasNext()) {
                        if (((ReferenceFileModel) it.next()).getStatus() == 0) {
                            String message = homeAgentFragment2.getString(R.string.file_uploading_please_wait);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // The toast is shown and the branch returns, so nothing is locked or
                            // submitted while a file is still pending.
                            homeAgentFragment2.showToastMessage(message, null);
                            return unit;
                        }
                    }
                }
                // First pass collects attachment UIDs, dropping nulls but keeping blank ones.
                Iterator it2 = referenceFiles.iterator();
                ArrayList attachmentUids = new ArrayList();
                while (it2.hasNext()) {
                    String attachmentUid = ((ReferenceFileModel) it2.next()).getAttachmentUid();
                    if (attachmentUid != null) {
                        attachmentUids.add(attachmentUid);
                    }
                }
                // Second pass derives a lower-case extension only for files whose UID is
                // non-blank: the suffix is trimmed and cut after its last dot, so " Report.PPTX "
                // gives "pptx" and "pdf" with no dot stays "pdf". Blank results and missing
                // suffixes add nothing, so this list need not line up with the UID list by index.
                Iterator it3 = referenceFiles.iterator();
                ArrayList fileExtensions = new ArrayList();
                while (it3.hasNext()) {
                    ReferenceFileModel referenceFileModel = (ReferenceFileModel) it3.next();
                    String attachmentUid2 = referenceFileModel.getAttachmentUid();
                    String fileExtension = null;
                    if (attachmentUid2 != null) {
                        if (StringsKt.isBlank(attachmentUid2)) {
                            attachmentUid2 = null;
                        }
                        if (attachmentUid2 != null) {
                            String suffix = referenceFileModel.getSuffix();
                            if (suffix != null) {
                                String text = StringsKt.trim(suffix).toString();
                                String extension = StringsKt.substringAfterLast(text, '.', text);
                                if (extension != null) {
                                    String lowerCase = extension.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                    if (!StringsKt.isBlank(lowerCase)) {
                                        fileExtension = lowerCase;
                                    }
                                }
                            }
                        }
                    }
                    if (fileExtension != null) {
                        fileExtensions.add(fileExtension);
                    }
                }
                // Nothing is submitted when no file has a UID.
                if (!attachmentUids.isEmpty()) {
                    // Grid layout picks the custom-skill prompt and any other layout picks the
                    // from-pptx prompt; a missing map entry becomes an empty prompt.
                    String promptKey = skillPreviewDialogFragment.isGridLayout ? "skill.create.custom" : "skill.create.from_pptx";
                    String prompt = (String) homeAgentFragment2.skillPromptMap.get(promptKey);
                    if (prompt == null) {
                        prompt = "";
                    }
                    AgentModeModel agentModeModel = homeAgentFragment2.selectedModel;
                    String mode;
                    // A null model, a null or blank mode, or input that is already locked ends the
                    // branch without submitting.
                    if (agentModeModel != null && (mode = agentModeModel.getMode()) != null) {
                        if (StringsKt.isBlank(mode)) {
                            mode = null;
                        }
                        if (mode == null || homeAgentFragment2.inputLocked) {
                            return unit;
                        }
                        // Input is locked and the send button refreshed before loadPoints runs, so
                        // a second tap stops at the inputLocked check above.
                        homeAgentFragment2.inputLocked = true;
                        homeAgentFragment2.updateSendButton();
                        // loadPoints receives a SubmitCallback carrying the prompt, both lists and
                        // the mode, along with a MainSkillsAction on the same fragment.
                        homeAgentFragment2.getBasePresenter().loadPoints(new SubmitCallback(homeAgentFragment2, prompt, attachmentUids, fileExtensions, mode), new MainSkillsAction(homeAgentFragment2, 16));
                    }
                }
                return unit;
            case 8:
                GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) owner;
                Intrinsics.checkNotNullParameter(generateTaskPresenter, "this$0");
                GenerateTaskConfig config = (GenerateTaskConfig) payload;
                // Runs validation and generation for the given config, passing null as the second
                // argument.
                generateTaskPresenter.validateAndGenerate(config, null);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((DeepLinkActivity) owner, "this$0");
                Uri data = (Uri) payload;
                // navigateByUri is static, so the activity instance is only null-checked and not
                // used.
                DeepLinkActivity.navigateByUri(data);
                return unit;
            case 11:
                ConfigRepository configRepository = (ConfigRepository) owner;
                Intrinsics.checkNotNullParameter(configRepository, "this$0");
                app.ui.dialog.WxMiniProgramFragment miniProgramFragment = (app.ui.dialog.WxMiniProgramFragment) payload;
                // When logged out, toLogin runs on the top activity if there is one, and the upload
                // does not run.
                AccountManager accountManager = AccountManager.instance;
                if (!AccountManager.isLoggedIn()) {
                    Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                    }
                } else {
                    // Shows a toast with default arguments before the upload work is handed to
                    // runIfLoggedIn.
                    BaseFragment.showToast$default(configRepository, null, 3);
                    // runIfLoggedIn receives a DelayedTask on this repository together with the
                    // WxUploadTask for the fragment.
                    accountManager.runIfLoggedIn(new DelayedTask(configRepository, 6), new WxUploadTask(miniProgramFragment, 0));
                }
                return unit;
            case 12:
                ConfigRepository configRepository2 = (ConfigRepository) owner;
                Intrinsics.checkNotNullParameter(configRepository2, "this$0");
                ImportOptionsFragment fragment = (ImportOptionsFragment) payload;
                AccountManager accountManager2 = AccountManager.instance;
                // Same flow as case 11 with the branches swapped: when logged in it shows a toast
                // and queues a DeferredAction for the import fragment, and otherwise it sends the
                // top activity, if any, to login.
                if (AccountManager.isLoggedIn()) {
                    BaseFragment.showToast$default(configRepository2, null, 3);
                    accountManager2.runIfLoggedIn(new DelayedTask(configRepository2, 3), new DeferredAction(28, fragment));
                } else {
                    Activity topActivity2 = ActivityStack.getTopActivity();
                    if (topActivity2 != null) {
                        com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity2, null, null, "", "");
                    }
                }
                return unit;
            case 13:
                ImageTextBinding imageTextBinding = (ImageTextBinding) owner;
                Intrinsics.checkNotNullParameter(imageTextBinding, "$binding");
                ToolsConvertItem toolsConvertItem = (ToolsConvertItem) payload;
                Intrinsics.checkNotNullParameter(toolsConvertItem, "this$0");
                ARouter.getInstance();
                // Opens the "/tools/convert" route, passing the item's title string resolved
                // through the binding's context.
                ARouter.getInstance().build("/tools/convert").withString("title", imageTextBinding.rootView.getContext().getString(toolsConvertItem.getModel().getTitle())).navigation();
                return unit;
            case 14:
                DownloadController downloadController = (DownloadController) owner;
                Intrinsics.checkNotNullParameter(downloadController, "this$0");
                String filepath = (String) payload;
                Intrinsics.checkNotNullParameter(filepath, "$path");
                // The loading dialog reference and pending calls are cleared first, so this state
                // is reset even when no fragment manager is available.
                downloadController.loadingDialog = null;
                downloadController.pendingCalls.clear();
                FragmentManager fragmentManager = downloadController.fragmentManager;
                if (fragmentManager != null) {
                    DownloadSuccessFragment successFragment = new DownloadSuccessFragment();
                    Bundle bundle = new Bundle();
                    // The path reaches DownloadSuccessFragment through its arguments under
                    // key_download_path.
                    bundle.putString("key_download_path", filepath);
                    successFragment.setArguments(bundle);
                    successFragment.showDialog(fragmentManager, "download_path_dialog");
                }
                return unit;
            case 15:
                WorksFragment worksFragment = (WorksFragment) owner;
                Intrinsics.checkNotNullParameter(worksFragment, "this$0");
                PageResult pageResult = (PageResult) payload;
                Intrinsics.checkNotNullParameter(pageResult, "$models");
                // Clears the loading flag, sets the result's page to 1, appends it to the
                // controller and then updates the no-more state.
                worksFragment.isLoadingMore = false;
                WorksController worksController = worksFragment.getController();
                pageResult.setPage(1);
                worksController.setMoreData(pageResult);
                worksFragment.updateNoMore();
                return unit;
            case 16:
                WorksFragment pathWorksFragment = (WorksFragment) owner;
                Intrinsics.checkNotNullParameter(pathWorksFragment, "this$0");
                String result = (String) payload;
                WorksFragment.showDownloadPath(pathWorksFragment, result);
                return unit;
            case 17:
                WorksFragment2 worksFragment2 = (WorksFragment2) owner;
                Intrinsics.checkNotNullParameter(worksFragment2, "this$0");
                PageResult models = (PageResult) payload;
                Intrinsics.checkNotNullParameter(models, "$models");
                worksFragment2.loadingMore = false;
                WorksController worksController2 = worksFragment2.getController();
                // Unlike case 15, the page number comes from the fragment's own page field.
                models.setPage(worksFragment2.page);
                worksController2.setMoreData(models);
                worksFragment2.updateNoMoreState();
                return unit;
            case 18:
                ShareHistoryFragment shareHistoryFragment = (ShareHistoryFragment) owner;
                Intrinsics.checkNotNullParameter(shareHistoryFragment, "this$0");
                ShareAgentHistoryPageModel historyPage = (ShareAgentHistoryPageModel) payload;
                // needsReload is cleared and the loading-more footer hidden before the new page is
                // appended and pagination is updated.
                shareHistoryFragment.needsReload = false;
                shareHistoryFragment.getHistoryController().hideLoadingMore();
                shareHistoryFragment.getHistoryController().setMoreData(historyPage);
                shareHistoryFragment.updatePaginationState();
                return unit;
            case 19:
                WorksDownloadDialogFragment worksDownloadDialog = (WorksDownloadDialogFragment) owner;
                Intrinsics.checkNotNullParameter(worksDownloadDialog, "this$0");
                DialogFragment dialog = (TwoButtonDialogFragment) payload;
                // resultCallback is optional. dismiss() runs on both this fragment and the dialog either
                // way.
                Function0 resultCallback = worksDownloadDialog.resultCallback;
                if (resultCallback != null) {
                    resultCallback.invoke();
                }
                worksDownloadDialog.dismiss();
                dialog.dismiss();
                return unit;
            case 20:
                AiModelsController aiModelsController = (AiModelsController) owner;
                AiModels.AiModel aiModel = (AiModels.AiModel) payload;
                // Passes the clicked model to the controller's static handler and returns its
                // result.
                return AiModelsController.onModelClick(aiModelsController, aiModel);
            // Every case number without its own branch ends here, toggling the coupon card and
            // returning the controller's result.
            default:
                ExchangeCardController exchangeCardController = (ExchangeCardController) owner;
                CouponCard couponCard = (CouponCard) payload;
                return ExchangeCardController.invokeCouponToggle(exchangeCardController, couponCard);
        }
    }
}
