/*
 * Handles the home agent screen's callbacks in one Function1, where the integer kind picks the
 * branch and every branch works on the owning HomeAgentFragment's shared state (selectedSkill,
 * selectedModel, hasPendingUpload, inputLocked and the file preview controller). File-removal
 * branches cancel a pending upload call by file id. Skill branches set the selected skill, its
 * source flag and the cover. The send branch (kind 5) checks login, prompt length, attachments,
 * mode and membership, then locks input and hands everything to loadPoints inside a
 * GenerationCallback, which performs the real send. The mode-picker branch opens a dialog whose
 * choice returns through a new handler of kind 6; the remaining kinds log analytics and gate
 * camera, gallery or voice input behind login or permission checks.
 */
package app.home;

import com.qualeria.aippt.ExtensionChinaKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AgentModeModel;
import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.model.SkillModel;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.agent.FileUploadPresenter;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.databinding.HomeAgentBinding;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.ui.dialog.MembershipListView;
import kotlin.Pair;
import kotlin.Unit;

import com.qualeria.aippt.R;

/**
 * A handler's kind is fixed when it is built, so the instance the mode dialog receives (kind 6)
 * can only ever apply modes.
 */
public final class AgentActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 11 have their own cases, and any other value falls
     * through to the mode-picker branch.
     */
    public final int kind;
    /**
     * The fragment every branch reads or writes; the handler keeps it reachable for as long as the
     * handler itself is referenced.
     */
    public final HomeAgentFragment owner;

    public AgentActionHandler(HomeAgentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The runtime type of obj depends on kind: ReferenceFileModel for 0 and 8, SkillModel for 1 to
     * 4 (nullable for 2 and 4), AgentModeModel for 6, and a View otherwise. A mismatched type
     * throws ClassCastException, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        String inputText;
        String prompt = null;
        HomeAgentFragment homeAgentFragment = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ReferenceFileModel model = (ReferenceFileModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                // The file leaves the preview, and visibility and send-button state are refreshed,
                // before any cancel, so the UI updates even when no upload call exists.
                homeAgentFragment.inputPreviewController.removeFile(model);
                homeAgentFragment.updateFilePreviewVisibility();
                homeAgentFragment.updateSendButton();
                // Only a model with status 0 has its call looked up. The entry is removed from
                // uploadCalls by id and then cancelled, so the map no longer holds that id whether
                // or not a call was found.
                if (model.getStatus() == 0) {
                    FileUploadPresenter agentRepository = homeAgentFragment.getAgentRepository();
                    long fileId = model.getId();
                    BaseRequestLiveData baseRequestLiveDataRemove = (BaseRequestLiveData) agentRepository.uploadCalls.remove(Long.valueOf(fileId));
                    if (baseRequestLiveDataRemove != null) {
                        baseRequestLiveDataRemove.cancelRequest();
                    }
                }
                return unit;
            case 1:
                SkillModel skill = (SkillModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Intrinsics.checkNotNullParameter(skill, "skill");
                // Kinds 1 and 3 differ only in the boolean passed to applySkill: true here, false
                // in kind 3.
                homeAgentFragment.applySkill(skill, true);
                return unit;
            case 2:
                SkillModel skillModel = (SkillModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                // A null skill means deselection: the other list's selection is left alone,
                // selectedSkill becomes null and the cover is cleared by passing null.
                if (skillModel != null) {
                    MySkillsFragment mySkillsFragment = homeAgentFragment.mySkillsFragment;
                    // mySkillsFragment must be initialised before a non-null skill arrives here;
                    // otherwise an uninitialised-property exception is thrown.
                    if (mySkillsFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
                        throw null;
                    }
                    SkillsController skillsController = mySkillsFragment.skillsController;
                    if (skillsController != null) {
                        skillsController.clearSelection();
                    }
                }
                homeAgentFragment.selectedSkill = skillModel;
                // The send branch reads true as skill source public; kind 4 sets false, which
                // becomes source my.
                homeAgentFragment.hasPendingUpload = true;
                homeAgentFragment.onCoverSelected(skillModel != null ? skillModel.getThumbnailOrCoverUrl() : null);
                return unit;
            case 3:
                SkillModel skill2 = (SkillModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Intrinsics.checkNotNullParameter(skill2, "skill");
                homeAgentFragment.applySkill(skill2, false);
                return unit;
            case 4:
                SkillModel recommendedSkill = (SkillModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                // Mirrors kind 2, but clears the recommended list's selection and marks the source
                // as not public.
                if (recommendedSkill != null) {
                    RecommendedSkillsFragment recommendedSkillsFragment = homeAgentFragment.recommendedFragment;
                    if (recommendedSkillsFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                        throw null;
                    }
                    SkillsController skillsController2 = recommendedSkillsFragment.skillsController;
                    if (skillsController2 != null) {
                        skillsController2.clearSelection();
                    }
                }
                homeAgentFragment.selectedSkill = recommendedSkill;
                homeAgentFragment.hasPendingUpload = false;
                homeAgentFragment.onCoverSelected(recommendedSkill != null ? recommendedSkill.getThumbnailOrCoverUrl() : null);
                return unit;
            case 5:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                // The click is logged before the login check, so taps from logged-out users are
                // counted too.
                HomeAgentFragment.trackButtonClick("立即生成");
                AccountManager.instance.getClass();
                AccountManager.instance.getClass();
                // Logged-out users are sent to login from the top activity; if the activity stack
                // has no top activity, the tap is dropped.
                if (!AccountManager.isLoggedIn()) {
                    Stack stack = ActivityStack.activities;
                    Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                    }
                } else {
                    Editable text = ((HomeAgentBinding) homeAgentFragment.getBinding()).agentInput.getText();
                    // A null editable or null text gives an empty prompt rather than null, so the
                    // length checks below never see null.
                    if (text == null || (inputText = text.toString()) == null) {
                        prompt = null;
                    } else {
                        prompt = StringsKt.trim(inputText).toString();
                    }
                    if (prompt == null) {
                        prompt = "";
                    }
                    // The limit is inclusive: a trimmed prompt of 10000 characters passes, while
                    // 10001 shows the toast and sends nothing.
                    if (prompt.length() > 10000) {
                        String string = homeAgentFragment.getString(R.string.up_to_10000_characters);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        homeAgentFragment.showToastMessage(string, null);
                    } else {
                        // collectFileNames supplies the names, and the loop builds a separate list
                        // of lowercase extensions taken only from files that have a non-blank
                        // attachment uid.
                        ArrayList arrayListCollectFileNames = homeAgentFragment.collectFileNames();
                        Iterable<ReferenceFileModel> files = (Iterable) homeAgentFragment.inputPreviewController.getFiles();
                        ArrayList arrayList = new ArrayList();
                        for (ReferenceFileModel referenceFileModel : files) {
                            // For example, a name of " Slides.PPTX " with an uid gives "pptx". A
                            // name without a dot gives "" from substringAfterLast, which is blank
                            // and dropped, so this list can be shorter than the names list and is
                            // not index-aligned with it.
                            String fileUrl = referenceFileModel.getAttachmentUid();
                            String fileExtension = null;
                            if (fileUrl != null) {
                                if (StringsKt.isBlank(fileUrl)) {
                                    fileUrl = null;
                                }
                                if (fileUrl != null) {
                                    String fileName = referenceFileModel.getName();
                                    if (fileName != null) {
                                        String strTrim = StringsKt.trim(fileName).toString();
                                        if (strTrim != null) {
                                            String fileExtension2 = StringsKt.substringAfterLast(strTrim, '.', "");
                                            if (fileExtension2 != null) {
                                                // Locale.ROOT keeps the case mapping independent of
                                                // the device language.
                                                fileExtension = fileExtension2.toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(fileExtension, "toLowerCase(...)");
                                                if (StringsKt.isBlank(fileExtension)) {
                                                    fileExtension = null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (fileExtension != null) {
                                arrayList.add(fileExtension);
                            }
                        }
                        // Sending needs text or at least one file name; an empty prompt with
                        // attachments is allowed through.
                        if (prompt.length() == 0 && arrayListCollectFileNames.isEmpty()) {
                            return unit;
                        }
                        AppGlobals.userId = "home_generate";
                        // With no selected model, or with a null or blank mode, the branch ends
                        // silently: input is not locked and nothing is sent.
                        AgentModeModel agentModeModel = homeAgentFragment.selectedModel;
                        if (agentModeModel != null) {
                            String mode = agentModeModel.getMode();
                            if (mode != null) {
                                if (StringsKt.isBlank(mode)) {
                                    mode = null;
                                }
                                if (mode != null) {
                                    // The ultra mode requires a professional VIP user. Anyone else
                                    // is sent to the membership page with the mode, and the
                                    // request is dropped.
                                    if (mode.equals("ultra")) {
                                        AccountManager.instance.getClass();
                                        AccountManager.instance.getClass();
                                        UserInfo user = AccountManager.getUser();
                                        if (user == null || !user.isProfessionalVip()) {
                                            homeAgentFragment.openMembershipPage(mode);
                                            return unit;
                                        }
                                    }
                                    // inputLocked stops a second tap from starting another request
                                    // while one is pending. It is set before loadPoints, and
                                    // GenerationCallback calls resetInputState when the count it
                                    // receives is zero or less.
                                    if (!homeAgentFragment.inputLocked) {
                                        homeAgentFragment.inputLocked = true;
                                        homeAgentFragment.updateSendButton();
                                        SkillModel skillModel2 = homeAgentFragment.selectedSkill;
                                        List totalTokens;
                                        // Without a selected skill an empty list is sent.
                                        // Otherwise a single map goes along, for example
                                        // {type=skill, name=Pitch, source=public} when
                                        // hasPendingUpload is true, with the name falling back to
                                        // "" when it is null.
                                        if (skillModel2 == null) {
                                            totalTokens = EmptyList.INSTANCE;
                                        } else {
                                            String skillName = skillModel2.getName();
                                            totalTokens = CollectionsKt.listOf(MapsKt.mapOf(new Pair("type", "skill"), new Pair("name", skillName != null ? skillName : ""), new Pair("source", homeAgentFragment.hasPendingUpload ? "public" : "my")));
                                        }
                                        // loadPoints receives a GenerationCallback carrying the
                                        // prompt, file names, extensions, mode and skill list; the
                                        // request itself is sent only inside that callback.
                                        homeAgentFragment.getBasePresenter().loadPoints(new GenerationCallback(homeAgentFragment, prompt, arrayListCollectFileNames, arrayList, mode, totalTokens), new MainSkillsAction(homeAgentFragment, 11));
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            case 6:
                AgentModeModel mode2 = (AgentModeModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Intrinsics.checkNotNullParameter(mode2, "mode");
                // Two analytics events are sent: the first is keyed by the mode id, the second by
                // the display name.
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                String mode3 = mode2.getMode();
                Pair[] pairs = {new Pair("mode_name", mode3)};
                AnalyticsTracker.track("Agent_Select_Mode", MapsKt.mutableMapOf(pairs));
                String name = mode2.getName();
                Pair[] pairs2 = {new Pair("agent_mode", name)};
                AnalyticsTracker.track("agent_mode_switch_click", MapsKt.mutableMapOf(pairs2));
                homeAgentFragment.selectedModel = mode2;
                // The chosen mode id is persisted in default MMKV only when a storage key exists;
                // the in-memory selection is updated either way.
                String selectedModeCacheKey = HomeAgentFragment.getModeStorageKey();
                if (selectedModeCacheKey != null) {
                    MMKV.defaultMMKV().encode(selectedModeCacheKey, mode2.getMode());
                }
                ((HomeAgentBinding) homeAgentFragment.getBinding()).modelName.setText(mode2.getName());
                // For an empty icon, any earlier Glide load on the ImageView is cleared so the
                // previous mode's icon does not stay visible.
                if (mode2.getIcon().length() > 0) {
                    RequestManager requestManager = Glide.with(homeAgentFragment);
                    String icon = mode2.getIcon();
                    requestManager.getClass();
                    requestManager.as(Drawable.class).load(icon).into(((HomeAgentBinding) homeAgentFragment.getBinding()).modelIcon);
                } else {
                    RequestManager requestManager = Glide.with(homeAgentFragment);
                    ImageView ivAgentModeIcon = ((HomeAgentBinding) homeAgentFragment.getBinding()).modelIcon;
                    requestManager.getClass();
                    requestManager.clear(ivAgentModeIcon);
                }
                homeAgentFragment.updateSendButton();
                return unit;
            case 7:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                HomeAgentFragment.trackButtonClick("agent添加");
                // The follow-up action is not run directly but passed to requireLoginThen.
                homeAgentFragment.requireLoginThen(new MainSkillsAction(homeAgentFragment, 9));
                return unit;
            case 8:
                ReferenceFileModel model2 = (ReferenceFileModel) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Intrinsics.checkNotNullParameter(model2, "model");
                // Performs the same cancel as kind 0, but does not remove the file from the
                // preview or refresh the buttons.
                if (model2.getStatus() == 0) {
                    FileUploadPresenter agentRepository2 = homeAgentFragment.getAgentRepository();
                    long fileId2 = model2.getId();
                    BaseRequestLiveData baseRequestLiveDataRemove2 = (BaseRequestLiveData) agentRepository2.uploadCalls.remove(Long.valueOf(fileId2));
                    if (baseRequestLiveDataRemove2 != null) {
                        baseRequestLiveDataRemove2.cancelRequest();
                    }
                }
                return unit;
            case 9:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Pair[] pairs3 = new Pair[1];
                // The entry name sent to analytics is the localized string resource, so its value
                // changes with the app language.
                String string2 = homeAgentFragment.getString(R.string.photo_album);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AnalyticsTracker analyticsTracker2 = AppGlobals.analytics;
                pairs3[0] = new Pair("entry_name", string2);
                AnalyticsTracker.track("QuickCreate_EntryClick", MapsKt.mutableMapOf(pairs3));
                homeAgentFragment.requireLoginThen(new MainSkillsAction(homeAgentFragment, 10));
                return unit;
            case 10:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                Pair[] pairs4 = new Pair[1];
                String string3 = homeAgentFragment.getString(R.string.camera);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AnalyticsTracker analyticsTracker3 = AppGlobals.analytics;
                pairs4[0] = new Pair("entry_name", string3);
                AnalyticsTracker.track("QuickCreate_EntryClick", MapsKt.mutableMapOf(pairs4));
                // Same shape as kind 9, with the camera label and a different follow-up action.
                homeAgentFragment.requireLoginThen(new MainSkillsAction(homeAgentFragment, 12));
                return unit;
            case 11:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                HomeAgentFragment.trackButtonClick("语音输入");
                AnalyticsTracker analyticsTracker4 = AppGlobals.analytics;
                // operation_steps is always 1 for this entry point.
                Pair[] pairs5 = {new Pair("generation_mode", "agent"), new Pair("operation_steps", 1)};
                AnalyticsTracker.track("start_speech_btn_click_app", MapsKt.mutableMapOf(pairs5));
                AccountManager.instance.getClass();
                AccountManager.instance.getClass();
                if (!AccountManager.isLoggedIn()) {
                    Stack stack2 = ActivityStack.activities;
                    Activity topActivity2 = ActivityStack.getTopActivity();
                    if (topActivity2 != null) {
                        ExtensionChinaKt.toLogin(topActivity2, null, null, "", "");
                    }
                } else {
                    FragmentActivity activity = homeAgentFragment.getActivity();
                    // Permission is requested only when the host activity is a BaseActivity;
                    // otherwise a logged-in tap does nothing.
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        // Once RECORD_AUDIO is granted, LaunchRunnable kind 1 starts the speech
                        // engine; the three strings are passed as the permission tip texts.
                        baseActivity.checkPermissionsWithTip(CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO"}), new LaunchRunnable(homeAgentFragment, 1), null, homeAgentFragment.getString(R.string.microphone_needed_for_voice_input), homeAgentFragment.getString(R.string.microphone_access), homeAgentFragment.getString(R.string.used_for_speech_to_text), true);
                    }
                }
                return unit;
            default:
                View it5 = (View) obj;
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                HomeAgentFragment.trackButtonClick("生成档位");
                // The dialog opens only when modes exist and no fragment tagged agent_mode is
                // already attached, which keeps repeated taps from stacking dialogs.
                if (!homeAgentFragment.modelList.isEmpty() && homeAgentFragment.getChildFragmentManager().findFragmentByTag("agent_mode") == null) {
                    MembershipListView membershipListView = new MembershipListView();
                    List list = homeAgentFragment.modelList;
                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                    membershipListView.memberships = list;
                    String str3 = homeAgentFragment.promptText;
                    Intrinsics.checkNotNullParameter(str3, "<set-?>");
                    membershipListView.titleText = str3;
                    String str4 = homeAgentFragment.skillText;
                    Intrinsics.checkNotNullParameter(str4, "<set-?>");
                    membershipListView.subtitleText = str4;
                    AgentModeModel agentModeModel2 = homeAgentFragment.selectedModel;
                    // An empty selectedId is passed when no model is chosen.
                    String mode4 = agentModeModel2 != null ? agentModeModel2.getMode() : null;
                    if (mode4 == null) {
                        mode4 = "";
                    }
                    membershipListView.selectedId = mode4;
                    // The dialog's pick returns through a new handler of kind 6, which applies the
                    // mode, persists it and refreshes the icon and send button.
                    membershipListView.adapter = new AgentActionHandler(homeAgentFragment, 6);
                    FragmentManager childFragmentManager = homeAgentFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    membershipListView.showDialog(childFragmentManager, "agent_mode");
                }
                return unit;
        }
    }
}
