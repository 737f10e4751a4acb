/*
 * Runs the classic home screen, where a user types a topic, attaches reference files, picks an AI
 * model and starts slide generation. A lazily built SubTypePresenter loads prompt words, advanced
 * options, models and activities in initViews, and reports back through the AiGenerateListener
 * methods here. The shared fields referenceFiles, inputPreview, promptList and hasInput decide
 * whether the preview list shows and whether the rotating hint runs. Generation goes from
 * onApplyTemplate or onSubTypeListChanged to handleSubType, sometimes through a
 * GenerationTypeDialog, then to startGeneration, which checks VIP status before calling the
 * presenter. WeChat imports and payment results arrive as EventBus events; initViews must run
 * before onDestroyView or openWeChatUpload, since it creates wxMiniProgramManager.
 */
package app.ui.home;

import app.agent.ApiCallback;
import app.agent.BaseAvPresenter;
import app.agent.CreateTaskCallback;
import app.agent.SubTypePresenter;
import app.agent.WordListMergeTask;
import app.agent.WordListSetter;
import app.agent.WordListTypeToken;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.api3.AiPptApi;
import app.api3.ChatApi;
import app.attach.BaseFragment;
import app.attach.BasePickerFragment;
import app.attach.PickerView;
import androidx.viewbinding.ViewBindings;
import app.bridge.DispatchCallback;
import app.callback.ServiceCallback;
import kotlinx.coroutines.BuildersKt;
import app.databinding.ConstraintTextSwitchBinding;
import app.databinding.HomeBinding;
import app.core2.TaggedDispatcher;
import com.qualeria.aippt.modules.event.PaySuccessEvent;
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent;
import com.qualeria.aippt.ExtensionChinaKt;
import ui.ThrottledClickListener;
import app.convert.ActionLambda;
import app.json.GsonUtils;
import app.listener.AiGenerateListener;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.MiniProgramLauncher;
import app.login2.PaymentScenes;
import app.net.download.NetworkClients;
import app.network.ApiService;
import app.session.UserSession;
import app.storage.KeyValueStore;
import app.task.TaskDispatcher;
import app.text.StringUtils;
import app.ui.dialog.GenerationTypeDialog;
import app.ui.dialog.ImportOutlineFragment;
import app.ui.dialog.SpeechPopupDialog;
import app.view.ViewExtensionsKt;
import app.view.binding.TalkTextWatcher;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.ActivitiesModel;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.model.MemberVipParams;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.WordModel;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImportFileParams;
import com.qualeria.aippt.modules.create.controller.ClassicTemplateController;
import com.qualeria.aippt.modules.create.epoxy.controller.InputPreviewController;
import com.qualeria.aippt.modules.web.WebActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ClassicHomeFragment extends BasePickerFragment<SubTypePresenter, HomeBinding> implements AiGenerateListener {
    /**
     * True while the input has text or at least one reference file is attached; only
     * updateHintVisibility changes it, and while it is true the hint rotation stays stopped.
     */
    public boolean hasInput;
    /**
     * Last non-null CallModel taken from a SubTypeModel; handleSubType falls back to it when a
     * template carries no call, and a login event clears it.
     */
    public CallModel lastCallConfig;
    public final InputPreviewController inputPreview;
    public ImportOutlineFragment importDialog;
    public MiniProgramLauncher wxMiniProgramManager;
    public final ActivityResultLauncher importFileLauncher;
    public final Lazy presenterLazy;
    public final Lazy templateControllerLazy;
    /**
     * Files added by onListPicked; its size is also what getDefaultSubType returns.
     */
    public final ArrayList referenceFiles = new ArrayList();
    /**
     * Prompt words shown in tipsSwitcher; onItemsLoaded replaces the whole list and never empties
     * it.
     */
    public final ArrayList promptList = new ArrayList();
    /**
     * -1 means no prompt from the current list has been shown yet; each new list resets it.
     */
    public int recommendIndex = -1;
    public WordModel pendingSelection;
    /**
     * Posted to tipsSwitcher with a 2000 ms delay to rotate hints; it is removed before each
     * repost so posts never stack, and removed when input appears or the view is destroyed.
     */
    public final TaskDispatcher hintRunnable;
    /**
     * Searched by findVipParams for the entry with id 1.
     */
    public ArrayList advancedConfigs = new ArrayList();
    public AiModels.AiModel selectedAiModel;
    /**
     * Value 1 selects the WEWATCH_REGENERATE payment scene and any other value HOME_IMPORT_WORD,
     * both in startGeneration and onImportPaySuccess.
     */
    public int subType = 2;
    public int taskId = 1;
    /**
     * onDismiss writes this same value back.
     */
    public String topicText = "\u8f93\u5165\u4e3b\u9898";
    public SpeechPopupDialog speechDialog;

    /**
     * The presenter and template controller are lazy, so neither is built until first used; the
     * document launcher is registered here because AndroidX needs result launchers registered
     * before the fragment is created.
     */
    public ClassicHomeFragment() {
        ClickHandler presenterFactory = new ClickHandler(this, 0);
        this.presenterLazy = LazyKt.lazy(presenterFactory);
        this.inputPreview = new InputPreviewController();
        ActivityResultLauncher launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), (androidx.activity.result.ActivityResultCallback) new DispatchCallback(5, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.importFileLauncher = launcher;
        ClickHandler templateFactory = new ClickHandler(this, 6);
        this.templateControllerLazy = LazyKt.lazy(templateFactory);
        this.hintRunnable = new TaskDispatcher(5, this);
    }

    @Override
    public final String getTitle() {
        return "home_classic";
    }

    @Override
    public final void setAdvancedConfigs(ArrayList configs) {
        this.advancedConfigs = configs;
    }

    @Override
    public final void onAiModelSelected(AiModels.AiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        selectedAiModel = model;
        // The model's image goes into the view bound as ivClearPreview.
        ViewExtensionsKt.loadImage(getBinding().ivClearPreview, model.getImg());
    }

    @Override
    public final void onResultLoaded(RecommendActivityModel model) {
        // The header hides while the template controller shows the loaded recommendation;
        // onRefresh clears the model and shows the header again.
        ViewExtensionsKt.setGone(getBinding().layoutRecommendHeader.root);
        ClassicTemplateController controller = (ClassicTemplateController) templateControllerLazy.getValue();
        controller.updateRecommendModel(model);
    }

    @Override
    public final void onApplyTemplate(SubTypeModel subType) {
        // An empty config list makes handleSubType skip the type dialog and start generation with
        // task id 1.
        this.handleSubType(subType, new ArrayList());
    }

    @Override
    public final void onSubTypeListChanged(SubTypeModel subType, ArrayList configs) {
        Intrinsics.checkNotNullParameter(configs, "models");
        this.handleSubType(subType, configs);
    }

    @Override
    public final void onRefresh() {
        ClassicTemplateController controller = (ClassicTemplateController) templateControllerLazy.getValue();
        controller.updateRecommendModel(null);
        ViewExtensionsKt.setVisible(getBinding().layoutRecommendHeader.root);
    }

    @Override
    public final void onActivitiesChanged(ActivitiesModel model) {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching; the fragment adds the root view itself.
        View view = inflater.inflate(R.layout.home, null, false);
        // Tracks the id of the view being looked up, for the error message below
        int id = R.id.btn_generate_ppt;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_generate_ppt);
        if (button != null) {
            id = R.id.classic_mode_layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.classic_mode_layout);
            if (layout != null) {
                id = R.id.et_input;
                EditText text = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
                if (text != null) {
                    id = R.id.iv_ai_model_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ai_model_icon);
                    if (imageView != null) {
                        id = R.id.iv_clear_preview;
                        ImageView ivClearPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_clear_preview);
                        if (ivClearPreview != null) {
                            id = R.id.iv_file_upload;
                            ImageView ivFileUpload = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_file_upload);
                            if (ivFileUpload != null) {
                                id = R.id.iv_voice_input;
                                ImageView ivVoiceInput = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_voice_input);
                                if (ivVoiceInput != null) {
                                    id = R.id.model_selector_scroll;
                                    HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.model_selector_scroll);
                                    if (scrollView != null) {
                                        id = R.id.layout_recommend_header;
                                        View helloView = ViewBindings.findChildViewById(view, R.id.layout_recommend_header);
                                        if (helloView != null) {
                                            // The header is an included layout, so its views are
                                            // bound through their own binding class.
                                            ConstraintTextSwitchBinding binding = ConstraintTextSwitchBinding.bind(helloView);
                                            id = R.id.rv_recommended;
                                            BaseEpoxyRecyclerView rvRecommended = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_recommended);
                                            if (rvRecommended != null) {
                                                id = R.id.rv_work_style;
                                                BaseEpoxyRecyclerView rvWorkStyle = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_work_style);
                                                if (rvWorkStyle != null) {
                                                    id = R.id.tipsSwitcher;
                                                    TextSwitcher switcher = (TextSwitcher) ViewBindings.findChildViewById(view, R.id.tipsSwitcher);
                                                    if (switcher != null) {
                                                        id = R.id.tv_ai_model_name;
                                                        TextView tvAiModelName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ai_model_name);
                                                        if (tvAiModelName != null) {
                                                            id = R.id.tv_file_count;
                                                            TextView tvFileCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_file_count);
                                                            if (tvFileCount != null) {
                                                                id = R.id.tv_presentation_type_label;
                                                                TextView tvPresentationTypeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_presentation_type_label);
                                                                if (tvPresentationTypeLabel != null) {
                                                                    return new HomeBinding((ConstraintLayout)view, button, text, imageView, ivClearPreview, ivFileUpload, ivVoiceInput, binding, rvRecommended, rvWorkStyle, switcher, tvAiModelName, tvFileCount, tvPresentationTypeLabel);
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
        // Reached only when a lookup returned null; id then holds that lookup's id, so the message
        // names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The launcher is given the application context, not the hosting activity.
        Context context = requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        this.wxMiniProgramManager = new MiniProgramLauncher(context);
        getBinding().rvRecommended.setController(this.inputPreview);
        getBinding().rvWorkStyle.setController((ClassicTemplateController) this.templateControllerLazy.getValue());
        // The preview starts empty, so this hides the list until files are added.
        this.updateInputPreviewVisibility();
        this.inputPreview.setOnFileCloseClick(new ValueHandler(this, 7));
        HomeBinding binding1 = getBinding();
        SwitcherTextFactory factory = new SwitcherTextFactory(this);
        binding1.tipsSwitcher.setFactory(factory);
        HomeBinding binding2 = getBinding();
        // Type 1 is RELATIVE_TO_SELF: the new hint slides up from one full height below its place,
        // and the out animation moves the old one up by one full height, 280 ms each.
        Animation animation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        animation2.setDuration(280L);
        binding2.tipsSwitcher.setInAnimation(animation2);
        HomeBinding binding3 = getBinding();
        Animation animation3 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        animation3.setDuration(280L);
        binding3.tipsSwitcher.setOutAnimation(animation3);
        HomeBinding binding4 = getBinding();
        // Caps the typed or pasted input at 100000 characters.
        InputFilter[] inputFilter = new InputFilter[]{new InputFilter.LengthFilter(100000)};
        binding4.etInput.setFilters(inputFilter);
        SubTypePresenter presenter = getBasePresenter();
        AiGenerateListener owner = presenter.view;
        ((BaseFragment)owner).setPageIndex(null);
        KeyValueStore storageManager = KeyValueStore.INSTANCE;
        // A blank cached string skips parsing and keeps the empty list; a parse that returns null
        // also falls back to the empty list.
        String cachedList = storageManager.getString("word_list_cache");
        List cachedList2 = EmptyList.INSTANCE;
        Object localList = cachedList2;
        if (!StringsKt.isBlank(cachedList)) {
            Object parsed;
            try {
                parsed = (List) GsonUtils.fromJson(cachedList, new WordListTypeToken().getType());
                if (parsed == null) {
                    parsed = cachedList2;
                }
            }
            catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // A cached list that cannot be parsed falls back to the empty list
            if (!(parsed instanceof Result.Failure)) {
                localList = parsed;
            }
            localList = (List)localList;
        }
        Ref.ObjectRef popularList = new Ref.ObjectRef();
        Ref.ObjectRef recommendList = new Ref.ObjectRef();
        // Set to 2, one for each theme request below; both requests share mergeTask together with
        // the cached list.
        final Ref.IntRef batchCounter = new Ref.IntRef();
        batchCounter.element = 2;
        final WordListMergeTask mergeTask = new WordListMergeTask(batchCounter, popularList, recommendList, presenter, (List)localList);
        // Each request's result goes into its own Ref through a WordListSetter (0 for popular, 1
        // for recommended) before mergeTask sees it.
        WordListSetter popularSetter = new WordListSetter(popularList, 0);
        ((AiPptApi)ApiService.getInstance(AiPptApi.class)).getPopularThemes(1, 24, 9).observe(owner, new ServiceCallback(mergeTask, 10, popularSetter));
        WordListSetter recommendSetter = new WordListSetter(recommendList, 1);
        ((AiPptApi)ApiService.getInstance(AiPptApi.class)).getRecommendThemes(1, 24, 9).observe(owner, new ServiceCallback(mergeTask, 11, recommendSetter));
        // Then the senior-options and custom-models requests are observed on the presenter's view,
        // each answered by an ApiCallback on the presenter with selectors 2 and 3.
        getBasePresenter().restoreAdvancedConfigs();
        getBasePresenter().restoreAiModels();
        presenter = getBasePresenter();
        PickerView pickerListener = ((BaseAvPresenter) presenter).view;
        pickerListener.setPageIndex(null);
        ApiCallback listener = new ApiCallback(presenter, 2);
        ((AiPptApi)ApiService.getInstance(AiPptApi.class)).getSeniorOptions("").observe(pickerListener, listener);
        presenter = getBasePresenter();
        presenter.getClass();
        BaseRequestLiveData<AiModels> customModels = ((AiPptApi)ApiService.getInstance(AiPptApi.class)).getCustomModels();
        ApiCallback aiModelsCallback = new ApiCallback(presenter, 3);
        customModels.observe(((BaseAvPresenter) presenter).view, aiModelsCallback);
        getBasePresenter().loadActivityList();
    }

    @Override
    public final void initData() {
        // Every button goes through ThrottledClickListener around ClickHandler(14,
        // ValueHandler(this, n)); the number n picks the action in ValueHandler, and the generate
        // button uses 9.
        getBinding().layoutRecommendHeader.text.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 8))));
        HomeBinding binding3 = getBinding();
        // Watches typing so the hint and preview state can follow the text.
        TalkTextWatcher talkTextWatcher = new TalkTextWatcher(1, this);
        binding3.etInput.addTextChangedListener(talkTextWatcher);
        HomeBinding binding = getBinding();
        ThemeClickListener clickListener = new ThemeClickListener(this, 0);
        binding.etInput.setOnClickListener(clickListener);
        HomeBinding binding1 = getBinding();
        ThemeClickListener switcherClickListener = new ThemeClickListener(this, 1);
        binding1.tipsSwitcher.setOnClickListener(switcherClickListener);
        getBinding().ivAiModelIcon.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 10))));
        getBinding().tvAiModelName.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 0))));
        getBinding().tvFileCount.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 1))));
        getBinding().tvPresentationTypeLabel.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 2))));
        getBinding().ivClearPreview.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 3))));
        getBinding().ivFileUpload.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 4))));
        getBinding().ivVoiceInput.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 5))));
        getBinding().btnGeneratePpt.setOnClickListener(new ThrottledClickListener(new app.ui3.ClickHandler(14, new ValueHandler(this, 9))));
    }

    @Override
    public final void onDataChanged(ArrayList list) {
    }

    @Override
    public final void onItemsLoaded(List items) {
        // An empty result is ignored, so the previous prompts keep rotating.
        if (!items.isEmpty()) {
            promptList.clear();
            promptList.addAll((Collection<? extends WordModel>)items);
            recommendIndex = -1;
            pendingSelection = null;
            // Rotation starts only when nothing is typed or attached; removing the runnable first
            // keeps one pending post at most.
            if (!hasInput) {
                getBinding().tipsSwitcher.removeCallbacks(hintRunnable);
                getBinding().tipsSwitcher.postDelayed(hintRunnable, 2000L);
            }
        }
    }

    @Override
    public final int getDefaultSubType() {
        // For example, with two attached files this returns 2, and with none it returns 0.
        return referenceFiles.size();
    }

    @Override
    public final void onDismiss() {
        Editable editable = getBinding().etInput.getText();
        if (editable != null) {
            editable.clear();
        }
        referenceFiles.clear();
        inputPreview.clearAll();
        updateInputPreviewVisibility();
        // Runs after the text and files are cleared, so hasInput flips back to false and rotation
        // restarts when prompts exist.
        updateHintVisibility();
        topicText = "\u8f93\u5165\u4e3b\u9898";
    }

    @Override
    public final void onDestroyView() {
        // Stops the hint runnable before the binding goes away, so it does not run against a
        // destroyed view.
        getBinding().tipsSwitcher.removeCallbacks(hintRunnable);
        importDialog = null;
        MiniProgramLauncher launcher = wxMiniProgramManager;
        if (launcher == null) {
            // Throws when initViews never created the launcher.
            Intrinsics.throwUninitializedPropertyAccessException("wxMiniProgramManager");
            throw null;
        } else {
            // The launcher is detached before the base class tears down the view.
            launcher.api.detach();
            super.onDestroyView();
        }
    }

    @Override
    public final void onLoginEvent(UserSession userSession) {
        Intrinsics.checkNotNullParameter(userSession, "event");
        super.onLoginEvent(userSession);
        lastCallConfig = null;
        referenceFiles.clear();
        inputPreview.clearAll();
        // The event can arrive while the fragment has no view; data state is cleared anyway, and
        // views are touched only when bound.
        if (isAdded() && hasBinding()) {
            Editable editable = getBinding().etInput.getText();
            if (editable != null) {
                editable.clear();
            }
            updateInputPreviewVisibility();
            updateHintVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onImportPaySuccess(PaySuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Uses the same subType rule as startGeneration; payment events for any other order type
        // are ignored.
        PaymentSceneConfig scene = subType == 1 ? PaymentScenes.WEWATCH_REGENERATE : PaymentScenes.HOME_IMPORT_WORD;
        if (event.getOrder_type() != scene.orderType) {
            return;
        }
        Stack stack = ActivityStack.activities;
        Activity topActivity = ActivityStack.getTopActivity();
        WebActivity webActivity = null;
        // A WebActivity on top, such as a payment page, is closed before work resumes.
        if (topActivity instanceof WebActivity) {
            webActivity = (WebActivity)topActivity;
        }
        if (webActivity != null) {
            webActivity.finish();
        }
        // Runs ImportPayResumeTask in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportPayResumeTask(this, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWechatImportResult(WXLaunchMiniProgramEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Imports that arrive while this screen is not visible are dropped.
        if (!isVisible()) {
            return;
        }
        ImportOutlineFragment dialog = importDialog;
        if (dialog != null) {
            dialog.closeDialog();
        }
        importDialog = null;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing the same on every device, so "MD" becomes "md".
        String fileType = event.getExt().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue((Object)fileType, "toLowerCase(...)");
        // The config carries task id 1, the file URL and extension, and sets the channel's second
        // flag, the one buildTaskConfig fills from isWeWatch.
        GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(-1, event.getTitle(), "", 0, "", "", null, 1, 0), new ImportFileParams(event.getUrl(), fileType), new ChannelSpecificParams(false, true, false, null), -1, null, null, null, null, null, 0, null, "");
        // Pattern.matches needs the whole string to match, so "md" passes and "mdx" does not.
        if (Pattern.matches("mm|xmind|md", fileType)) {
            SubTypePresenter presenter = getBasePresenter();
            presenter.getClass();
            ImportFileParams importParams = config.getImportParams();
            // Extension and URL are read back from the config, with empty strings when either is
            // missing.
            String fileExt = null;
            if (importParams != null) {
                fileExt = importParams.getFileExt();
            }
            if (fileExt == null) {
                fileExt = "";
            }
            String ext = fileExt.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue((Object)ext, "toLowerCase(...)");
            String fileUrl = "";
            ImportFileParams importParams2 = config.getImportParams();
            if (importParams2 != null) {
                String url = importParams2.getFileUrl();
                if (url != null) {
                    fileUrl = url;
                }
            }
            boolean matchesExt = Pattern.matches("mm|xmind|md", ext);
            PickerView pickerView2 = presenter.view;
            if (matchesExt) {
                // Shows the identifying state, then asks the chat API to generate from the file;
                // CreateTaskCallback gets the config, URL and extension to create the task.
                pickerView2.setPageIndex(R.string.identifying);
                ((ChatApi)ApiService.getInstance(ChatApi.class)).generateFile("file", fileUrl).observe(pickerView2, new CreateTaskCallback(presenter, config, fileUrl, ext));
            }
            else {
                pickerView2.updateProgress(R.string.upload_success);
            }
        }
        else if (Pattern.matches("txt|doc|docx|pdf", fileType)) {
            BaseFragment.showToast$default(this, null, 3);
            getBasePresenter().importFile(config, new TaggedDispatcher(this, event, 9, false));
        }
        else {
            // Any other extension, including an empty one, only gets a toast.
            String unsupportedMessage = this.getString(R.string.unsupported_file_format_import);
            Intrinsics.checkNotNullExpressionValue((Object)unsupportedMessage, "getString(...)");
            showToastMessage(unsupportedMessage, null);
        }
    }

    @Override
    public final void onListPicked(ArrayList list) {
        // Picked files are kept as FileModel for state and turned into ReferenceFileModel rows for
        // the preview list.
        referenceFiles.addAll(list);
        ArrayList<ReferenceFileModel> fileList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FileModel file : (ArrayList<FileModel>)list) {
            fileList.add(new ReferenceFileModel(null, file.getName(), file.getType(), file.getFormatSize(), file.getContent(), file.getCreateTime(), 1, 100, null));
        }
        inputPreview.addFiles(fileList);
        // The preview is refreshed first, then hint state, so attaching a file with an empty input
        // sets hasInput to true.
        updateInputPreviewVisibility();
        updateHintVisibility();
    }

    @Override
    public final SubTypePresenter getBasePresenter() {
        return (SubTypePresenter) presenterLazy.getValue();
    }

    public final void updateInputPreviewVisibility() {
        HomeBinding binding = getBinding();
        // An empty preview is gone, so it takes no space.
        int visibility = inputPreview.isEmpty() ? View.GONE : View.VISIBLE;
        binding.rvRecommended.setVisibility(visibility);
    }

    public final void updateHintVisibility() {
        HomeBinding binding = getBinding();
        Editable text = binding.etInput.getText();
        // Acts only on changes: typing "a" with no files turns hasInput from false to true once,
        // and later keystrokes do nothing here.
        if ((text != null && text.length() > 0 || !referenceFiles.isEmpty()) == true) {
            if (!hasInput) {
                hasInput = true;
                pendingSelection = null;
                getBinding().tipsSwitcher.removeCallbacks(hintRunnable);
                // INVISIBLE keeps the switcher's space in the layout, so the input does not shift.
                getBinding().tipsSwitcher.setVisibility(View.INVISIBLE);
                getBinding().etInput.setHint(R.string.input_keyword);
            }
        } else if (hasInput) {
            hasInput = false;
            pendingSelection = null;
            getBinding().tipsSwitcher.setVisibility(View.INVISIBLE);
            getBinding().etInput.setHint(R.string.input_keyword);
            // Rotation restarts only when there are prompts to show.
            if (!promptList.isEmpty()) {
                getBinding().tipsSwitcher.removeCallbacks(hintRunnable);
                getBinding().tipsSwitcher.postDelayed(hintRunnable, 2000L);
            }
        }
    }

    public final void startGeneration(CallModel call, int taskId) {
        // The task id is stored even when the payment dialog is shown instead.
        this.taskId = taskId;
        PaymentSceneConfig scene = subType == 1 ? PaymentScenes.WEWATCH_REGENERATE : PaymentScenes.HOME_IMPORT_WORD;
        AccountManager manager = AccountManager.instance;
        AccountManager.instance.getClass();
        UserInfo userInfo = AccountManager.getUser();
        // A null user, as when logged out, or a non-VIP user gets the payment dialog for the
        // current scene instead of a generation.
        if (userInfo != null && userInfo.isVip()) {
            getBasePresenter().startGenerate(ClassicHomeFragment.buildTaskConfig(call, taskId));
        }
        else {
            AppRouter.showPaymentDialog(scene, 0, null, null, 62);
        }
    }

    public final void handleSubType(SubTypeModel subType, ArrayList configs) {
        // The template's own call wins; if both it and lastCallConfig are null, nothing happens.
        CallModel call = subType.getCall();
        if (call == null) {
            call = lastCallConfig;
            if (call == null) {
                return;
            }
        }
        lastCallConfig = call;
        this.subType = subType.getSubType();
        // With two or more configs the user picks one in a dialog; with one, its id is used; with
        // none, the id defaults to 1.
        if (configs.size() > 1) {
            GenerationTypeDialog dialog = new GenerationTypeDialog();
            dialog.items.clear();
            dialog.updateItems(configs, false);
            // The dialog's listener carries the resolved call, so the choice reaches generation
            // with it.
            dialog.listener = new ActionLambda(this, 2, call);
            FragmentManager fm = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)fm, "getChildFragmentManager(...)");
            dialog.showDialog(fm, "generation_type_dialog");
        }
        else {
            AppSubTypeWorkModel workModel = (AppSubTypeWorkModel)CollectionsKt.firstOrNull(configs);
            int id = 1;
            if (workModel != null) {
                id = workModel.getId();
            }
            startGeneration(call, id);
        }
    }

    public final MemberVipParams findVipParams() {
        Object advancedItem;
        // Linear search for the first advanced config with id 1; every element is cast to
        // AdvancedConfigModel.
        Iterator iterator = advancedConfigs.iterator();
        do {
            if (!iterator.hasNext()) {
                advancedItem = null;
                break;
            }
            advancedItem = iterator.next();
        } while (((AdvancedConfigModel)advancedItem).getId() != 1);
        AdvancedConfigModel model = (AdvancedConfigModel)advancedItem;
        // Returns null when no such config exists or it has no selected child.
        if (model == null) {
            return null;
        }
        AdvancedConfigModel config = model.getSelectedChild();
        if (config == null) {
            return null;
        }
        return config.getMemberVipParams();
    }

    public final void showImportFileDialog() {
        // Showing a dialog after the child manager has saved its state would throw, so the dialog
        // is skipped then.
        if (isAdded() && !getChildFragmentManager().isStateSaved()) {
            ImportOutlineFragment dialog = new ImportOutlineFragment();
            // Both popup actions get the dialog, so each can act on it.
            dialog.firstPopup = new ImportAction(this, dialog, 0);
            dialog.secondPopup = new ImportAction(this, dialog, 1);
            FragmentManager fm = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)fm, "getChildFragmentManager(...)");
            dialog.showDialog(fm, "import_file_dialog");
            // Kept so onWechatImportResult can close it when a WeChat upload comes back.
            importDialog = dialog;
        }
    }

    public final void openWeChatUpload() {
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        // A logged-out user is sent to login from the top activity, with ClickHandler(this, 5) as
        // the callback, and no mini program is opened.
        if (!AccountManager.isLoggedIn()) {
            Stack stack = ActivityStack.activities;
            Activity activity = ActivityStack.getTopActivity();
            if (activity != null) {
                ClickHandler listener = new ClickHandler(this, 5);
                ExtensionChinaKt.toLogin(activity, listener, null, "", "");
            }
            return;
        }
        // The page path carries the user's token as a query parameter.
        String path = StringUtils.concat("pages/uploadByVx/uploadPage?token=", AccountManager.getToken(), "&Device=Android&wxId=YOUR_WECHAT_APP_ID");
        MiniProgramLauncher launcher = wxMiniProgramManager;
        if (launcher == null) {
            // Throws if initViews has not created the launcher yet.
            Intrinsics.throwUninitializedPropertyAccessException("wxMiniProgramManager");
            throw null;
        }
        launcher.launchMiniProgram(path);
    }

    public static void trackButtonClick(String buttonName) {
        AnalyticsTracker tracker = AppGlobals.analytics;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("button_name", buttonName);
        pairs[1] = new Pair("generation_mode", "classic");
        // Each click is sent as a Home_ButtonClick event with its button name and generation_mode
        // fixed to classic.
        AnalyticsTracker.track("Home_ButtonClick", MapsKt.mapOf(pairs));
    }

    public static GenerateTaskConfig buildTaskConfig(CallModel call, int taskId) {
        // Maps a CallModel into the generation request: title and raw text plus taskId into
        // CreateTaskParams, URL and extension into ImportFileParams, isWeWatch into the channel
        // params, and the call's template model.
        return new GenerateTaskConfig(new CreateTaskParams(-1, call.getTitle(), call.getRawText(), 0, "", "", null, taskId, 0),
                new ImportFileParams(call.getUrl(), call.getExt()), new ChannelSpecificParams(false, call.getIsWeWatch(), false, null),
                -1, call.getTemplateModel(), null, null, null, null, 0, null, "");
    }
}
