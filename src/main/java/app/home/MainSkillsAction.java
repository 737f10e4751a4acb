/*
 * Callbacks that HomeAgentFragment hands to its skill tabs, camera flow and sheets, with the int
 * kind picking which branch invoke runs against the owning fragment. Kind 0 and the default branch
 * each build and return a new presenter. Every other kind acts on the fragment and returns Unit.
 * Kinds 1, 3, 4, 5 and 6 drive skill selection and the paging of the recommended and my-skills
 * lists. The two next-page kinds share one pattern: check a loading flag and a page token, set the
 * flag, show a footer, then send the request. The remaining kinds route to the camera, the
 * upload-source sheet or the skill preview sheet.
 */
package app.home;

import android.text.Editable;

import com.qualeria.aippt.model.SkillPageModel;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.agent.FileUploadPresenter;
import app.agent.SkillPresenter;
import app.api3.SkillApi;
import app.attach.BaseBottomSheetDialog;
import app.chat.ApiCallback;
import app.databinding.HomeAgentBinding;
import app.dispatch.ServiceLocator;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import app.ui.dialog.ContentType;
import ui.LoadMoreController;

/**
 * Each instance is bound to one fragment and one kind for its whole life, so a single class serves
 * as many distinct callbacks.
 */
public final class MainSkillsAction implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 16 falls through to the default,
     * which builds a SkillPresenter.
     */
    public final int kind;
    public final HomeAgentFragment owner;

    public MainSkillsAction(HomeAgentFragment homeAgentFragment, int i) {
        this.kind = i;
        this.owner = homeAgentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Builds a new FileUploadPresenter bound to the owner on every call; it does not reuse
            // an earlier instance.
            case 0:
                HomeAgentFragment homeAgentFragment = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                return new FileUploadPresenter(homeAgentFragment);
            // Deselects the current skill on both tabs, resets the fragment's selection state, and
            // clears the input box if it still holds that skill's prompt.
            case 1:
                HomeAgentFragment homeAgentFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment2, "this$0");
                // The fragment references must already be assigned: a null recommendedFragment or
                // mySkillsFragment throws. A null skillsController means that tab's views are not
                // built yet, so it is simply skipped.
                RecommendedSkillsFragment recommendedSkillsFragment = homeAgentFragment2.recommendedFragment;
                if (recommendedSkillsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                    throw null;
                }
                SkillsController skillsController = recommendedSkillsFragment.skillsController;
                if (skillsController != null) {
                    skillsController.clearSelection();
                }
                MySkillsFragment mySkillsFragment = homeAgentFragment2.mySkillsFragment;
                if (mySkillsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
                    throw null;
                }
                SkillsController skillsController2 = mySkillsFragment.skillsController;
                if (skillsController2 != null) {
                    skillsController2.clearSelection();
                }
                homeAgentFragment2.selectedSkill = null;
                // A null Editable is treated as an empty string, so the equals check below always
                // has a non-null receiver.
                Editable text = ((HomeAgentBinding) homeAgentFragment2.getBinding()).agentInput.getText();
                String string = text != null ? text.toString() : null;
                if (string == null) {
                    string = "";
                }
                // Clear the input only if it still holds the prompt of the deselected skill
                String str = homeAgentFragment2.pendingSkillPrompt;
                // Example: if pendingSkillPrompt is "Draft a deck" and the box still reads "Draft
                // a deck", the box is emptied. If the user edited it to "Draft a deck on sales",
                // the text is kept.
                if (str != null && string.equals(str)) {
                    homeAgentFragment2.fillInput("");
                }
                // Reset regardless of whether the box was cleared, so a later deselect cannot wipe
                // text that happens to match an old prompt.
                homeAgentFragment2.pendingSkillPrompt = null;
                homeAgentFragment2.onCoverSelected(null);
                return Unit.INSTANCE;
            case 2:
                HomeAgentFragment homeAgentFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment3, "this$0");
                // The fixed label is sent to trackButtonClick before the sheet opens, so the click
                // is counted even if the sheet fails to show.
                HomeAgentFragment.trackButtonClick("创建技能");
                homeAgentFragment3.showUploadSourceSheet(ContentType.CREATE_SKILL);
                return Unit.INSTANCE;
            // Reloads the recommended list from its first page.
            case 3:
                HomeAgentFragment homeAgentFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment4, "this$0");
                homeAgentFragment4.reloadRecommended();
                return Unit.INSTANCE;
            // Loads the next recommended page. It does nothing while a load is in flight or when
            // recommendedPageToken is null, meaning there is no further page.
            case 4:
                HomeAgentFragment homeAgentFragment5 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment5, "this$0");
                if (!homeAgentFragment5.recommendedLoading) {
                    String pageToken = homeAgentFragment5.recommendedPageToken;
                    if (pageToken != null) {
                        // Set before the request is sent, so repeated scroll triggers return early
                        // until the flag is cleared. Example: with the flag false and token "p2",
                        // this run requests p2, and a second trigger before the flag is cleared
                        // does nothing.
                        homeAgentFragment5.recommendedLoading = true;
                        RecommendedSkillsFragment recommendedSkillsFragment2 = homeAgentFragment5.recommendedFragment;
                        if (recommendedSkillsFragment2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                            throw null;
                        }
                        // The footer is shown only while the tab is attached and has views. This
                        // matters because lazyRequest's first read builds a LoadMoreController
                        // from the tab's binding.
                        if (recommendedSkillsFragment2.isAdded() && recommendedSkillsFragment2.hasBinding()) {
                            ((LoadMoreController) recommendedSkillsFragment2.lazyRequest.getValue()).showFooter(new RecommendedAction(recommendedSkillsFragment2, 1));
                        }
                        // Requests the page for pageToken, tagged with recommendedRequestId so the
                        // presenter receives which request this is.
                        SkillPresenter.loadSkills$default(homeAgentFragment5.getBasePresenter(), homeAgentFragment5.recommendedRequestId, pageToken, 2);
                    }
                }
                return Unit.INSTANCE;
            // Reloads the my-skills list from its first page.
            case 5:
                HomeAgentFragment homeAgentFragment6 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment6, "this$0");
                homeAgentFragment6.reloadMySkills();
                return Unit.INSTANCE;
            // Same guard and flag pattern as kind 4, but for the my-skills tab. Here the request
            // is built inline instead of through a presenter helper.
            case 6:
                HomeAgentFragment homeAgentFragment7 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment7, "this$0");
                if (!homeAgentFragment7.mySkillsLoading) {
                    String pageToken = homeAgentFragment7.mySkillsPageToken;
                    if (pageToken != null) {
                        homeAgentFragment7.mySkillsLoading = true;
                        MySkillsFragment mySkillsFragment2 = homeAgentFragment7.mySkillsFragment;
                        if (mySkillsFragment2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
                            throw null;
                        }
                        if (mySkillsFragment2.isAdded() && mySkillsFragment2.hasBinding()) {
                            ((LoadMoreController) mySkillsFragment2.lazyRequest.getValue()).showFooter(new SkillsAction(mySkillsFragment2, 3));
                        }
                        SkillPresenter skillPresenter = homeAgentFragment7.getBasePresenter();
                        long j = homeAgentFragment7.mySkillsRequestId;
                        skillPresenter.getClass();
                        // Fetches the page named by pageToken from the SkillApi instance held by
                        // ServiceLocator.
                        BaseRequestLiveData<SkillPageModel> request = ((SkillApi) ServiceLocator.get(SkillApi.class)).getMySkills(pageToken);
                        // The callback carries mySkillsRequestId and the token, so the response
                        // handler can tell which request and page it belongs to.
                        ApiCallback callback = new ApiCallback(skillPresenter, j, pageToken, 1);
                        // The result is delivered to the callback through observe, with
                        // skillPresenter.view as the observing owner.
                        request.observe(skillPresenter.view, callback);
                    }
                }
                return Unit.INSTANCE;
            // Asks for camera permission without changing uploadSource, so any earlier source
            // setting stays in effect.
            case 7:
                HomeAgentFragment homeAgentFragment8 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment8, "this$0");
                homeAgentFragment8.requestCameraPermission();
                return Unit.INSTANCE;
            // Opens the camera picker directly, leaving uploadSource as it is.
            case 8:
                HomeAgentFragment homeAgentFragment9 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment9, "this$0");
                homeAgentFragment9.openCameraPicker();
                return Unit.INSTANCE;
            // Opens the upload-source sheet in attachment mode, unlike kind 2, which uses
            // create-skill mode.
            case 9:
                HomeAgentFragment homeAgentFragment10 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment10, "this$0");
                homeAgentFragment10.showUploadSourceSheet(ContentType.ATTACHMENT);
                return Unit.INSTANCE;
            // Sets uploadSource to ATTACHMENT before opening the picker, so the pick runs under
            // attachment mode whatever the previous source was.
            case 10:
                HomeAgentFragment homeAgentFragment11 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment11, "this$0");
                homeAgentFragment11.uploadSource = ContentType.ATTACHMENT;
                homeAgentFragment11.openCameraPicker();
                return Unit.INSTANCE;
            // Runs LaunchRunnable kind 3 synchronously on the calling thread. Kind 16 does exactly
            // the same.
            case 11:
                HomeAgentFragment homeAgentFragment12 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment12, "this$0");
                new LaunchRunnable(homeAgentFragment12, 3).run();
                return Unit.INSTANCE;
            case 12:
                HomeAgentFragment homeAgentFragment13 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment13, "this$0");
                // Same as kind 7, but first forces uploadSource to ATTACHMENT.
                homeAgentFragment13.uploadSource = ContentType.ATTACHMENT;
                homeAgentFragment13.requestCameraPermission();
                return Unit.INSTANCE;
            // Dismisses the preview sheet if one is open, then drops the reference. Kind 15 only
            // drops the reference, without dismissing.
            case 13:
                HomeAgentFragment homeAgentFragment14 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment14, "this$0");
                BaseBottomSheetDialog dialog = homeAgentFragment14.skillPreviewSheet;
                if (dialog != null) {
                    dialog.dismissDialog();
                }
                homeAgentFragment14.skillPreviewSheet = null;
                return Unit.INSTANCE;
            case 14:
                HomeAgentFragment homeAgentFragment15 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment15, "this$0");
                homeAgentFragment15.openCameraPicker();
                return Unit.INSTANCE;
            case 15:
                HomeAgentFragment homeAgentFragment16 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment16, "this$0");
                homeAgentFragment16.skillPreviewSheet = null;
                return Unit.INSTANCE;
            case 16:
                HomeAgentFragment homeAgentFragment17 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment17, "this$0");
                new LaunchRunnable(homeAgentFragment17, 3).run();
                return Unit.INSTANCE;
            // Builds a new SkillPresenter for the owner. This branch covers every kind not listed
            // above.
            default:
                HomeAgentFragment homeAgentFragment18 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment18, "this$0");
                return new SkillPresenter(homeAgentFragment18);
        }
    }
}
