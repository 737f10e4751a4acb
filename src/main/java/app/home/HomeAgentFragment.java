/*
 * Drives the agent home screen: a text input with file attachments, a mode picker, and two skill
 * tabs in a ViewPager2, with recommended skills on page 0 and the user's own skills on page 1.
 * initViews builds the tab fragments and starts loading agent modes and skill prompts from both a
 * cache and the network; initData then wires clicks and input listeners. Picked files go through
 * addHomeFiles or addSkillFiles, which check count, type and size, add preview models and start
 * uploads. Skill pages return through onSkillsPage and onMySkillsLoaded, which drop replies whose
 * request id is stale.
 */
package app.home;

import ui.ThrottledClickListener;
import app.ui3.ClickHandler;

import com.qualeria.aippt.ExtensionChinaKt;
import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import kotlin.Pair;
import com.qualeria.aippt.utils.FileUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.ActivitiesModel;
import com.qualeria.aippt.model.AgentModeModel;
import com.qualeria.aippt.model.AgentModesModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.model.SkillModel;
import com.qualeria.aippt.model.SkillPageModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.events.ClickEvent;
import com.qualeria.aippt.modules.create.epoxy.controller.InputPreviewController;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillPreviewController;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ThreadPoolExecutor;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.agent.InfoResultLambda;
import app.agent.FileUploadPresenter;
import app.agent.ImportCallback;
import app.agent.SkillPresenter;
import app.agent.ConfigCallback;
import app.analytics.ActionRunnable;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api3.SkillApi;
import app.attach.BaseDialogFragment;
import app.attach.BaseFragment;
import app.attach.FragmentTabAdapter;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.activity.result.contract.PickMultipleVisualMedia;
import app.controller.UiActionSupplier;
import app.databinding.FrameSwipeRecyclerBinding;
import app.databinding.HomeAgentBinding;
import app.dispatch.ApiFactory;
import app.dispatch.ServiceLocator;
import app.executor.CacheExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Lazy;
import app.listener.AiGenerateListener;
import app.listener.SimpleListener;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.net.download.NetworkClients;
import ui.LoadMoreController;
import mirora.MiroRaFunction;
import app.prefs.UserIdKey;
import androidx.activity.result.ActivityResultLauncher;
import app.session.UserSession;
import app.chat.ApiCallback;
import app.ui.ActionDispatcher;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.ContentType;
import app.ui.dialog.SkillModeFragment;
import app.ui.dialog.SkillPreviewDialogFragment;
import app.view.binding.TalkTextWatcher;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

/**
 * BaseFragment is parameterised with SkillPresenter and HomeAgentBinding; getBasePresenter and
 * createBinding supply these two, and the listener interfaces are implemented mostly with empty
 * callbacks.
 */
public final class HomeAgentFragment
        extends BaseFragment<SkillPresenter, HomeAgentBinding>
        implements SimpleListener, AiGenerateListener {
    /**
     * Index of the skill tab last reported to analytics; it starts at -1 so the first selectTab
     * call, with page 0 or 1, is never skipped as unchanged.
     */
    public int selectedTab = -1;
    /**
     * Both tab fragments are created in initViews; until then they are null, and clearInput,
     * reloadRecommended, reloadMySkills, onSkillsPage and onMySkillsLoaded throw an
     * uninitialised-property exception when they reach them.
     */
    public RecommendedSkillsFragment recommendedFragment;
    public MySkillsFragment mySkillsFragment;
    /**
     * Holds the attached files and cover shown above the input; addHomeFiles and requireLoginThen
     * cap its file count at 5, and only files with an attachment uid count toward sending.
     */
    public final InputPreviewController inputPreviewController = new InputPreviewController();
    /**
     * Agent modes offered by the mode picker; while it is empty, refreshModelSelection finds no
     * model and disables the mode button.
     */
    public List modelList = EmptyList.INSTANCE;
    /**
     * Mode used for sending; updateSendButton enables sending only when this is non-null and its
     * mode string is not blank.
     */
    public AgentModeModel selectedModel;
    /**
     * While true the send button stays disabled; resetInputState and onLoginEvent set it back to
     * false, and sendTextMessage, openMembershipPage and showRateLimitDialog do so through
     * resetInputState.
     */
    public boolean inputLocked;
    /**
     * Last source sheet opened by showUploadSourceSheet.
     */
    public SkillModeFragment uploadSourceSheet;
    public String promptText = "";
    public String skillText = "";
    public SkillModel selectedSkill;
    /**
     * Whether the selected skill came from the public skill list (sent as source "public", else
     * "my"); set when a skill is picked, cleared when a recommended one replaces it.
     */
    public boolean hasPendingUpload;
    public boolean pendingSend;
    /**
     * Prompt template that applySkill filled into the input; clearInput and onLoginEvent reset it
     * to null.
     */
    public String pendingSkillPrompt;
    /**
     * Prompt templates keyed by configuration name; applySkill reads skill.use.single_public or
     * skill.use.single_my from it. It starts empty, so no prompt is filled until the map is
     * replaced.
     */
    public Map skillPromptMap = MapsKt.emptyMap();
    /**
     * onPause checks this together with the binding to decide whether to mark a reload; onResume
     * sets it to false.
     */
    public boolean isPaused;
    /**
     * Set in onPause while the view exists; the next onResume clears it and reloads whichever
     * skill tab is showing.
     */
    public boolean needsReload;
    /**
     * Create-skill preview sheet last shown by addSkillFiles; it is reused as long as it is still
     * added.
     */
    public SkillPreviewDialogFragment skillPreviewSheet;
    /**
     * Content type of the last source sheet opened by showUploadSourceSheet; it defaults to
     * attachments.
     */
    public ContentType uploadSource = ContentType.ATTACHMENT;
    public Uri cameraImageUri;
    /**
     * Created on first use by getBasePresenter; the lazy initialiser is a MainSkillsAction bound
     * to this fragment.
     */
    public final Lazy agentViewModel;
    /**
     * Paging tokens for each tab; a reload clears them so the list starts from its first page, and
     * onSkillsPage stores the next token for the recommended tab.
     */
    public String recommendedPageToken;
    public String mySkillsPageToken;
    /**
     * Incremented on every reload of a tab; a reply that carries an older id is ignored by
     * onSkillsPage or onMySkillsLoaded, so a slow earlier request can't overwrite a newer list.
     */
    public long recommendedRequestId;
    public long mySkillsRequestId;
    /**
     * Paging flags for each tab; the reload methods and the reply handlers set them to false.
     */
    public boolean recommendedLoading;
    public boolean mySkillsLoading;
    /**
     * Upload presenter, created on the first call to getAgentRepository; its uploads are cancelled
     * when the view is destroyed and on each login event.
     */
    public final Lazy agentRepository;
    /**
     * Added to the current time to form each attached file's id. Example: two files added in the
     * same millisecond 1000, while this is 7, get ids 1007 and 1008.
     */
    public long fileSequence;
    /**
     * When set, the next onResume clears it and empties the text, the skill selection and the
     * files through clearInput.
     */
    public boolean resumeRefresh;
    /**
     * Each launcher pairs an activity result contract with a MediaPickCallback; the callback's
     * second argument selects how the result is handled.
     */
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher documentLauncher;
    public final ActivityResultLauncher audioLauncher;
    public final ActivityResultLauncher videoLauncher;

    /**
     * registerForActivityResult has to run before the fragment is created, so all five launchers
     * are registered here while the object is built. The two lazy properties are only set up here,
     * not evaluated. checkNotNullExpressionValue throws if a registration returns null.
     */
    public HomeAgentFragment() {
        super();
        this.agentViewModel = LazyKt.lazy(new MainSkillsAction(this, 17));
        this.agentRepository = LazyKt.lazy(new MainSkillsAction(this, 0));
        // TakePicture writes the photo to a Uri given at launch and reports a boolean success
        // result.
        ActivityResultContracts.TakePicture cameraContract = new ActivityResultContracts.TakePicture();
        ActivityResultLauncher authLauncher = this.registerForActivityResult(cameraContract, new MediaPickCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(authLauncher, "registerForActivityResult(...)");
        this.cameraLauncher = authLauncher;
        // PickMultipleVisualMedia returns the list of image or video Uris chosen in the system
        // picker.
        PickMultipleVisualMedia pickContract = new PickMultipleVisualMedia();
        ActivityResultLauncher authLauncher2 = this.registerForActivityResult(pickContract, new MediaPickCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(authLauncher2, "registerForActivityResult(...)");
        this.galleryLauncher = authLauncher2;
        // StartActivityForResult hands back the raw result code and Intent; the Intent to start is
        // built by the caller at launch.
        ActivityResultContracts.StartActivityForResult documentContract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultLauncher authLauncher3 = this.registerForActivityResult(documentContract, new MediaPickCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(authLauncher3, "registerForActivityResult(...)");
        this.documentLauncher = authLauncher3;
        // OpenMultipleDocuments takes MIME types at launch and returns a list of Uris, which is
        // empty when the user cancels.
        ActivityResultContracts.OpenMultipleDocuments audioContract = new ActivityResultContracts.OpenMultipleDocuments();
        ActivityResultLauncher authLauncher4 = this.registerForActivityResult(audioContract, new MediaPickCallback(this, 3));
        Intrinsics.checkNotNullExpressionValue(authLauncher4, "registerForActivityResult(...)");
        this.audioLauncher = authLauncher4;
        // OpenDocument returns a single Uri, or null when nothing is picked.
        ActivityResultContracts.OpenDocument videoContract = new ActivityResultContracts.OpenDocument();
        ActivityResultLauncher authLauncher5 = this.registerForActivityResult(videoContract, new MediaPickCallback(this, 4));
        Intrinsics.checkNotNullExpressionValue(authLauncher5, "registerForActivityResult(...)");
        this.videoLauncher = authLauncher5;
    }

    /**
     * Reports one import attempt, sending success as 1 or 0 instead of a boolean. Callers in this
     * class pass home_agent or my_skills as the trigger page and the picking source as file_type.
     */
    public static void trackImportResult(String triggerPage, String fileType, String failedCause, boolean success) {
        AnalyticsTracker analytics = AppGlobals.analytics;
        AnalyticsTracker.track("Agent_ImportFileResult", MapsKt.mapOf(
            new kotlin.Pair("trigger_page", triggerPage),
            new kotlin.Pair("file_type", fileType),
            new kotlin.Pair("is_success",
                success ? 1 : 0),
            new kotlin.Pair("failed_cause", failedCause)));
    }

    /**
     * Logs a home button click; the event is always tagged with the agent generation mode.
     */
    public static void trackButtonClick(final String buttonName) {
        AnalyticsTracker analytics = AppGlobals.analytics;
        AnalyticsTracker.track("Home_ButtonClick", MapsKt.mapOf(
            new kotlin.Pair("generation_mode",
                    "agent"), new kotlin.Pair("button_name",
                    buttonName)));
    }

    /** Storage key for the selected mode, bound to the user id or, failing that, the uuid. */
    public static String getModeStorageKey() {
        String identity;
        UserInfo u = AccountManager.getUser();
        // Without a signed-in user record there is no key, and refreshModelSelection then skips
        // the saved-mode lookup.
        if (u == null) {
            return null;
        }
        // A user id of zero or less counts as missing, and the uuid is used instead. Example: id
        // 42 gives agent_selected_mode_42; id 0 with uuid abc gives agent_selected_mode_abc; id 0
        // with a blank uuid gives null.
        int userId = u.getUserId();
        Integer num;
        if (userId <= 0) {
            num = null;
        } else {
            num = userId;
        }
        if (num != null) {
            String string = num.toString();
            identity = string;
        } else {
            String uuid = u.getUuid();
            if (uuid != null) {
                uuid = StringsKt.isBlank(uuid) ? null : uuid;
            } else {
                uuid = null;
            }
            if (uuid != null) {
                identity = uuid;
            } else {
                identity = null;
            }
            if (identity == null) {
                return null;
            }
        }
        return "agent_selected_mode_" + identity;
    }

    /**
     * Logs the exhausted-credits event and opens the payment dialog for the matching scene.
     * generation_stage is 1 when a skill is being created and 0 for agent generation.
     */
    public static void onCreditsExhausted(boolean isCreateSkill) {
        AnalyticsTracker analytics = AppGlobals.analytics;
        AnalyticsTracker.track("Agent_CreditsExhausted", MapsKt.mapOf(
            new kotlin.Pair("generation_stage",
                isCreateSkill ? 1 : 0)));
        PaymentSceneConfig sceneConfig;
        if (isCreateSkill) {
            sceneConfig = PaymentScenes.NO_COINS_CREATE_SKILL;
        } else {
            sceneConfig = PaymentScenes.NO_COINS_AGENT_GENERATION;
        }
        UserInfo u = AccountManager.getUser();
        boolean isTest = false;
        if (u != null && u.isProfessionalVip()) {
            isTest = true;
        }
        // Professional VIP users get the dialog with only the points tab shown, opened at tab 0.
        if (isTest) {
            Pair n = new kotlin.Pair("show_tabs", "points");
            AppRouter.showPaymentDialog(sceneConfig, 0, null, MapsKt.hashMapOf(n), 30);
        } else {
            // Other users start at tab 2. A user whose VIP type is non-zero and who is currently
            // VIP gets tab 1; a non-zero VIP type with isVip false keeps tab 2.
            int tabIndex;
            tabIndex = 2;
            if (u != null && u.getVipType() != 0) {
                boolean isPreparing = false;
                if (u.isVip()) {
                    isPreparing = true;
                }
                if (isPreparing) {
                    tabIndex = 1;
                }
            }
            AppRouter.showPaymentDialog(sceneConfig, tabIndex, null, null, 60);
        }
    }

    /**
     * Handles the end of a my-skills page load. A reply whose id differs from mySkillsRequestId is
     * dropped, so only the latest reload updates the list. It throws if called before initViews
     * has created the my-skills fragment.
     */
    public final void onMySkillsLoaded(long requestId, String nextToken) {
        MySkillsFragment fragment;
        if (requestId != this.mySkillsRequestId) {
            return;
        }
        this.mySkillsLoading = false;
        // When a further page exists, a SkillsAction is run through the fragment's load-more
        // controller after its reset, but only while the fragment is added and has a view.
        if (nextToken != null) {
            fragment = this.mySkillsFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
                throw null;
            }
            if (fragment.isAdded() && fragment.hasBinding()) {
                ((LoadMoreController) fragment.lazyRequest.getValue())
                    .runAfterReset(new SkillsAction(fragment,
                        2));
            }
        }
        fragment = this.mySkillsFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
            throw null;
        }
        // For every current reply, the pending flag is cleared and the swipe spinner is stopped,
        // whether or not more pages remain.
        fragment.pendingLoad = false;
        if (fragment.isAdded() && fragment.hasBinding()) {
            ((FrameSwipeRecyclerBinding) fragment.getBinding())
                .swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Unlocks the input and recomputes the send button, then shows the text as a toast; an empty
     * text shows no toast.
     */
    public final void sendTextMessage(String text) {
        resetInputState();
        if (text.length() > 0) {
            showToastMessage(text, null);
        }
    }

    /**
     * Opens the membership dialog for a mode that needs an upgrade. The input is unlocked first in
     * every case. The string switch compares the hash and then uses equals, so only the exact
     * strings standard, test and ultra pick a payment scene; any other mode returns without a
     * dialog.
     */
    public final void openMembershipPage(final String selectedMode) {
        resetInputState();
        PaymentSceneConfig sceneConfig;
        switch (selectedMode.hashCode()) {
        case 1312628413:
            if (!selectedMode.equals("standard")) {
                return;
            }
            sceneConfig = PaymentScenes.AGENT_USE_CONTENT_PRODUCTION;
            break;
        case 3556498:
            if (!selectedMode.equals("test")) {
                return;
            }
            sceneConfig = PaymentScenes.AGENT_USE_APEX;
            break;
        case 111384492:
            if (!selectedMode.equals("ultra")) {
                return;
            }
            sceneConfig = PaymentScenes.AGENT_USE_ULTRA;
            break;
        default:
            return;
        }
        // ultra opens tab 1 with the pro tab both shown and selected; standard and test open tab 0
        // with no extra arguments.
        if (selectedMode.equals("ultra")) {
            Pair n_1 = new kotlin.Pair("show_tabs", "pro");
            Pair n = new kotlin.Pair("select_tab", "pro");
            AppRouter.showPaymentDialog(sceneConfig, 1, null, MapsKt.hashMapOf(n_1, n), 28);
        } else {
            AppRouter.showPaymentDialog(sceneConfig, 0, null, null, 62);
        }
    }

    @Override
    public final void onResultLoaded(RecommendActivityModel item) {
    }

    /**
     * Unlocks the input first. Professional VIP users only see a toast. Other users get a
     * confirmation dialog offering an upgrade; it is shown under a fixed tag, so a second call
     * while it is open does not stack another dialog.
     */
    public final void showRateLimitDialog() {
        boolean isTest = false;
        UserInfo u = AccountManager.getUser();
        if (u != null && u.isProfessionalVip()) {
            isTest = true;
        }
        resetInputState();
        if (isTest) {
            final String rateLimitFallback = getString(R.string.too_many_tasks_try_later);
            Intrinsics.checkNotNullExpressionValue(rateLimitFallback,
                "getString(...)");
            showToastMessage(rateLimitFallback, null);
        } else if (getChildFragmentManager().findFragmentByTag(
                "session_message_rate_limited") == null) {
            final BaseDialogFragment dialog = new ConfirmDialogFragment(getString(R.string.too_many_tasks_in_progress),
                getString(R.string.wait_or_upgrade_to_run_more),
                getString(R.string.upgrade_now), null, null, null, null,
                new ActionRunnable(1), true);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                "getChildFragmentManager(...)");
            dialog.showDialog(childFragmentManager,
                "session_message_rate_limited");
        }
    }

    /**
     * Runs the image permission request only when the host is a BaseActivity; once permission is
     * granted, LaunchRunnable with index 3 runs. With any other host a toast says the feature is
     * unavailable.
     */
    public final void openCameraPicker() {
        FragmentActivity activity;
        BaseActivity baseActivity;
        activity = getActivity();
        baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            final LaunchRunnable launchCamera = new LaunchRunnable(this, 3);
            com.bytedance.common.wschannel.utils.WsChannelUtils.requestImagePermission(baseActivity, launchCamera, null);
        } else {
            final String localUnavailable = getString(R.string.feature_unavailable_check_permissions);
            Intrinsics.checkNotNullExpressionValue(localUnavailable,
                "getString(...)");
            showToastMessage(localUnavailable, null);
        }
    }

    /**
     * Replaces the input text and moves the cursor to its end; a 12-character text leaves the
     * selection at 12, and a null Editable gives position 0. An EditTextResetRunnable is then
     * posted to run later on the UI thread. Nothing happens once the view is gone.
     */
    public final void fillInput(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (isAdded() && hasBinding()) {
            HomeAgentBinding binding = (HomeAgentBinding) getBinding();
            EditText inputField = binding.agentInput;
            inputField.setText(text);
            int length;
            CharSequence point;
            point = inputField.getText();
            if (point != null) {
                length = point.length();
            } else {
                length = 0;
            }
            inputField.setSelection(length);
            inputField.post(new EditTextResetRunnable(inputField, 0));
        }
    }

    /**
     * Reloads the tab the pager shows: page 0 reloads recommended skills and any other page
     * reloads my skills. The call is ignored when there is no view.
     */
    public final void refreshCurrentTab() {
        if (isAdded() && hasBinding()) {
            HomeAgentBinding localBinding = (HomeAgentBinding) getBinding();
            boolean refreshMySkills;
            refreshMySkills = localBinding.viewPager.getCurrentItem() != 0;
            if (!refreshMySkills) {
                reloadRecommended();
            } else {
                reloadMySkills();
            }
        }
    }

    @Override
    public final void onActivitiesChanged(ActivitiesModel activitiesModel) {
    }

    @Override
    public final void onAiModelSelected(AiModels.AiModel aiModel) {
        Intrinsics.checkNotNullParameter(aiModel, "model");
    }

    /**
     * Records a tab switch for analytics. Passing the current index does nothing, and if either
     * tab fragment is still null the call returns without updating selectedTab. Index 0 means the
     * recommended tab; any other index means my skills.
     */
    public final void selectTab(int index) {
        if (index != selectedTab) {
            BaseFragment recommended = this.recommendedFragment;
            if (recommended == null) {
                return;
            }
            BaseFragment mySkillsFragment = this.mySkillsFragment;
            if (mySkillsFragment == null) {
                return;
            }
            BaseFragment selectedFragment;
            if (index != 0) {
                selectedFragment = mySkillsFragment;
            } else {
                selectedFragment = recommended;
            }
            selectedTab = index;
            AnalyticsTracker analytics = AppGlobals.analytics;
            AnalyticsTracker.trackPageWithSource(4, selectedFragment.getTitle(), "home_agent");
        }
    }

    /**
     * Shows a chosen cover in the preview row and scrolls to its start. The binding is read
     * directly, so this needs a live view.
     */
    public final void onCoverSelected(final String coverUrl) {
        inputPreviewController.submitCover(coverUrl);
        updateFilePreviewVisibility();
        ((HomeAgentBinding) getBinding())
            .filePreviewList.scrollToPosition(0);
    }

    /**
     * Opens the upload source sheet unless one tagged upload_source is already shown. The content
     * type is kept in uploadSource and passed to the sheet, whose three callbacks send attachment,
     * create-skill and skill choices back to this fragment.
     */
    public final void showUploadSourceSheet(ContentType contentType) {
        if (getChildFragmentManager().findFragmentByTag("upload_source") != null) {
            return;
        }
        uploadSource = contentType;
        final SkillModeFragment dialog = new SkillModeFragment();
        dialog.mode = contentType;
        uploadSourceSheet = dialog;
        dialog.onAttachmentSelected = new MainSkillsAction(this,
            7);
        dialog.onCreateSkillSelected = new MainSkillsAction(this,
            8);
        dialog.onSkillSelected = new UiActionSupplier(this,
            6, contentType);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager,
            "getChildFragmentManager(...)");
        dialog.showDialog(childFragmentManager, "upload_source");
    }

    /**
     * Adds picked files to the create-skill preview sheet and starts their uploads. Images are
     * capped at 5 items in the sheet and only checked for size. Other files must have a
     * presentation extension and also fit the size limit. Rejected files each send an analytics
     * event under my_skills, with one toast per reason.
     */
    public final void addSkillFiles(String source, List uris, boolean isImage) {
        if (uris.isEmpty()) {
            return;
        }
        final SkillPreviewDialogFragment sheet = skillPreviewSheet;
        SkillPreviewDialogFragment skillPreviewDialogFragment;
        if (sheet != null && sheet.isAdded()) {
            skillPreviewDialogFragment = sheet;
        } else {
            skillPreviewDialogFragment = null;
        }
        if (skillPreviewDialogFragment == null) {
            skillPreviewDialogFragment = new SkillPreviewDialogFragment();
            skillPreviewDialogFragment.isGridLayout = isImage;
            // A new sheet is not shown if a fragment tagged create_skill_preview already exists;
            // the call then ends and the picked files are dropped.
            if (getChildFragmentManager().findFragmentByTag("create_skill_preview")
                != null) {
                return;
            }
            skillPreviewSheet = skillPreviewDialogFragment;
            skillPreviewDialogFragment.onAddCallback = new MainSkillsAction(this,
                13);
            skillPreviewDialogFragment.onItemRemovedListener = new AgentActionHandler(this,
                8);
            skillPreviewDialogFragment.onDismissCallback = new MainSkillsAction(this,
                14);
            skillPreviewDialogFragment.onSelectionCallback = new UiActionSupplier(this,
                7, skillPreviewDialogFragment);
            skillPreviewDialogFragment.onCloseCallback = new MainSkillsAction(this,
                15);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                "getChildFragmentManager(...)");
            skillPreviewDialogFragment.showDialog(childFragmentManager,
                "create_skill_preview");
        }
        // Files go to pendingItems while the sheet's controller does not exist yet, and to the
        // controller once it does; every count in this method follows the same rule.
        ArrayList fileList = skillPreviewDialogFragment.pendingItems;
        ArrayList urisToUpload;
        SkillPreviewController skillPreviewController;
        if (isImage) {
            skillPreviewController = skillPreviewDialogFragment.previewController;
            int currentCount;
            if (skillPreviewController != null) {
                currentCount = skillPreviewController.getItems().size();
            } else {
                currentCount = fileList.size();
            }
            // Free image slots out of 5. Example: 3 items present and 4 picked gives 2, so only
            // the first 2 picks are checked; with 5 present, a limit toast is shown and nothing is
            // added.
            int addedCount = 5 - currentCount;
            if (addedCount <= 0) {
                String limitMessage = getString(R.string.file_limit_reached);
                Intrinsics.checkNotNullExpressionValue(limitMessage,
                    "getString(...)");
                showToastMessage(String.format(limitMessage, Arrays.copyOf(new Object[]{Integer.valueOf(5)},
                    1)), null);
                return;
            }
            Iterable candidates = (Iterable) CollectionsKt.take((Iterable) uris,
                addedCount);
            urisToUpload = new ArrayList<>();
            ArrayList oversized = new ArrayList<>();
            for (Object candidate : candidates) {
                Uri uri = (Uri) candidate;
                Pair nameSize = FileUtils.getFileInfo(this
                    .requireContext(), uri);
                String mimeType2 = FileUtils.getFileExt((String) nameSize.getFirst());
                long sizeValue = ((Number) nameSize.getSecond()).longValue();
                Set docExtensions = FileUploadPresenter.DOC_EXTENSIONS;
                Intrinsics.checkNotNull(mimeType2);
                // maxFileSize is looked up by file extension; files larger than it are set aside.
                if (sizeValue <= ServiceLocator.maxFileSize(mimeType2)) {
                    urisToUpload.add(candidate);
                    continue;
                }
                oversized.add(candidate);
            }
            // Each oversized file sends its own analytics event, but only one toast is shown,
            // formatted with the fixed figure 5.
            if (!oversized.isEmpty()) {
                for (Uri uriIter : (ArrayList<Uri>) oversized) {
                    trackImportResult("my_skills",
                        source, "file_too_large", false);
                }
                final String oversizedMessage = getString(R.string.file_too_large_max_mb);
                Intrinsics.checkNotNullExpressionValue(oversizedMessage,
                    "getString(...)");
                showToastMessage(String.format(oversizedMessage, Arrays.copyOf(new Object
                    []{String.valueOf(5L)}, 1)), null);
            }
        } else {
            Iterable candidates = (Iterable) uris;
            ArrayList list = new ArrayList<>();
            ArrayList list2 = new ArrayList<>();
            for (Object candidate : candidates) {
                Uri uri = (Uri) candidate;
                String mimeType = FileUtils.getFileExt((String)
                    FileUtils.getFileInfo(this.requireContext(), uri).getFirst());
                Set docExtensions = FileUploadPresenter.DOC_EXTENSIONS;
                Intrinsics.checkNotNull(mimeType);
                Set skillExtensions = FileUploadPresenter.PPT_EXTENSIONS;
                // The extension is lower-cased with Locale.ROOT, so an upper-case extension
                // matches the same entry as its lower-case form and the device locale can't change
                // the result.
                String lowerType = mimeType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerType,
                    "toLowerCase(...)");
                if (skillExtensions.contains(lowerType)) {
                    list.add(candidate);
                    continue;
                }
                list2.add(candidate);
            }
            // Each unsupported file sends its own analytics event, followed by a single toast.
            if (!list2.isEmpty()) {
                for (Uri uriIter : (ArrayList<Uri>) list2) {
                    trackImportResult("my_skills",
                        source, "unsupported_format", false);
                }
                final String unsupportedMessage = getString(R.string.this_file_type_is);
                Intrinsics.checkNotNullExpressionValue(unsupportedMessage,
                    "getString(...)");
                showToastMessage(unsupportedMessage, null);
            }
            urisToUpload = new ArrayList<>();
            ArrayList oversized = new ArrayList<>();
            // Only files that passed the extension check reach the size check.
            for (Object candidate : list) {
                Uri uri = (Uri) candidate;
                Pair localPathSize = FileUtils.getFileInfo(this
                    .requireContext(), uri);
                String filePath = FileUtils.getFileExt((String) localPathSize.getFirst());
                long sizeValue = ((Number) localPathSize.getSecond()).longValue();
                Set docExtensions = FileUploadPresenter.DOC_EXTENSIONS;
                Intrinsics.checkNotNull(filePath);
                if (sizeValue <= ServiceLocator.maxFileSize(filePath)) {
                    urisToUpload.add(candidate);
                    continue;
                }
                oversized.add(candidate);
            }
            // Oversized files are reported the same way as in the image branch, but the toast is
            // formatted with the fixed figure 20.
            if (!oversized.isEmpty()) {
                for (Uri uriIter : (ArrayList<Uri>) oversized) {
                    trackImportResult("my_skills",
                        source, "file_too_large", false);
                }
                final String oversizedMessage = getString(R.string.file_too_large_max_mb);
                Intrinsics.checkNotNullExpressionValue(oversizedMessage,
                    "getString(...)");
                showToastMessage(String.format(oversizedMessage, Arrays.copyOf(new Object
                    []{String.valueOf(20L)}, 1)), null);
            }
        }
        if (urisToUpload.isEmpty()) {
            // The count is read as above: controller items when the controller exists, otherwise
            // pendingItems.
            skillPreviewController = skillPreviewDialogFragment.previewController;
            int itemCount;
            if (skillPreviewController != null) {
                itemCount = skillPreviewController.getItems().size();
            } else {
                itemCount = fileList.size();
            }
            // Nothing was added to an empty preview, so close it again
            if (itemCount == 0) {
                skillPreviewDialogFragment.dismissDialog();
            }
            return;
        }
        // The capacity matches the upload list; collectionSizeOrDefault falls back to 10 only for
        // input that is not a collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(urisToUpload, 10);
        ArrayList<ReferenceFileModel> sizePairs = new ArrayList<>(capacity);
        for (Uri uri : (ArrayList<Uri>) urisToUpload) {
            Pair sizePair = FileUtils.getFileInfo(this
                .requireContext(), uri);
            String filePath = (String) sizePair.getFirst();
            Long sizeValue = (Long) sizePair.getSecond();
            String mimeType2 = FileUtils.getFileExt(filePath);
            // The id is the current time plus a per-fragment sequence that grows by one per file,
            // so files added in the same millisecond still get distinct ids.
            long currentTime = System.currentTimeMillis();
            long sequence = this.fileSequence;
            this.fileSequence = sequence + 1L;
            Intrinsics.checkNotNull(sizeValue);
            final String prettySize = FileUtils.formatFileSize(sizeValue);
            sizePairs.add(new ReferenceFileModel(uri,
                filePath, mimeType2, prettySize, null, currentTime + sequence, 0,
                0, null));
        }
        skillPreviewController = skillPreviewDialogFragment.previewController;
        if (skillPreviewController == null) {
            fileList.addAll(sizePairs);
        } else {
            skillPreviewController.addItems(sizePairs);
        }
        // zip pairs each Uri with the model built from it in the same order, so every upload
        // carries the id of its own model. The listener also gets the sheet and the source.
        for (Pair pair : (ArrayList<Pair>) CollectionsKt.zip(urisToUpload, sizePairs)) {
            final Uri sourceUri = (Uri) pair.getFirst();
            final ReferenceFileModel fileModel = (ReferenceFileModel) pair.getSecond();
            FileUploadPresenter.upload(getAgentRepository(),
                sourceUri, fileModel.getId(), new UploadProgressListener(this,
                    skillPreviewDialogFragment, source));
        }
    }

    /**
     * Adds picked files to the home input. At most 5 files may be attached, and extra picks are
     * cut off with a toast. Each kept file is checked for type and size on its own, with a toast
     * for each rejected file.
     */
    public final void addHomeFiles(String source, List list) {
        if (list.isEmpty()) {
            return;
        }
        InputPreviewController inputController = inputPreviewController;
        int maxFiles = 5;
        // Example: 3 files attached and 4 picked gives 2 free slots, so the first 2 picks are
        // processed and a limit toast is shown; with 5 attached, the call ends after the toast.
        int remainingSlots = maxFiles - inputController.getFiles().size();
        if (remainingSlots <= 0) {
            final String filesLimitMessage = getString(R.string.file_limit_reached);
            Intrinsics.checkNotNullExpressionValue(filesLimitMessage,
                "getString(...)");
            showToastMessage(String.format(filesLimitMessage, Arrays.copyOf(new Object[]{maxFiles},
                1)), null);
            return;
        }
        List validUris = CollectionsKt.take((Iterable) list,
            remainingSlots);
        if (list.size() > remainingSlots) {
            final String truncatedFilesMessage = getString(R.string.file_limit_reached);
            Intrinsics.checkNotNullExpressionValue(truncatedFilesMessage,
                "getString(...)");
            showToastMessage(String.format(truncatedFilesMessage, Arrays.copyOf(new Object
                []{maxFiles}, 1)), null);
        }
        Iterator iter = validUris.iterator();
        while (iter.hasNext()) {
            Uri currentUri = (Uri) iter.next();
            Pair fileNameSize = FileUtils.getFileInfo(this
                .requireContext(), currentUri);
            String fileName = (String) fileNameSize.getFirst();
            Long fileSize = (Long) fileNameSize.getSecond();
            String mimeType = FileUtils.getFileExt(fileName);
            Set docExtensions = FileUploadPresenter.DOC_EXTENSIONS;
            Intrinsics.checkNotNull(mimeType);
            // Type support is checked by extension before size, so an unsupported file is never
            // size-checked.
            boolean isSupported = ServiceLocator.isSupportedType(mimeType);
            if (!isSupported) {
                trackImportResult("home_agent", source, "unsupported_format",
                    false);
                final String typeNotSupportedMessage = getString(R.string.this_file_type_is);
                Intrinsics.checkNotNullExpressionValue(typeNotSupportedMessage,
                    "getString(...)");
                showToastMessage(typeNotSupportedMessage, null);
            } else {
                long maxSize = ServiceLocator.maxFileSize(mimeType);
                if (fileSize > maxSize) {
                    trackImportResult("home_agent", source, "file_too_large",
                        false);
                    // The limit is shown in whole megabytes, rounded down by integer division; a
                    // limit of 20971520 bytes shows 20.
                    long limitMB = ServiceLocator.maxFileSize(mimeType) / 1048576;
                    String filesLimitMessage = getString(R.string.file_too_large_max_mb);
                    Intrinsics.checkNotNullExpressionValue(filesLimitMessage,
                        "getString(...)");
                    showToastMessage(String.format(filesLimitMessage, Arrays.copyOf(new Object[]{String.valueOf(limitMB)},
                        1)), null);
                } else {
                    // The preview model and the upload call both receive the same id value, time
                    // plus sequence.
                    long currentTime = System.currentTimeMillis();
                    long sequence = this.fileSequence;
                    this.fileSequence = sequence + 1L;
                    inputController.addFiles(ServiceLocator.listOf(new ReferenceFileModel(currentUri,
                        fileName, mimeType,
                        FileUtils.formatFileSize(fileSize
                            .longValue()),
                        null, currentTime + sequence, 0,
                        0,
                        null)));
                    // The preview row is made visible and scrolled to its last item, which is the
                    // file just added.
                    updateFilePreviewVisibility();
                    HomeAgentBinding bindingRef = (HomeAgentBinding) getBinding();
                    int lastIndex = inputController.getItemCount() - 1;
                    bindingRef.filePreviewList.scrollToPosition(lastIndex);
                    FileUploadPresenter.upload(getAgentRepository(),
                        currentUri, currentTime + sequence, new UploadProgressListener(this,
                            source));
                }
            }
        }
    }

    /**
     * Asks for the camera permission through the host BaseActivity, with explanatory texts; once
     * it is granted, LaunchRunnable with index 2 runs. With any other host a toast is shown
     * instead.
     */
    public final void requestCameraPermission() {
        FragmentActivity activity;
        BaseActivity baseActivity;
        activity = getActivity();
        baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            final List permissions = ServiceLocator.listOf("android.permission.CAMERA");
            final LaunchRunnable onGranted = new LaunchRunnable(this,
                2);
            final String title = getString(R.string.camera_needed_to_take_photos);
            Intrinsics.checkNotNullExpressionValue(title,
                "getString(...)");
            final String denyMessage = getString(R.string.camera_access);
            Intrinsics.checkNotNullExpressionValue(denyMessage,
                "getString(...)");
            final String settingsMessage = getString(R.string.camera_needed_to_take_photos);
            Intrinsics.checkNotNullExpressionValue(settingsMessage,
                "getString(...)");
            baseActivity.checkPermissionsWithTip(
                permissions, onGranted, null, title, denyMessage, settingsMessage,
                true);
        } else {
            final String localUnavailable = getString(R.string.feature_unavailable_check_permissions);
            Intrinsics.checkNotNullExpressionValue(localUnavailable,
                "getString(...)");
            showToastMessage(localUnavailable, null);
        }
    }

    /**
     * Page name; the same home_agent string tags this screen's tab page events and its home import
     * results.
     */
    @Override
    public final String getTitle() {
        return "home_agent";
    }

    /**
     * Hides the preview row (GONE, 8) when the controller has no items and shows it (VISIBLE, 0)
     * otherwise; nothing happens when there is no view.
     */
    public final void updateFilePreviewVisibility() {
        if (isAdded() && hasBinding()) {
            int visibility;
            HomeAgentBinding bindingRef = (HomeAgentBinding) getBinding();
            if (inputPreviewController.isEmpty()) {
                visibility = 8;
            }
            else
                visibility = 0;
            bindingRef.filePreviewList.setVisibility(visibility);
        }
    }

    /** Sending needs text or an uploaded file and a selected mode, and no request in flight. */
    public final void updateSendButton() {
        Editable editable;
        boolean hasText;
        boolean noFiles;
        boolean canSend = false;
        editable = ((HomeAgentBinding) getBinding()).agentInput.getText();
        if (editable != null && !StringsKt.isBlank(editable)) {
            hasText = true;
        }
        else {
            hasText = false;
        }
        // Only files with a non-blank attachment uid count here, through collectFileNames.
        noFiles = collectFileNames().isEmpty();
        HomeAgentBinding bindingRef = (HomeAgentBinding) getBinding();
        // Example: typed text, no files, mode lite selected and the input not locked enables
        // sending; the same state with inputLocked true, or with a blank mode, disables it.
        if (!inputLocked && (hasText || !noFiles)) {
            AgentModeModel model = selectedModel;
            if (model != null) {
                String mode = model.getMode();
                if (mode != null && !StringsKt.isBlank(mode)) {
                    canSend = true;
                }
            }
        }
        bindingRef.sendBtn.setEnabled(canSend);
    }

    @Override
    public final void onItemsLoaded(List arrayList) {
    }

    @Override
    public final void onDataChanged(ArrayList arrayList) {
    }

    /**
     * Styles the two tab labels as opposites. The selected label gets the accent colour, 16sp bold
     * text and a visible indicator; the other gets 14sp regular text in the unselected colour,
     * with its indicator GONE. Unit 2 in setTextSize means scaled pixels.
     */
    public final void updateTabStyles(boolean recommendedSelected) {
        int selectedColor = getResources().getColor(R.color.text_accent, null);
        int unselectedColor = getResources().getColor(R.color.text_unselected,
            null);
        TextView tabRecommended = ((HomeAgentBinding) getBinding()).tabRecommended;
        int recommendedColor = recommendedSelected ? selectedColor : unselectedColor;
        tabRecommended.setTextColor(recommendedColor);
        tabRecommended.setTextSize(2, recommendedSelected ? 16.0F : 14.0F);
        tabRecommended.setTypeface(recommendedSelected
            ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ((HomeAgentBinding) getBinding()).tabRecommendedIndicator.setVisibility(recommendedSelected ? 0 : 8);
        TextView tabMy = ((HomeAgentBinding) getBinding()).tabMy;
        int myColor = recommendedSelected ? unselectedColor : selectedColor;
        tabMy.setTextColor(myColor);
        tabMy.setTextSize(2, !recommendedSelected ? 16.0F : 14.0F);
        tabMy.setTypeface(!recommendedSelected
            ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ((HomeAgentBinding) getBinding()).tabMyIndicator.setVisibility(!recommendedSelected
            ? 0 : 8);
    }

    /**
     * Runs block only when a user is logged in and fewer than 5 files are attached. A logged-out
     * user is sent to login with block handed along in an ActionDispatcher, and nothing happens if
     * no activity is on the stack. With 5 or more files, a limit toast is shown and block is
     * skipped.
     */
    public final void requireLoginThen(final Function0 block) {
        boolean isLoggedIn = AccountManager.isLoggedIn();
        if (!isLoggedIn) {
            Stack activities = ActivityStack.activities;
            final Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null) {
                ActionDispatcher loginAction = new ActionDispatcher(8, block);
                ExtensionChinaKt.toLogin(topActivity, loginAction, null, "", "");
            }
        } else if (inputPreviewController.getFiles().size() >= 5) {
            final String limitMessage = getString(R.string.file_limit_reached);
            Intrinsics.checkNotNullExpressionValue(limitMessage,
                "getString(...)");
            showToastMessage(String.format(limitMessage, Arrays.copyOf(new Object[]{Integer.valueOf(5)}, 1)), null);
        } else {
            block.invoke();
        }
    }

    @Override
    public final void onApplyTemplate(final SubTypeModel newValue) {
    }

    /**
     * Inflates the layout without a parent, then looks up each required view in turn. missingId is
     * advanced before each lookup, so when a view is absent the exception names the first missing
     * id. Some views are only checked for presence and are not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View root = inflater.inflate(R.layout.home_agent_fragment, null, false);
        int missingId = R.id.agent_app_bar;
        if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.agent_app_bar) != null) {
            missingId = R.id.send_btn;
            Button sendBtn = (Button) ViewBindings.findChildViewById(root, R.id.send_btn);
            if (sendBtn != null) {
                missingId = R.id.skills_layout;
                ConstraintLayout skillsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.skills_layout);
                if (skillsLayout != null) {
                    missingId = R.id.skills_more_layout;
                    ConstraintLayout skillsMoreLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.skills_more_layout);
                    if (skillsMoreLayout != null) {
                        missingId = R.id.agent_content_layout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.agent_content_layout) != null) {
                            missingId = R.id.et_input_0155;
                            EditText agentInput = (EditText) ViewBindings.findChildViewById(root, R.id.et_input_0155);
                            if (agentInput != null) {
                                missingId = R.id.agent_mic_btn;
                                ImageView agentMicBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.agent_mic_btn);
                                if (agentMicBtn != null) {
                                    missingId = R.id.iv_skills_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_skills_icon) != null) {
                                        missingId = R.id.iv_skills_more_icon;
                                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_skills_more_icon) != null) {
                                            missingId = R.id.iv_model_arrow;
                                            if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_model_arrow) != null) {
                                                missingId = R.id.model_icon_022d;
                                                ImageView modelIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.model_icon_022d);
                                                if (modelIcon != null) {
                                                    missingId = R.id.voice_button;
                                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.voice_button) != null) {
                                                        missingId = R.id.model_btn;
                                                        ConstraintLayout modelBtn = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.model_btn);
                                                        if (modelBtn != null) {
                                                            missingId = R.id.agent_extra_row_1;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.agent_extra_row_1) != null) {
                                                                missingId = R.id.agent_extra_row_2;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.agent_extra_row_2) != null) {
                                                                    missingId = R.id.attach_layout;
                                                                    ConstraintLayout attachLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.attach_layout);
                                                                    if (attachLayout != null) {
                                                                        missingId = R.id.file_preview_list;
                                                                        BaseEpoxyRecyclerView filePreviewList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(root, R.id.file_preview_list);
                                                                        if (filePreviewList != null) {
                                                                            missingId = R.id.tv_album_label;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_album_label)
                                                                                    != null) {
                                                                                missingId = R.id.tv_camera_label;
                                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_camera_label)
                                                                                        != null) {
                                                                                    missingId = R.id.model_name;
                                                                                    TextView modelName = (TextView) ViewBindings.findChildViewById(root, R.id.model_name);
                                                                                    if (modelName != null) {
                                                                                        missingId = R.id.tab_my;
                                                                                        TextView tabMy = (TextView) ViewBindings.findChildViewById(root, R.id.tab_my);
                                                                                        if (tabMy != null) {
                                                                                            missingId = R.id.tab_recommended;
                                                                                            TextView tabRecommended = (TextView) ViewBindings.findChildViewById(root, R.id.tab_recommended);
                                                                                            if (tabRecommended != null) {
                                                                                                missingId = R.id.tab_my_indicator;
                                                                                                View tabMyIndicator = ViewBindings.findChildViewById(root, R.id.tab_my_indicator);
                                                                                                if (tabMyIndicator != null) {
                                                                                                missingId = R.id.tab_recommended_indicator;
                                                                                                View tabRecommendedIndicator = ViewBindings.findChildViewById(root, R.id.tab_recommended_indicator);
                                                                                                if (tabRecommendedIndicator != null) {
                                                                                                missingId = R.id.view_pager_0571;
                                                                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager_0571);
                                                                                                if (viewPager != null) {
                                                                                                // The root view must be a CoordinatorLayout; the
                                                                                                // binding holds the root plus the fifteen views
                                                                                                // passed here.
                                                                                                return new HomeAgentBinding((CoordinatorLayout) root,
                                                                                                        sendBtn, skillsLayout, skillsMoreLayout, agentInput, agentMicBtn,
                                                                                                        modelIcon, modelBtn, attachLayout, filePreviewList, modelName,
                                                                                                        tabMy, tabRecommended, tabMyIndicator, tabRecommendedIndicator, viewPager);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the preview list, builds both skill tab fragments with their callbacks and puts them
     * in the pager, then starts loading agent modes and skill prompts. Each load reads a cache on
     * the cache executor and also requests the server.
     */
    @Override
    public final void initViews() {
        EpoxyRecyclerView previewList = ((HomeAgentBinding) getBinding()).filePreviewList;
        InputPreviewController inputController = this.inputPreviewController;
        // Close clicks on the cover and on a file come back to this fragment through the
        // controller callbacks.
        previewList.setController(inputController);
        inputController.setOnCoverCloseClick(new MainSkillsAction(this,
            1));
        inputController.setOnFileCloseClick(new AgentActionHandler(this,
            0));
        RecommendedSkillsFragment recommended = new RecommendedSkillsFragment();
        recommended.onSkillSelected = new AgentActionHandler(this,
            1);
        recommended.onRetry = new MainSkillsAction(this,
            3);
        recommended.onLoadMore = new MainSkillsAction(this,
            4);
        recommended.onRecommendedSelected = new AgentActionHandler(this,
            2);
        this.recommendedFragment = recommended;
        MySkillsFragment mySkills = new MySkillsFragment();
        mySkills.onSkillSelected = new AgentActionHandler(this,
            3);
        mySkills.onRetry = new MainSkillsAction(this,
            5);
        mySkills.onLoadMore = new MainSkillsAction(this,
            6);
        mySkills.onMySkillSelected = new AgentActionHandler(this,
            4);
        mySkills.onCreateSkill = new MainSkillsAction(this,
            2);
        this.mySkillsFragment = mySkills;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager,
            "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle,
            "<get-lifecycle>(...)");
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(childFragmentManager,
            lifecycle);
        ((HomeAgentBinding) getBinding()).viewPager.setAdapter(tabAdapter);
        RecommendedSkillsFragment recommendedFragment = this.recommendedFragment;
        if (recommendedFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
            throw null;
        }
        MySkillsFragment mySkillsFragment = this.mySkillsFragment;
        if (mySkillsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
            throw null;
        }
        // The list order sets the page indices: recommended is page 0 and my skills is page 1,
        // which refreshCurrentTab and selectTab rely on.
        tabAdapter.replaceFragments(new ArrayList(ArraysKt.toList(new BaseFragment[]{recommendedFragment, mySkillsFragment})));
        // The recommended tab starts styled as selected, matching the pager's first page.
        updateTabStyles(true);
        HomeAgentBinding binding = (HomeAgentBinding) getBinding();
        final LaunchRunnable layoutAction = new LaunchRunnable(this,
            0);
        // LaunchRunnable with index 0 is posted to the pager, so it runs later on the UI thread
        // and not during this call.
        binding.viewPager.post(layoutAction);

        // Agent modes: read the per-user cache first, then refresh from the server
        SkillPresenter presenter = getBasePresenter();
        UserIdKey userIdKey = UserIdKey.INSTANCE;
        String userId = (String) userIdKey.get();
        // The cache key is per user: agent_modes_cache_ followed by the stored user id, or the
        // bare prefix when there is no id.
        String modesCacheKey = "agent_modes_cache_".concat(userId == null ? "" : userId);
        // The cache callback and the network observer both receive these same four flags.
        BooleanRef cacheRef = new BooleanRef();
        BooleanRef responseRef = new BooleanRef();
        BooleanRef stateRef = new BooleanRef();
        BooleanRef doneRef = new BooleanRef();
        MiroRaFunction modesParser = new MiroRaFunction(3);
        InfoResultLambda modesCallback = new InfoResultLambda(cacheRef, responseRef, stateRef, doneRef, presenter, 0);
        TaskRunnable modesCacheTask = new TaskRunnable(presenter, modesCacheKey, modesParser, modesCallback, 1);
        // The executor is fetched and given the task while the CacheExecutor class lock is held.
        synchronized (CacheExecutor.class) {
            ((ThreadPoolExecutor) CacheExecutor.getExecutor()).execute(modesCacheTask);
        }
        BaseRequestLiveData<AgentModesModel> modesRequest = ((SkillApi) ApiFactory.create(SkillApi.class)).getModes();
        ImportCallback modesObserver = new ImportCallback(doneRef, cacheRef, responseRef, presenter, stateRef, modesCacheKey);
        // The server reply is observed with the presenter's view as lifecycle owner.
        modesRequest.observe(presenter.view, modesObserver);

        // Skill prompts: same cache-then-network flow
        SkillPresenter promptPresenter = getBasePresenter();
        BooleanRef promptCacheRef = new BooleanRef();
        BooleanRef promptResponseRef = new BooleanRef();
        BooleanRef promptStateRef = new BooleanRef();
        BooleanRef promptDoneRef = new BooleanRef();
        MiroRaFunction promptParser = new MiroRaFunction(4);
        InfoResultLambda promptCallback = new InfoResultLambda(promptCacheRef, promptResponseRef, promptStateRef, promptDoneRef, promptPresenter, 1);
        // Skill prompts use one fixed cache key, not a per-user one.
        TaskRunnable promptCacheTask = new TaskRunnable(promptPresenter, "agent_skill_prompts_cache", promptParser, promptCallback, 1);
        synchronized (CacheExecutor.class) {
            ((ThreadPoolExecutor) CacheExecutor.getExecutor()).execute(promptCacheTask);
        }
        BaseRequestLiveData<Map<String, String>> promptRequest = ((SkillApi) ApiFactory.create(SkillApi.class)).getSkillPrompts();
        ConfigCallback promptObserver = new ConfigCallback(promptStateRef, promptPresenter, promptDoneRef, promptCacheRef, promptResponseRef);
        promptRequest.observe(promptPresenter.view, promptObserver);
    }

    /**
     * Attaches listeners once the views exist: tab clicks, page changes, the click targets, the
     * length filter, the text watcher, scrolling and touch handling. The send button starts
     * disabled until updateSendButton enables it.
     */
    @Override
    public final void initData() {
        HomeAgentBinding binding = (HomeAgentBinding) getBinding();
        TextView tabRecommended = binding.tabRecommended;
        tabRecommended.setOnClickListener(new SkillsTabClickListener(this, 0));
        HomeAgentBinding binding2 = (HomeAgentBinding) getBinding();
        TextView tabMy = binding2.tabMy;
        tabMy.setOnClickListener(new SkillsTabClickListener(this, 1));
        HomeAgentBinding binding3 = (HomeAgentBinding) getBinding();
        ViewPager2 viewPager = binding3.viewPager;
        PageChangeListener pageChangeListener = new PageChangeListener(this);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Reports the pager's current page once, so the first tab shown is tracked. Each click
        // target below goes through a ThrottledClickListener wrapping a ClickHandler, which calls
        // an AgentActionHandler chosen by its index.
        selectTab(((HomeAgentBinding) getBinding()).viewPager
            .getCurrentItem());
        ((HomeAgentBinding) getBinding()).sendBtn.setEnabled(false);
        ((HomeAgentBinding) getBinding()).sendBtn.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new AgentActionHandler(this, 5))));
        ((HomeAgentBinding) getBinding()).agentMicBtn.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new AgentActionHandler(this, 7))));
        ((HomeAgentBinding) getBinding()).skillsLayout.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new AgentActionHandler(this, 9))));
        ((HomeAgentBinding) getBinding()).skillsMoreLayout.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new AgentActionHandler(this, 10))));
        ((HomeAgentBinding) getBinding()).attachLayout.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new AgentActionHandler(this, 11))));
        ((HomeAgentBinding) getBinding()).modelBtn.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, new AgentActionHandler(this, 12))));
        HomeAgentBinding binding4 = (HomeAgentBinding) getBinding();
        // Input length is limited by a MaxLengthFilter bound to this fragment; setFilters replaces
        // any filters already on the view.
        InputFilter[] filters = (InputFilter[]) new MaxLengthFilter[]{new MaxLengthFilter(this)};
        binding4.agentInput.setFilters(filters);
        HomeAgentBinding binding5 = (HomeAgentBinding) getBinding();
        // TalkTextWatcher with index 2 receives this fragment and is notified on every text
        // change.
        TalkTextWatcher talkTextWatcher = new TalkTextWatcher(2, this);
        binding5.agentInput.addTextChangedListener(talkTextWatcher);
        ((HomeAgentBinding) getBinding()).agentInput
            .setMovementMethod(ScrollingMovementMethod.getInstance());
        HomeAgentBinding binding6 = (HomeAgentBinding) getBinding();
        ParentTouchInterceptListener parentTouchInterceptListener = new ParentTouchInterceptListener();
        binding6.agentInput.setOnTouchListener(parentTouchInterceptListener);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSubTypeListChanged(SubTypeModel subType, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "models");
    }

    /**
     * Chooses the mode to show: the saved mode for this user, else standard for VIP users or lite
     * otherwise, else the first mode in modelList. Example: saved ultra not in the list, VIP user,
     * list [lite, standard] picks standard; a non-VIP user with list [pro] picks pro. Nothing
     * happens without a view.
     */
    public final void refreshModelSelection() {
        if (!hasBinding()) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String selectedModelKey = getModeStorageKey();
        String modelName = null;
        String selectedMode;
        // The labelled block ends early once a non-blank value is found under the per-user key.
        lookup: {
            if (selectedModelKey != null) {
                selectedMode = mmkv.decodeString(selectedModelKey);
                if (selectedMode != null) {
                    if (StringsKt.isBlank(selectedMode)) {
                        selectedMode = null;
                    }
                    if (selectedMode != null) {
                        break lookup;
                    }
                }
                // Fall back to the legacy key and move its value to the per-user key
                selectedMode = mmkv.decodeString("agent_selected_mode");
                if (selectedMode != null) {
                    if (StringsKt.isBlank(selectedMode)) {
                        selectedMode = null;
                    }
                    if (selectedMode != null) {
                        // The per-user key is written before the legacy key is removed, so the
                        // value is found under the new key from then on.
                        mmkv.encode(selectedModelKey, selectedMode);
                        mmkv.removeValueForKey("agent_selected_mode");
                    } else {
                        selectedMode = null;
                    }
                } else {
                    selectedMode = null;
                }
            } else {
                selectedMode = null;
            }
        }
        UserInfo user = AccountManager.getUser();
        boolean isStandard = false;
        String defaultMode;
        if (user != null && user.isVip()) {
            isStandard = true;
        }
        if (isStandard) {
            defaultMode = "standard";
        }
        else {
            defaultMode = "lite";
        }
        AgentModeModel matchedModel = null;
        Iterator iterator = ((Iterable) modelList).iterator();
        while (iterator.hasNext()) {
            AgentModeModel item = (AgentModeModel) iterator.next();
            if (Intrinsics.areEqual(item.getMode(), selectedMode)) {
                matchedModel = item;
                break;
            }
        }
        AgentModeModel defaultModel = matchedModel;
        if (defaultModel == null) {
            iterator = ((Iterable) modelList).iterator();
            while (iterator.hasNext()) {
                AgentModeModel item = (AgentModeModel) iterator.next();
                if (Intrinsics.areEqual(item.getMode(), defaultMode)) {
                    defaultModel = item;
                    break;
                }
            }
            if (defaultModel == null) {
                defaultModel = (AgentModeModel) CollectionsKt.firstOrNull(modelList);
            }
        }
        // selectedModel is replaced on every call and becomes null when modelList is empty; the
        // mode button is enabled only when a model was found.
        selectedModel = defaultModel;
        boolean match;
        if (defaultModel != null) {
            match = true;
        }
        else {
            match = false;
        }
        ((HomeAgentBinding) getBinding()).modelBtn.setEnabled(match);
        if (defaultModel != null) {
            modelName = defaultModel.getName();
        }
        // A null name is shown as empty text.
        String className = modelName == null ? "" : modelName;
        ((HomeAgentBinding) getBinding()).modelName.setText(className);
        String iconUrl;
        // An icon URL that is null or empty clears any earlier Glide load on the icon view instead
        // of leaving the old icon.
        if (defaultModel != null && (iconUrl = defaultModel.getIconUrl()) != null && iconUrl.length() > 0) {
            RequestManager requestManager = Glide.with(this);
            String iconSource = defaultModel.getIconUrl();
            requestManager.as(Drawable.class)
                .load(iconSource)
                .into(((HomeAgentBinding) getBinding()).modelIcon);
        } else {
            RequestManager requestManager = Glide.with(this);
            ImageView modelIcon = ((HomeAgentBinding) getBinding()).modelIcon;
            requestManager.clear(modelIcon);
        }
        // The send state depends on the chosen model, so it is recomputed last.
        updateSendButton();
    }

    /**
     * A user-info update can change VIP status and the user id, both of which
     * refreshModelSelection reads, so the selection is recomputed.
     */
    @Override
    public final void onClickEvent(ClickEvent clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "event");
        super.onClickEvent(clickEvent);
        if (clickEvent.type == ClickEvent.Type.UPDATE_USER_INFO) {
            refreshModelSelection();
        }
    }

    @Override
    public final void onDestroyView() {
        // Uploads are cancelled before the base class tears down the view.
        getAgentRepository().cancelAll();
        super.onDestroyView();
    }

    /**
     * A new login cancels pending uploads and unlocks the input. With a view, clearInput empties
     * the text, selections and files; without one, only the fields and the file list are reset,
     * because clearInput reads the binding. The mode is then recomputed for the new user.
     */
    @Override
    public final void onLoginEvent(UserSession userSession) {
        Intrinsics.checkNotNullParameter(userSession, "event");
        super.onLoginEvent(userSession);
        getAgentRepository().cancelAll();
        inputLocked = false;
        if (isAdded() && hasBinding()) {
            clearInput();
        } else {
            selectedSkill = null;
            pendingSkillPrompt = null;
            inputPreviewController.clearAll();
        }
        refreshModelSelection();
    }

    @Override
    public final void onPause() {
        // Marks a reload for the next resume only when the view exists and isPaused is false.
        if (hasBinding() && !isPaused) {
            needsReload = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // resumeRefresh and needsReload are each used once: the flag is reset first and then acted
        // on.
        super.onResume();
        isPaused = false;
        if (resumeRefresh) {
            resumeRefresh = false;
            clearInput();
        }
        if (needsReload) {
            needsReload = false;
            refreshCurrentTab();
        }
    }

    public final void applySkill(SkillModel skillModel, boolean isPublicSkill) {
        // Logs the button click under a fixed name, then logs Apply_Skills with the skill's name,
        // id, display name and whether it is public.
        trackButtonClick("\u6280\u80fd\u5e94\u7528");
        AnalyticsTracker analytics = AppGlobals.analytics;
        String skillName = skillModel.getName();
        Pair n = new kotlin.Pair("skill_name",
            skillName == null ? "" : skillName);
        String obj = skillModel.getUid();
        String obj2;
        if (obj != null) {
            obj2 = obj;
        }
        else {
            obj2 = "";
        }
        // skill_id uses the uid, or the numeric id when the uid is null or blank; a null uid with
        // id 17 sends 17.
        if (StringsKt.isBlank(obj2)) {
            obj2 = String.valueOf(skillModel.getId());
        }
        String displayName = skillModel.getDisplayName();
        AnalyticsTracker.track("Apply_Skills", MapsKt.mapOf(new Pair[]{n, new kotlin.Pair("skill_id",
            obj2),
            new kotlin.Pair("display_name",
                displayName == null ? "" : displayName),
            new kotlin.Pair("is_market",
                String.valueOf(isPublicSkill))}));
        String configKey;
        // Public skills and the user's own skills read different templates from skillPromptMap.
        if (isPublicSkill) {
            configKey = "skill.use.single_public";
        } else {
            configKey = "skill.use.single_my";
        }
        String configValue = (String) skillPromptMap.get(configKey);
        Editable editable = ((HomeAgentBinding) getBinding())
            .agentInput.getText();
        String inputText = "";
        if (editable != null) {
            inputText = editable.toString();
        }
        // Only prefill the skill prompt when the user has not typed anything yet
        if (configValue != null && configValue.length() != 0 && inputText.length() == 0) {
            fillInput(configValue);
            // Remembers the filled text; clearInput and onLoginEvent reset it to null.
            pendingSkillPrompt = configValue;
        }
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * Empties the input text, drops the chosen skill and pending prompt, clears the selection in
     * both skill lists and removes all attached files, then hides the preview row and recomputes
     * the send button. Needs a view and both tab fragments; it throws if initViews has not run.
     */
    public final void clearInput() {
        Editable text = ((HomeAgentBinding) getBinding()).agentInput.getText();
        if (text != null) {
            text.clear();
        }
        selectedSkill = null;
        pendingSkillPrompt = null;
        RecommendedSkillsFragment recommendedSkills = recommendedFragment;
        if (recommendedSkills == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
            throw null;
        }
        SkillsController recommendedController = recommendedSkills.skillsController;
        if (recommendedController != null) {
            recommendedController.clearSelection();
        }
        MySkillsFragment clearMySkills = mySkillsFragment;
        if (clearMySkills == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
            throw null;
        }
        SkillsController mySkillsController = clearMySkills.skillsController;
        if (mySkillsController != null) {
            mySkillsController.clearSelection();
        }
        InputPreviewController inputController = inputPreviewController;
        inputController.clearAll();
        updateFilePreviewVisibility();
        updateSendButton();
    }

    public final void onRefresh(List list) {
    }

    /**
     * Unlocks the input and recomputes the send button from the current text, files and mode.
     */
    public final void resetInputState() {
        inputLocked = false;
        updateSendButton();
    }

    public final FileUploadPresenter getAgentRepository() {
        // The first call creates the upload presenter through the lazy; later calls return that
        // same instance.
        return (FileUploadPresenter) agentRepository.getValue();
    }

    /** Remote addresses of the attached files that have finished uploading. */
    public final ArrayList collectFileNames() {
        // A file whose uid is null or blank is skipped; the order follows the controller's file
        // list.
        Iterable<ReferenceFileModel> files = (Iterable) inputPreviewController.getFiles();
        ArrayList names = new ArrayList<>();
        for (ReferenceFileModel model : files) {
            String name = model.getAttachmentUid();
            if (name == null || StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public final SkillPresenter getBasePresenter() {
        // Same lazy-once rule as getAgentRepository, here for the presenter.
        return (SkillPresenter) agentViewModel.getValue();
    }

    /**
     * Starts the recommended list from its first page. The id bump makes onSkillsPage ignore
     * replies to any earlier request; the page token is cleared and the fragment shows loading
     * before the presenter request goes out with the new id.
     */
    public final void reloadRecommended() {
        recommendedRequestId += 1L;
        recommendedPageToken = null;
        RecommendedSkillsFragment recSkillFrag = recommendedFragment;
        if (recSkillFrag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
            throw null;
        }
        recSkillFrag.showLoading();
        recommendedLoading = false;
        SkillPresenter.loadSkills$default(getBasePresenter(), recommendedRequestId, null,
            6);
    }

    /**
     * Applies the same reset to my skills: a new request id, no page token, and getMySkills with a
     * null token for the first page. The ApiCallback carries the id so onMySkillsLoaded can drop
     * stale replies, and the request is observed on the presenter's view.
     */
    public final void reloadMySkills() {
        mySkillsRequestId += 1L;
        mySkillsPageToken = null;
        mySkillsLoading = false;
        MySkillsFragment mySkillsFrag = mySkillsFragment;
        if (mySkillsFrag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
            throw null;
        }
        mySkillsFrag.scheduleRefresh();
        SkillPresenter presenter = getBasePresenter();
        long requestId = this.mySkillsRequestId;
        BaseRequestLiveData<SkillPageModel> request = ((SkillApi) ApiFactory.create(SkillApi.class)).getMySkills(null);
        ApiCallback observer = new ApiCallback(presenter, requestId, null, 1);
        request.observe(presenter.view, observer);
    }

    /**
     * Applies a recommended-skills reply. A reply whose id is not the current recommendedRequestId
     * is ignored. The next page token is stored whatever the outcome.
     */
    public final void onSkillsPage(String err, String nextToken, long requestId,
                                   boolean resetList, List skills) {
        if (requestId != recommendedRequestId) {
            return;
        }
        boolean isLastPage = false;
        recommendedLoading = false;
        int shouldResetContent;
        shouldResetContent = err == null ? 1 : 0;
        recommendedPageToken = nextToken;
        RecommendedSkillsFragment recSkillsFrag;
        // When err is null, the skills are submitted, with the second argument true unless
        // resetList is set. Otherwise the skills and a last-page flag, true when nextToken is
        // null, go through the load-more controller, and only while the fragment has a view.
        if (shouldResetContent != 0) {
            recSkillsFrag = recommendedFragment;
            if (recSkillsFrag != null) {
                recSkillsFrag.submitSkills(skills, !resetList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                throw null;
            }
        } else {
            recSkillsFrag = recommendedFragment;
            if (recSkillsFrag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                throw null;
            }
            if (nextToken == null) {
                isLastPage = true;
            }
            if (recSkillsFrag.isAdded() && recSkillsFrag.hasBinding()) {
                LoadMoreController loadMoreController = (LoadMoreController) recSkillsFrag.lazyRequest.getValue();
                SkillsLoadedAction appendAction = new SkillsLoadedAction(recSkillsFrag, skills, isLastPage, 1);
                loadMoreController.scheduleAction(appendAction);
            }
        }
        // With no error and no next token, the list shows its end-of-pagination state.
        if (shouldResetContent != 0 && nextToken == null) {
            RecommendedSkillsFragment recSkillsFrag2 = recommendedFragment;
            if (recSkillsFrag2 != null) {
                recSkillsFrag2.showPaginationEnd();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                throw null;
            }
        }
    }
}
