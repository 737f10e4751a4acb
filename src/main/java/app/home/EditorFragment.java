/*
 * Runs the home screen, where a user types a topic, imports a document or returns from a
 * mini-program, and turns that input into generation tasks through SubTypePresenter. The four
 * tappable areas first check login. They then hand deferred work to AccountManager.runIfLoggedIn
 * and store today's date, and onResume compares that date to decide whether to show the guide
 * dialog. When the presenter reports a subtype's work list, onSubTypeListChanged derives a mode,
 * and selectSubType maps the subtype code to a GenerationType and keeps it in inputType. It then
 * either starts directly or opens the shared type dialog. Later EventBus events on the main thread
 * read inputType to choose a payment scene, and onDestroy tears down the handler, both lazy
 * dialogs and the mini-program launcher.
 */
package app.home;

import com.qualeria.aippt.ExtensionChinaKt;
import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.ActivitiesModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.SubJsonModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImportFileParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.agent.SubTypePresenter;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.bridge.DispatchCallback;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.config.PriorityConfig;
import app.convert.ActionLambda;
import kotlinx.coroutines.BuildersKt;
import app.databinding.HomeBinding2;
import app.device.DeviceIdStore;
import app.di.ProviderFactory;
import app.dispatch2.WsChannelTask;
import com.qualeria.aippt.modules.event.PaySuccessEvent;
import com.qualeria.aippt.modules.event.TemplateH5Event;
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent;
import kotlin.jvm.functions.Function1;
import app.json.GsonUtils;
import kotlin.io.CloseableKt;
import kotlin.Pair;
import kotlin.Lazy;
import app.listener.AiGenerateListener;
import app.login2.AccountManager;
import app.login2.MiniProgramLauncher;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.presenter.Presenter;
import androidx.activity.result.ActivityResultLauncher;
import app.skill.SkillClickListener;
import kotlin.NoWhenBranchMatchedException;
import app.storage.KeyValueStore;
import app.task.GenerateTaskAction;
import app.ui.DateUtils;
import app.ui.dialog.GenerationTypeDialog;
import app.ui.dialog.GuideWorkDialog;
import app.ui.dialog.TitleInputSheet;
import androidx.viewbinding.ViewBindings;
import app.wrapper.MultiTypeHolder;
import touch.ViewTouchHandler;
import ui.ThrottledClickListener;

import com.qualeria.aippt.R;

/**
 * 首页
 */
public final class EditorFragment extends BaseFragment<SubTypePresenter, HomeBinding2> implements View.OnClickListener, AiGenerateListener {
    public CallModel importTaskInfo;
    public float touchStartX;
    public float touchStartY;
    public boolean isDragging;
    /**
     * The delayed fallback that shows the type dialog if the window never gains focus. A new one
     * replaces the old only after the old is removed from mainHandler, so at most one is pending
     * at a time.
     */
    public TaskRunnable pendingHideTask;
    /** The latest focus listener registered for the fallback, removed at destroy. */
    public FocusChangeListener pendingFocusListener;
    /**
     * Created in initViews and detached in onDestroy without a null check, so onDestroy relies on
     * initViews having run first.
     */
    public MiniProgramLauncher wxMiniProgramManager;

    /**
     * Starts at 1 and is overwritten only when selectSubType receives a nonzero mode, so the
     * dialog-route value 0 is never stored here.
     */
    public int generationMode = 1;
    /**
     * Starts as FREE_INPUT and is reassigned only when a subtype code matches a GenerationType.
     * onTemplateH5Event maps whatever value is left here to a payment scene.
     */
    public GenerationType inputType = GenerationType.FREE_INPUT;
    /**
     * The clicked position of a home model card, stored before its regeneration runs.
     */
    public int selectedPosition;

    /**
     * Created on first getValue; onDestroy casts it to TitleInputSheet, and that call creates the
     * sheet if nothing used it earlier.
     */
    public final Lazy taskRunner = LazyKt.lazy(new ProviderFactory(6));
    /**
     * Single GenerationTypeDialog shared by every selection path. Each caller replaces its
     * listener, and sometimes its items, before showing it, so the last caller's listener wins.
     */
    public final Lazy generationTypeDialog = LazyKt.lazy(new OwnerAction(this, 0));
    /**
     * Lazy main-thread Handler that carries the focus fallback. onDestroy clears every callback
     * and message on it.
     */
    public final Lazy mainHandler = LazyKt.lazy(new ProviderFactory(7));
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Results come back through DispatchCallback with this fragment.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), (androidx.activity.result.ActivityResultCallback) new DispatchCallback(7, this));

    @Override
    public void onResume() {
        super.onResume();
        // Skips the guide check when the fragment is detached or its activity is going away, since
        // requireActivity would throw once detached and a dialog must not be shown on a dying
        // activity.
        if (!this.isAdded() || this.requireActivity().isFinishing() || this.requireActivity().isDestroyed()) {
            return;
        }

        String createImportWordDate = KeyValueStore.INSTANCE.getString("create_import_word_date");
        // An empty stored value means no import click has been recorded yet. Either that or a date
        // over thirty days old shows the guide, and it is shown again on every resume while the
        // condition holds.
        if (createImportWordDate.length() == 0 || DateUtils.isOverThirtyDaysAgo(createImportWordDate)) {
            GuideWorkDialog guideWorkDialog = new GuideWorkDialog();
            FragmentManager fragmentManager = this.getChildFragmentManager();
            guideWorkDialog.showDialog(fragmentManager, "guide_work_dialog");
        }
    }

    /**
     * Stores today's date as yyyy-MM-dd under the key that onResume reads. Each logged-in path in
     * onClick calls it, so a recent click keeps the guide from showing.
     */
    public static void saveImportWordDate() {
        KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
        TimeZone shanghaiTimeZone = DateUtils.SHANGHAI_TIME_ZONE;
        keyValueStore.putString("create_import_word_date", DateUtils.formatNow("yyyy-MM-dd"));
    }

    /**
     * Builds the import configuration from a CallModel: task params with first slot -1 and the
     * call's title and raw text, file params from the call's URL and extension, and channel params
     * carrying the call's isWeWatch flag. The call's template model rides along. The int argument
     * fills the eighth CreateTaskParams slot, which the other builders here set to 1.
     */
    public static GenerateTaskConfig buildImportTaskConfig(EditorFragment editorFragment, CallModel callModel, int i) {
        CreateTaskParams createTaskParams = new CreateTaskParams
                (-1, callModel.getTitle(), callModel.getRawText(), 0, "", "", null, i, 0);
        ImportFileParams importFileParams = new ImportFileParams(callModel.getUrl(), callModel.getExt());
        ChannelSpecificParams channelSpecificParams = new ChannelSpecificParams(false, callModel.getIsWeWatch(), false, null);
        return new GenerateTaskConfig(createTaskParams, importFileParams, channelSpecificParams, -1, callModel.getTemplateModel(), null, null, null, null, 0, null, "");
    }

    /**
     * Non-VIP users get the HOME_INPUT payment dialog. VIP users go to generateFromTemplate with
     * no template model.
     */
    public static void startGenerate(EditorFragment editorFragment, int actionType) {
        if (!isLoggedIn()) {
            AppRouter.showPaymentDialog(PaymentScenes.HOME_INPUT, 0, null, null, 62);
        } else {
            editorFragment.generateFromTemplate(null, actionType);
        }
    }

    /**
     * Despite its name, this returns true only for a non-null user whose isVip is true. It differs
     * from AccountManager.isLoggedIn, which the click handlers use.
     */
    public static boolean isLoggedIn() {
        UserInfo userInfo = AccountManager.getUser();

        return userInfo != null && userInfo.isVip();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Uses the fragment's own getLayoutInflater rather than the inflater argument, and
        // inflates with no parent and attachToRoot false, so the base class decides where the root
        // goes.
        View rootView = getLayoutInflater().inflate(R.layout.editor_fragment, null, false);
        int id = R.id.img_send;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_send);
        if (backButton != null) {
            id = R.id.input_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout);
            if (contentLayout != null) {
                id = R.id.tv_page_style;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_page_style) != null) {
                    id = R.id.tv_page_style_tag;
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_page_style_tag) != null) {
                        id = R.id.import_layout;
                        ConstraintLayout importLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.import_layout);
                        if (importLayout != null) {
                            id = R.id.et_input_0155;
                            TextView inputText = (TextView) ViewBindings.findChildViewById(rootView, R.id.et_input_0155);
                            if (inputText != null) {
                                id = R.id.guideline;
                                if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline) != null) {
                                    id = R.id.guideline2;
                                    if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2) != null) {
                                        id = R.id.scroll_view_01dc;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view_01dc);
                                        if (scrollView != null) {
                                            id = R.id.tv_markdown_badge;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_markdown_badge) != null) {
                                                id = R.id.layout_second_01e0;
                                                ConstraintLayout generateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_second_01e0);
                                                if (generateLayout != null) {
                                                    id = R.id.tv_import_markdown;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_import_markdown) != null) {
                                                        id = R.id.iv_import_markdown;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_import_markdown) != null) {
                                                            id = R.id.tv_markdown_tag;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_markdown_tag) != null) {
                                                                id = R.id.id_0431;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.id_0431) != null) {
                                                                    id = R.id.count_view;
                                                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.count_view);
                                                                    if (countText != null) {
                                                                        id = R.id.id_0553;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.id_0553) != null) {
                                                                            id = R.id.id_0554;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0554) != null) {
                                                                                id = R.id.layout_third;
                                                                                ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_third);
                                                                                if (actionLayout != null) {
                                                                                    id = R.id.tv_action_row_title;
                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action_row_title) != null) {
                                                                                        id = R.id.iv_action_row_icon;
                                                                                        AppCompatImageView sendIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_action_row_icon); if (sendIcon != null) {
                                                                                            id = R.id.id_0584;
                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0584) != null) {
                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                // layout's top element must be one or this cast
                                                                                                // fails.
                                                                                                return new HomeBinding2((ConstraintLayout) rootView, backButton, contentLayout, importLayout, inputText, scrollView, generateLayout, countText, actionLayout, sendIcon);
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

        // Reached only when a lookup returned null. id then holds the missing view's resource id,
        // which is turned into its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void initViews() {
        // The application context outlives the activity, so the launcher holds no reference to the
        // activity.
        Context applicationContext = this.requireContext().getApplicationContext();
        this.wxMiniProgramManager = new MiniProgramLauncher(applicationContext);
        ((HomeBinding2) this.getBinding()).root.getLayoutTransition().setDuration(3, 0L);
        HomeBinding2 binding = (HomeBinding2) this.getBinding();
        String hint = this.getString(R.string.enter_your_topic_e);
        TextView inputText = binding.inputText;
        inputText.setHint(hint);
        // Caps the input at 200000 characters. The length filter trims longer input, including
        // pasted text.
        inputText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(200000)});
        // Shows the counter at zero before any typing.
        this.updateCountText(0);
    }

    /**
     * Each of the four tappable areas routes to onClick through its own ThrottledClickListener,
     * and touches on the scroll view go to ViewTouchHandler with this fragment.
     */
    @Override
    public final void initData() {
        ((HomeBinding2) this.getBinding()).generateLayout.setOnClickListener(new ThrottledClickListener(this));
        ((HomeBinding2) this.getBinding()).actionLayout.setOnClickListener(new ThrottledClickListener(this));
        ((HomeBinding2) this.getBinding()).backButton.setOnClickListener(new ThrottledClickListener(this));
        ((HomeBinding2) this.getBinding()).importLayout.setOnClickListener(new ThrottledClickListener(this));
        ((HomeBinding2) this.getBinding()).scrollView.setOnTouchListener(new ViewTouchHandler(2, this));
    }

    @Override
    public final void onClick(View v) {
        // Boxed so that a null view yields a null id. Each comparison below checks for null first,
        // so a null view falls through all branches to click tracking.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId == null || viewId != R.id.layout_second_01e0) {
            if (viewId == null || viewId != R.id.layout_third) {
                if (viewId == null || viewId != R.id.img_send) {
                    // Import area: anonymous users are sent to login. Logged-in users get a
                    // request for subtype 4's works, which comes back through this fragment's
                    // listener callbacks because the presenter is built with this.
                    if (viewId != null && viewId == R.id.import_layout) {
                        if (!AccountManager.isLoggedIn()) {
                            Stack activities = ActivityStack.activities;
                            Activity topActivity = ActivityStack.getTopActivity();
                            if (topActivity != null) {
                                ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                            }
                        } else {
                            SubTypePresenter subTypePresenter = new SubTypePresenter(this);
                            SubTypeModel subTypeModel = new SubTypeModel();
                            GenerationType channel = GenerationType.MINI_PROGRAM;
                            // Subtype code 4 is the value sent to the presenter for this area.
                            subTypeModel.setSubType(4);
                            subTypePresenter.loadSubTypeWorks(subTypeModel);
                            saveImportWordDate();
                        }
                    }
                } else if (StringsKt.trim(((HomeBinding2) this.getBinding()).inputText.getText().toString()).toString().length() != 0) {
                    // Reached only when the input text is non-empty after trimming. Blank or
                    // whitespace-only input does nothing here beyond the click tracking at the
                    // end.
                    AccountManager accountManager = AccountManager.instance;
                    if (!AccountManager.isLoggedIn()) {
                        Stack activities = ActivityStack.activities;
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                        }
                    } else {
                        // Runnable variants 5 and 6 are passed as the two arguments of
                        // runIfLoggedIn. Tracking and saving the date follow right away rather
                        // than waiting for the runnables.
                        accountManager.runIfLoggedIn(new OwnerRunnable(this, 5), new OwnerRunnable(this, 6));
                        trackButtonClick(R.string.free_text);
                        saveImportWordDate();
                    }
                }
            } else {
                // Classic-mode area: same login gate as the others, then runnable variants 0 and
                // 1.
                AccountManager accountManager = AccountManager.instance;
                if (!AccountManager.isLoggedIn()) {
                    Stack activities = ActivityStack.activities;
                    Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                    }
                } else {
                    // Calls the Kotlin default-argument bridge with a null first argument. Mask 2
                    // tells it to use the default for the second parameter.
                    BaseFragment.showToast$default(this, null, 2);
                    accountManager.runIfLoggedIn(new OwnerRunnable(this, 0), new OwnerRunnable(this, 1));
                    trackButtonClick(R.string.classic_mode_editor);
                    saveImportWordDate();
                }
            }
        } else {
            // Upload area: the same pattern with runnable variants 2 and 3.
            AccountManager accountManager = AccountManager.instance;
            if (!AccountManager.isLoggedIn()) {
                Stack activities = ActivityStack.activities;
                Activity topActivity = ActivityStack.getTopActivity();
                if (topActivity != null) {
                    // Only this branch passes a callback to toLogin (OwnerAction variant 1). The
                    // others pass null, so only the upload area has something to run after login.
                    ExtensionChinaKt.toLogin(topActivity, new OwnerAction(this, 1), null, "", "");
                }
            } else {
                BaseFragment.showToast$default(this, null, 2);
                accountManager.runIfLoggedIn(new OwnerRunnable(this, 2), new OwnerRunnable(this, 3));
                trackButtonClick(R.string.upload_file_0185);
                saveImportWordDate();
            }
        }

        // Runs for every click, including unmatched ids, blank input and the anonymous paths that
        // only redirect to login.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Gated on VIP status, not login. A non-VIP user sees the payment dialog for the given scene,
     * and a VIP user gets an import built by buildImportTaskConfig, with no import callback.
     */
    public final void startImportTask(CallModel callModel, int i, PaymentSceneConfig sceneConfig) {
        if (!isLoggedIn()) {
            AppRouter.showPaymentDialog(sceneConfig, 0, null, null, 62);
        } else {
            GenerateTaskConfig generateTaskConfig = buildImportTaskConfig(this, callModel, i);
            new SubTypePresenter(this).importFile(generateTaskConfig, null);
        }
    }

    /**
     * Returns early after redirecting anonymous users. Otherwise GenerateTaskAction (carrying
     * actionType and the template model, which may be null from startGenerate) and runnable
     * variant 7 go to runIfLoggedIn.
     */
    public final void generateFromTemplate(TemplateModel model, int actionType) {
        AccountManager accountManager = AccountManager.instance;
        if (!AccountManager.isLoggedIn()) {
            Stack activities = ActivityStack.activities;
            Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null) {
                ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
            }
            return;
        }

        BaseFragment.showToast$default(this, null, 2);
        accountManager.runIfLoggedIn
                (new GenerateTaskAction
                (this, actionType, model, 1), new OwnerRunnable(this, 7));
    }

    /**
     * Does nothing unless the fragment is attached and its activity alive. It picks text from the
     * bundled sub.json by actionType and starts a generation task with it.
     */
    public final void generateFromSubJson(TemplateModel model, int actionType) {
        String content;
        if (this.isAdded() && !this.requireActivity().isFinishing() && !this.requireActivity().isDestroyed()) {
            Context context = this.requireContext();

            // 读取 assets 中的 sub.json，失败时按无配置处理
            String baseJsonString;
            try {
                // Opening or reading the asset can throw. The outer catch turns any Exception into
                // a null string, which is treated as no configuration.
                InputStream open = context.getAssets().open("sub.json");
                try {
                    byte[] readBytes = DeviceIdStore.readBytes(open);
                    baseJsonString = new String(readBytes, Charsets.UTF_8);
                } catch (Throwable readError) {
                    // Closes the stream with the read error attached, so a failure while closing
                    // is added as suppressed rather than hiding the read error, then rethrows into
                    // the outer catch.
                    CloseableKt.closeFinally(open, readError);
                    throw readError;
                }
                // On a successful read the stream is closed here with no pending error.
                CloseableKt.closeFinally(open, null);
            } catch (Exception e) {
                e.printStackTrace();
                baseJsonString = null;
            }

            SubJsonModel subJsonModel = null;
            if (baseJsonString != null) {
                // Parsed only when the asset was read. A null model leads every branch below to
                // empty content.
                subJsonModel = (SubJsonModel) GsonUtils.fromJson(baseJsonString, SubJsonModel.class);
            }

            // Chooses the text by actionType: 3 uses the polishing text, 2 the expansion text and
            // any other value the plain content. A missing model or field gives "". For example,
            // actionType 2 with a file lacking the expansion field sends "".
            if (actionType == 3) {
                if (subJsonModel != null) {
                    String contentPolishing = subJsonModel.getContentPolishing();
                    content = contentPolishing != null ? contentPolishing : "";
                } else {
                    content = "";
                }
            } else if (actionType == 2) {
                if (subJsonModel != null) {
                    content = subJsonModel.getContentExpansion();
                    if (content == null) {
                        content = "";
                    }
                } else {
                    content = "";
                }
            } else {
                content = subJsonModel != null ? subJsonModel.getContent() : null;
                if (content == null) {
                    content = "";
                }
            }

            // The imported_document string fills the title slot of a CreateTaskParams whose first
            // slot is 4. WsChannelTask receives the same content, actionType and model, so the
            // result handler knows which text was sent.
            String separator = getString(R.string.imported_document);
            (new SubTypePresenter(this)).generate(new CreateTaskParams
                    (4, separator, content, 0, "", "", null, 1, 0),
                    false, new WsChannelTask(this, content, actionType, model));
        }
    }

    /**
     * The character_count string resource is the format pattern, and the single count is the only
     * argument. Arrays.copyOf just builds the one-element varargs array.
     */
    public final void updateCountText(int count) {
        HomeBinding2 binding = (HomeBinding2) this.getBinding();
        String string = this.getString(R.string.character_count);
        String format = String.format(string, Arrays.copyOf(new Object[]{count}, 1));
        binding.countText.setText(format);
    }

    /**
     * Finds the first GenerationType whose code equals the subtype code by a linear scan. A mode
     * of 0 means the user picks from the type dialog, while any other mode is stored and
     * generation proceeds through PriorityConfig.loadDocPriorityChoice with the channel's payment
     * scene.
     */
    public final void selectSubType(SubTypeModel subTypeModel, int generationMode, ArrayList<AppSubTypeWorkModel> workList) {
        java.util.List channelAll = GenerationType.getEntries();

        // 按 subType 查找对应的输入类型
        GenerationType channel = null;
        java.util.Iterator iterator = channelAll.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((GenerationType) next).code == subTypeModel.getSubType()) {
                channel = (GenerationType) next;
                break;
            }
        }

        // An unknown code returns here and leaves inputType and the dialog untouched.
        if (channel == null) return;
        // Set before the per-channel branches. A MINI_PROGRAM or UPLOAD_DOCUMENT subtype with no
        // call still changes the scene that later template events use.
        inputType = channel;
        PaymentSceneConfig sceneConfig;
        switch (channel) {
            case MINI_PROGRAM: {
                // Without a CallModel this channel does nothing beyond updating inputType.
                CallModel callModel = subTypeModel.getCall();
                if (callModel != null) {
                    if (generationMode != 0) {
                        this.generationMode = generationMode;
                        PaymentSceneConfig sceneConfig1 = PaymentScenes.WEWATCH_REGENERATE;
                        PriorityConfig.loadDocPriorityChoice
                                (new SkillClickListener
                                (GenerationType.MINI_PROGRAM, sceneConfig1,
                                new ConditionAction(this, callModel, generationMode, 0), 1));
                    } else {
                        // Replaces the shared dialog's listener with one bound to this call. Items
                        // are replaced only when a work list is given, otherwise the previous
                        // items stay.
                        this.getTypeDialog().listener = new ActionLambda(this, 4, callModel);
                        if (workList != null) {
                            GenerationTypeDialog typeDialog = this.getTypeDialog();
                            typeDialog.items.clear();
                            typeDialog.updateItems(workList, false);
                        }

                        if (this.isAdded() && !this.requireActivity().isFinishing() && !this.requireActivity().isDestroyed()) {
                            View decorView = this.requireActivity().getWindow().getDecorView();
                            OwnerRunnable showRunnable = new OwnerRunnable(this, 4);
                            // If the window already has focus the dialog is shown immediately.
                            // Otherwise showing waits for focus, with a delayed fallback.
                            if (decorView.hasWindowFocus()) {
                                showRunnable.run();
                            } else {
                                // 窗口未获得焦点时等待焦点，超时后再尝试显示
                                FocusChangeListener focusChangeListener = new FocusChangeListener(showRunnable, this, decorView);
                                this.pendingFocusListener = focusChangeListener;
                                // Adding a listener to a ViewTreeObserver that is no longer alive
                                // throws IllegalStateException, so the check guards registration.
                                if (decorView.getViewTreeObserver().isAlive()) {
                                    decorView.getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
                                }

                                // Cancels a fallback left by an earlier selection so two delayed
                                // tasks never race to show the dialog.
                                if (this.pendingHideTask != null) {
                                    ((Handler) this.mainHandler.getValue()).removeCallbacks(this.pendingHideTask);
                                }

                                // The fallback gets the decor view, the focus listener and the
                                // show runnable, and runs after 1500 ms if focus has not arrived.
                                this.pendingHideTask = new TaskRunnable(this, decorView, focusChangeListener, showRunnable, 0);
                                ((Handler) this.mainHandler.getValue()).postDelayed(this.pendingHideTask, 1500L);
                            }

                            // A new observer holding the decor view is added each time this path
                            // runs.
                            this.getLifecycle().addObserver(new EditorLifecycleObserver(this, decorView));
                        }
                    }
                }
                break;
            }
            case FREE_INPUT:
                // Free input uses the HOME_INPUT scene. The direct path gets DeferredAction
                // variant 0, and the dialog path gets OwnerCallback variant 0.
                sceneConfig = PaymentScenes.HOME_INPUT;
                if (generationMode != 0) {
                    this.generationMode = generationMode;
                    PriorityConfig.loadDocPriorityChoice
                            (new SkillClickListener
                            (GenerationType.FREE_INPUT, sceneConfig,
                            new DeferredAction(this, generationMode, 0), 1));
                } else {
                    showGenerationTypeDialog(workList, GenerationType.FREE_INPUT, sceneConfig, new OwnerCallback(this, 0));
                }

                return;
            case FREE_INPUT_CASE:
                // Same flow as free input but with the DAILY_OUTLINE_EXHAUSTED scene and variant 1
                // of both helpers.
                sceneConfig = PaymentScenes.DAILY_OUTLINE_EXHAUSTED;
                if (generationMode != 0) {
                    this.generationMode = generationMode;
                    PriorityConfig.loadDocPriorityChoice
                            (new SkillClickListener
                            (GenerationType.FREE_INPUT_CASE, sceneConfig,
                            new DeferredAction(this, generationMode, 1), 1));
                } else {
                    showGenerationTypeDialog(workList, GenerationType.FREE_INPUT_CASE, sceneConfig, new OwnerCallback(this, 1));
                }

                return;
            case UPLOAD_DOCUMENT: {
                CallModel callModel = subTypeModel.getCall();
                if (callModel != null) {
                    // Document upload needs a CallModel and uses the HOME_IMPORT_WORD scene. The
                    // direct path gets ModelPaymentAction with the call, the mode and the scene,
                    // and the dialog path gets a SkillClickListener in its variant 2.
                    PaymentSceneConfig sceneConfig1 = PaymentScenes.HOME_IMPORT_WORD;
                    if (generationMode != 0) {
                        this.generationMode = generationMode;
                        PriorityConfig.loadDocPriorityChoice
                                (new SkillClickListener
                                (GenerationType.UPLOAD_DOCUMENT, sceneConfig1,
                                new ModelPaymentAction(this, callModel, generationMode, sceneConfig1), 1));
                    } else {
                        SkillClickListener dialogCallback = new SkillClickListener(this, callModel, sceneConfig1, 2);
                        showGenerationTypeDialog(workList, GenerationType.UPLOAD_DOCUMENT, sceneConfig1, dialogCallback);
                    }
                }
                return;
            }
            // Reached only for a channel with no case here. Every GenerationType that a subType code
            // can match must have a case, or selection throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The first call creates the dialog, and every later call returns that same instance.
     */
    public final GenerationTypeDialog getTypeDialog() {
        return (GenerationTypeDialog) generationTypeDialog.getValue();
    }

    /**
     * Runs on the main thread and defers handling to PriorityConfig.loadDocPriorityChoice through
     * an ActionLambda holding the event and this fragment.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onPaySuccessEvent(PaySuccessEvent event) {
        PriorityConfig.loadDocPriorityChoice(new ActionLambda(event, 3, this));
    }

    /**
     * Runs on the main thread. It maps the current inputType to the same payment scene
     * selectSubType uses for that channel, then runs TemplateResultTask with the event's template.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onTemplateH5Event(TemplateH5Event event) {
        PaymentSceneConfig sceneConfig;
        // Covers all four channels selectSubType assigns. A GenerationType constant not listed
        // here throws.
        switch (inputType) {
            case MINI_PROGRAM:
                sceneConfig = PaymentScenes.WEWATCH_REGENERATE;
                break;
            case UPLOAD_DOCUMENT:
                sceneConfig = PaymentScenes.HOME_IMPORT_WORD;
                break;
            case FREE_INPUT:
                sceneConfig = PaymentScenes.HOME_INPUT;
                break;
            case FREE_INPUT_CASE:
                sceneConfig = PaymentScenes.DAILY_OUTLINE_EXHAUSTED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TemplateResultTask block = new TemplateResultTask(this, sceneConfig, event.getTemplateModel());
        // Launched in the lifecycle scope, so the task is cancelled when the fragment's lifecycle
        // is destroyed. DEFAULT start schedules it at once with no extra context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Ignored unless the fragment is visible. It builds an import like buildImportTaskConfig but
     * with empty raw text, the second channel flag fixed to true and no template, then imports
     * through MultiTypeHolder variant 11.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onWXLaunchMiniProgram(WXLaunchMiniProgramEvent event) {
        if (isVisible()) {
            BaseFragment.showToast$default(this, null, 2);

            CreateTaskParams createTaskParams = new CreateTaskParams(-1, event.getTitle(), "", 0, "", "", null, 1, 0);
            ImportFileParams importFileParams = new ImportFileParams(event.getUrl(), event.getExt());
            ChannelSpecificParams channelSpecificParams = new ChannelSpecificParams(false, true, false, null);
            GenerateTaskConfig generateTaskConfig = new GenerateTaskConfig(createTaskParams, importFileParams, channelSpecificParams, -1, null, null, null, null, null, 0, null, "");

            SubTypePresenter subTypePresenter = new SubTypePresenter(this);
            MultiTypeHolder callback = new MultiTypeHolder(11, this);
            subTypePresenter.importFile(generateTaskConfig, callback);
        }
    }

    @Override
    public final String getTitle() {
        // Fixed screen name returned to the base class.
        return "home";
    }

    /**
     * Returns a new presenter on each call, separate from those created inside the click and
     * selection handlers.
     */
    @Override
    public final Presenter getBasePresenter() {
        return new SubTypePresenter(this);
    }

    /**
     * Empty: refresh requests have no effect here.
     */
    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * Derives the mode from the list. An empty list gives 1 (direct), a single item gives that
     * item's id, and more items give 0 (dialog). For example, three items give 0 and one item with
     * id 5 gives mode 5. A single item whose id is 0 also takes the dialog route.
     */
    @Override
    public final void onSubTypeListChanged(SubTypeModel subTypeModel, ArrayList<AppSubTypeWorkModel> workList) {
        selectSubType
                (subTypeModel, workList.isEmpty() ? 1 : (workList.size() == 1 ? ((AppSubTypeWorkModel) CollectionsKt.first(workList)).getId() : 0), workList);
    }

    /**
     * Empty: model selection is not handled on this screen.
     */
    @Override
    public final void onAiModelSelected(AiModels.AiModel aiModel) {
    }

    /**
     * Always direct with mode 1 and no list, so the dialog's items are not replaced.
     */
    @Override
    public final void onApplyTemplate(SubTypeModel subTypeModel) {
        selectSubType(subTypeModel, 1, null);
    }

    /**
     * This and the following empty callbacks satisfy the listener interface without changing the
     * screen.
     */
    @Override
    public final void onResultLoaded(RecommendActivityModel activitiesResult) {
    }

    @Override
    public final void onActivitiesChanged(ActivitiesModel activitiesModel) {
    }

    @Override
    public final void onItemsLoaded(List items) {
    }

    @Override
    public final void onDataChanged(ArrayList workTypes) {
    }

    @Override
    public final void onDestroy() {
        // Base teardown runs first.
        super.onDestroy();
        ((Handler) mainHandler.getValue()).removeCallbacksAndMessages(null);
        MiniProgramLauncher wxMpManager = this.wxMiniProgramManager;
        wxMpManager.api.detach();
        // Both dismiss calls go through lazy getValue, which creates the dialog or sheet if
        // neither was used before dismissing it.
        this.getTypeDialog().dismissDialog();
        ((TitleInputSheet) taskRunner.getValue()).dismissDialog();
    }

    /**
     * Wraps the caller's callback with the channel and payment scene, installs it on the shared
     * dialog and shows the dialog. Nothing is shown when the fragment is detached or its activity
     * is going away.
     */
    public final void showGenerationTypeDialog(ArrayList<AppSubTypeWorkModel> workList, GenerationType callbackChannel, PaymentSceneConfig paymentScene, Function1 callback) {
        PaymentSelectCallback dialogCallback = new PaymentSelectCallback(this, callbackChannel, paymentScene, callback);
        if (this.isAdded() && !this.requireActivity().isFinishing() && !this.requireActivity().isDestroyed()) {
            this.getTypeDialog().listener = dialogCallback;
            // A null list keeps the dialog's previous items, and a non-null list replaces them in
            // full.
            if (workList != null) {
                GenerationTypeDialog typeDialog = this.getTypeDialog();
                typeDialog.items.clear();
                typeDialog.updateItems(workList, false);
            }

            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment existingDialog = childFragmentManager.findFragmentByTag("generation_type_dialog");
            // Shows the dialog only when no fragment with this tag exists and the instance is not
            // added, so repeated calls while it is open do not add it twice.
            if (existingDialog == null && !this.getTypeDialog().isAdded()) {
                this.getTypeDialog().showDialog(childFragmentManager, "generation_type_dialog");
            }
        }
    }

    /**
     * Sends Home_ButtonClick with the localized button label and a generation_mode fixed to
     * classic for every button, so the label text depends on the device locale.
     */
    public final void trackButtonClick(int buttonNameRes) {
        AnalyticsTracker analytics = AppGlobals.analytics;
        Pair pairs[] = new Pair[2];
        pairs[0] = new Pair("button_name", getString(buttonNameRes));
        pairs[1] = new Pair("generation_mode", "classic");
        Map properties = MapsKt.mapOf(pairs);

        AnalyticsTracker.track("Home_ButtonClick", properties);
    }

}
