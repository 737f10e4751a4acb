/*
 * Runs the screen that streams a generated outline into a list and then moves the user on to
 * building slides. initView restores a GenerateTaskConfig serialized in the cache directory and
 * validates it. It then asks the GenerateTaskPresenter to start either the outline stream or, when
 * isSmartLayout is 1, the smart-layout stream; resetGenerationState and beginGenerating clear the
 * shared flags, queues and uiHandler messages before each run. Outline text waits in typingQueue
 * as (text, interval) pairs; drainTypingQueue adds one OutlineModel per entry and types it
 * character by character through delayed posts, while typeNextThinkChar types thinkBuffer on its
 * own handler and starts the drain once the think part is finished. When the queue is empty and
 * pendingChunkCount is 0 the run closes, and onClick routes the header, regenerate, download and
 * image-option views to presenter calls.
 */
package com.qualeria.aippt.modules.generate.activity;

import com.qualeria.aippt.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.analytics.ActionRunnable;

import app.event.EventRouter;
import app.event.ImageSourcesEvent;
import app.event.ShowImageSourceDialog;
import app.event.ShowMarketingActivityDialog;
import app.event.SmartImageSettingsEvent;
import app.event.WebDialog;

import app.ui.ResourceHolder;
import app.ui.SharedStateHolder;
import app.ui.ShowItemsCoroutine;
import app.ui.StorageConfig;
import ui.ThrottledClickListener;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
import android.text.TextUtils;

import kotlinx.coroutines.Job;

import app.presenter.Presenter;

import app.epoxy.item.InputGestureListener;

import app.api3.ChatApi;

import app.adapter.TaskDispatcher;

import app.agent.AiGeneratePresenter;

import app.bridge2.Dispatcher;

import app.bridge.BridgeTask;

import app.animation.TaskHandler;

import app.generate.GenerateRequestCallback;
import app.generate.GenerateTaskCallback;
import app.generate.GenerateTaskPresenter;
import app.generate.SmartLayoutCallback;

import app.generate.flow.GenerateActivityTask;
import app.generate.flow.GenerateContentTask;
import app.generate.flow.GenerateDeferredAction;
import app.generate.flow.GenerateInsetsListener;
import app.generate.flow.GenerateScrollListener;
import app.generate.flow.GenerateCallback;
import app.generate.flow.GenerateTouchListener;
import app.generate.flow.GenerateTypewriterStep;
import app.generate.flow.PromptIfEligible;
import app.generate.flow.ShowGenerateFailure;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.view.ViewExtensionsKt;
import androidx.viewbinding.ViewBindings;

import app.contract.PageFragmentContract;

import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.ConstraintTextSwitchBinding;
import app.databinding.GenerateBinding;
import app.stream2.GenerateStreamParser;

import app.ui.dialog.DraftFragment;

import app.convert.ActionLambda;

import app.talk.read.TalkCreateCallback;

import app.core2.TaggedDispatcher;

import app.callback.ServiceCallback;

import com.qualeria.aippt.modules.generate.GenerateImageFactory;
import app.dispatch.ServiceLocator;

import app.aiapi.AiApiService;

import app.wrapper.MultiTypeHolder;

import app.di.ActionDispatcher;
import app.di.ProviderFactory;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.account.UserInfo;

import app.logging.AppLogger;

import app.net.download.NetworkClients;

import app.livedata.BaseRequestLiveData;

import app.keyboard.KeyboardUtils;

import kotlin.Pair;
import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewCompat;

import touch.ViewTouchHandler;

import app.web.WebCallbacks;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.AppImageModel;
import com.qualeria.aippt.model.CountModel;
import com.qualeria.aippt.model.OutlineModel;
import com.qualeria.aippt.model.GenerateImageModel;
import com.qualeria.aippt.model.ImageSourceModel;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.SmartLayoutCreateParams;
import com.qualeria.aippt.model.SmartLayoutProgressModel;
import com.qualeria.aippt.model.SmartLayoutTaskModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImageSourceConfig;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.loading.LoadingIndicatorView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

/**
 * PPT 大纲生成页
 */
public final class GenerateActivity extends BaseActivity<GenerateTaskPresenter, GenerateBinding> implements PageFragmentContract, View.OnClickListener {
    public static final int INITIAL_STATE = 0;

    /** Points one generation costs, as the points check last answered. */
    public int costPerOnce;

    public final void setCostPerOnce(int costPerOnce) {
        this.costPerOnce = costPerOnce;
    }
    /**
     * Count of thinkBuffer characters already shown; typeNextThinkChar raises it by one per call
     * and displays the buffer prefix of that length, and resetGenerationState sets it back to 0.
     */
    public int thinkTypingIndex;
    /**
     * Cleared by typeNextThinkChar once the shown prefix has caught up with thinkBuffer;
     * resetGenerationState also clears it.
     */
    public boolean isThinkTyping;
    public boolean isThinkCollapsed;
    /**
     * When set and think typing has caught up, typeNextThinkChar finalizes the think content and
     * may start draining typingQueue, so outline text waits behind the think part.
     */
    public boolean isThinkFinished;
    /**
     * While true, scheduleTyping posts nothing; cancelTyping clears it.
     */
    public boolean isContentPaused;
    /**
     * Set by beginGenerating after the reset and cleared when the queue drains to completion or a
     * smart-layout run fails; scheduleTyping posts only while it is true.
     */
    public boolean isGenerating;
    /**
     * Guard so that at most one typingRunnable is waiting on the recycler view; scheduleTyping
     * sets it and cancelTyping clears it.
     */
    public boolean isTypingScheduled;
    /**
     * Set first thing in onFinished; drainTypingQueue checks it on entry and again before
     * scheduling typewriter steps, so steps already posted stop feeding a closed page.
     */
    public boolean isReleased;
    /**
     * Built in initView only on the branch that shows the image source layout and left null
     * otherwise; the image-source and header click paths check it for null before use.
     */
    public SharedStateHolder imageSourceHelper;
    /**
     * Created by beginGenerating in smart-layout mode with the first stage running and three
     * pending; drainTypingQueue marks it complete before the progress row is removed.
     */
    public SmartLayoutProgressModel smartLayoutProgress;
    /**
     * Blocks a second smart-layout submit from the header view until onItemAction,
     * resetGenerationState or a regenerate click clears it.
     */
    public boolean isSmartLayoutClickHandled;
    /**
     * True while a drainTypingQueue chain is in progress; typeNextThinkChar starts a drain only
     * when it is false, and an empty queue with chunks still pending sets it false so a later call
     * can restart the chain.
     */
    public boolean isThinkDispatching;
    /** The task streams a <think> part before the outline (type 2; see thinkProgressWeight). */
    public boolean isThinkMode;
    /** 1 while the stream's error reply is shown, 0 once a section arrives (GenerateStreamParser). */
    public int pptCreationFailed;
    /**
     * Outstanding stream chunks; drainTypingQueue treats an empty queue as the end of generation
     * only when this is 0, and resetGenerationState zeroes it.
     */
    public int pendingChunkCount;
    /**
     * Set when the controller classifies a queued text as type 5; at the end of a non-smart run
     * with task type 5, 6 or 7 it triggers the long toast about removed headings.
     */
    public boolean hasRetryableError;
    /**
     * Main-thread handler carrying the timeout and delay messages, the per-character typewriter
     * steps and posted stage updates; onFinished clears everything queued on it.
     */
    public final TaskHandler uiHandler;
    /**
     * Starts empty, so the smart-image and image-settings clicks do nothing until a list of models
     * has been assigned.
     */
    public List appImageModels;
    /**
     * Posted on the recycler view by scheduleTyping and removed there by cancelTyping.
     */
    public final GenerateActivityTask typingRunnable;
    /**
     * Removed from uiHandler by cancelTyping, so a typing cancel also drops this pending task.
     */
    public final GenerateActivityTask timeoutRunnable;
    /**
     * Message code 1; armed for 60 s by initView and beginGenerating, shortened to 300 ms by a
     * failed onGenerateResult, and removed when generation completes.
     */
    public final int timeoutMessageWhat;
    /**
     * Message code 2; sent 2 s after a non-smart beginGenerating and removed when the queue
     * drains.
     */
    public final int delayMessageWhat;
    /**
     * Default instance until initView swaps in the cached config; resetGenerationState and
     * isSmartLayoutMode read it, so it must hold the real config before a run starts.
     */
    public GenerateTaskConfig taskConfig;
    /**
     * Builds the GenerateV3Controller on first getController call and returns the same instance
     * afterwards.
     */
    public final Lazy controllerLazy;
    /**
     * Cleared inside a lock on the list itself, so any other code touching it from another thread
     * has to synchronize on the same object.
     */
    public final ArrayList pendingItems;
    /**
     * FIFO of Pair(text, interval in ms) entries; drainTypingQueue polls one per call and
     * resetGenerationState empties it.
     */
    public final LinkedList typingQueue;
    // 有 thinking 时为 0.33，否则为 1.0
    public double thinkProgressWeight;
    /**
     * Separate from uiHandler so that resetGenerationState can drop all pending think-typing steps
     * with one removeCallbacksAndMessages(null) call.
     */
    public final Handler typingHandler;
    /**
     * Think text waiting to be typed; typeNextThinkChar displays successive prefixes of it and
     * resetGenerationState truncates it to length 0.
     */
    public final StringBuilder thinkBuffer;
    /**
     * Loading dialog shown by setPageIndex for tip texts and dismissed by onRetry; created on
     * first use.
     */
    public final Lazy loadingDialogLazy;

    public GenerateActivity() {
        super();
        // Both handlers are bound to the main looper, so every delayed typing or timeout task runs
        // on the UI thread.
        Looper mainLooper = Looper.getMainLooper();
        uiHandler = new TaskHandler(GenerateActivity.this, mainLooper, 2);
        appImageModels = CollectionsKt.emptyList();
        typingRunnable = new GenerateActivityTask(GenerateActivity.this, 11);
        timeoutRunnable = new GenerateActivityTask(GenerateActivity.this, 12);
        timeoutMessageWhat = 1;
        delayMessageWhat = 2;
        taskConfig = new GenerateTaskConfig();
        GenerateDeferredAction viewCreator = new GenerateDeferredAction(GenerateActivity.this, 1);
        controllerLazy = kotlin.LazyKt.lazy(viewCreator);
        pendingItems = new ArrayList<>();
        typingQueue = new LinkedList<>();
        thinkProgressWeight = 1.0;
        typingHandler = new Handler(Looper.getMainLooper());
        thinkBuffer = new StringBuilder();
        ProviderFactory loadingCreator = new ProviderFactory(10);
        loadingDialogLazy = kotlin.LazyKt.lazy(loadingCreator);
    }

    /**
     * Passing null hides both the operate menu and the loading group, TRUE shows the generating
     * text with the indicator, and FALSE brings the menu back; see updateLoadingState.
     */
    public static void showLoadingState(GenerateActivity activity, Boolean loading) {
        activity.updateLoadingState(loading, activity.getString(R.string.generating_loading), true);
    }

    /**
     * Sends one Generate_ButtonClick event. One branch sends the given name plus the current page
     * name; the other sends only a button name, replaced by the view's text when the view is a
     * TextView. For example, the header click passes titleText, so that branch reports the title's
     * current text, such as the select-template heading, instead of "Select a template".
     */
    public static void trackButtonClick(View view, String buttonName) {
        if (StringsKt.startsWith("yingyongbao", "google", false)) {
            AnalyticsTracker analytics = AppGlobals.analytics;
            Pair[] params = new Pair[2];
            params[0] = new Pair("button_name", buttonName);
            String pageName = AnalyticsTracker.getCurrentPageName();
            params[1] = new Pair("page_name", pageName);
            AnalyticsTracker.track("Generate_ButtonClick", MapsKt.mapOf(params));
        } else {
            AnalyticsTracker analytics = AppGlobals.analytics;
            TextView textView;
            if (view instanceof TextView) {
                textView = (TextView) view;
            } else {
                textView = null;
            }
            // 优先使用按钮上显示的文字
            if (textView != null) {
                CharSequence text = textView.getText();
                if (text != null) {
                    String label = text.toString();
                    if (label != null) {
                        buttonName = label;
                    }
                }
            }
            AnalyticsTracker.track("Generate_ButtonClick", MapsKt.mapOf(new Pair("button_name", buttonName)));
        }
    }

    @Override
    public final GenerateBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.generate_activity, null, false);
        int id;

        // Each required child is looked up in turn; the first one missing breaks out of this block
        // with id still holding its resource id, so the exception below names exactly that view.
        found:
        {
            id = R.id.card_view1;
            CardView cardView1 = (CardView) ViewBindings.findChildViewById(inflate, id);
            if (cardView1 == null)
                break found;

            id = R.id.card_view2;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, id);
            if (cardView2 == null)
                break found;

            id = R.id.flow_017f;
            Flow flow = (Flow) ViewBindings.findChildViewById(inflate, id);
            if (flow == null)
                break found;

            id = R.id.iv_smart_layout;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView == null)
                break found;

            id = R.id.group_01a6;
            Group group = (Group) ViewBindings.findChildViewById(inflate, id);
            if (group == null)
                break found;

            id = R.id.image_settings_button;
            ImageView imageSettingsButton = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageSettingsButton == null)
                break found;

            id = R.id.header_layout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (headerLayout == null)
                break found;

            id = R.id.progress_layout;
            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (progressLayout == null)
                break found;

            id = R.id.image_source_layout;
            LinearLayout imageSourceLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (imageSourceLayout == null)
                break found;

            id = R.id.status_layout;
            // status_layout, tv_progress_percent_sign and id_0569 are only checked for presence;
            // the binding does not keep them.
            if ((FrameLayout) ViewBindings.findChildViewById(inflate, id) == null)
                break found;

            id = R.id.list_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
            if (frameLayout == null)
                break found;

            id = R.id.switch_view;
            View includeGroup = ViewBindings.findChildViewById(inflate, id);
            if (includeGroup == null)
                break found;

            // switch_view is wrapped in its own include binding, and the text view inside it is
            // what initData attaches a click listener to.
            ConstraintTextSwitchBinding include = ConstraintTextSwitchBinding.bind(includeGroup);

            id = R.id.lay_operate_menu_0280;
            ConstraintLayout layOperateMenu = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (layOperateMenu == null)
                break found;

            id = R.id.include_view;
            View layoutQuicklyImage = ViewBindings.findChildViewById(inflate, id);
            if (layoutQuicklyImage == null)
                break found;

            // The include_view child is bound for validation only; the returned binding is not
            // stored.
            ConstraintImageSwitchBinding.bind(layoutQuicklyImage);

            id = R.id.loading_view_02b4;
            LoadingIndicatorView loadingIndicator = (LoadingIndicatorView) ViewBindings.findChildViewById(inflate, id);
            if (loadingIndicator == null)
                break found;

            // The root view is passed twice to GenerateBinding, as root and as the content layout
            // that smart-layout mode gives a background.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

            id = R.id.recycler_view_0359;
            BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (recyclerView == null)
                break found;

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (titleText == null)
                break found;

            id = R.id.default_image_button;
            TextView defaultImageButton = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (defaultImageButton == null)
                break found;

            id = R.id.smart_image_button;
            TextView smartImageButton = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (smartImageButton == null)
                break found;

            id = R.id.tv_progress_percent_sign;
            if ((TextView) ViewBindings.findChildViewById(inflate, id) == null)
                break found;

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (progressText == null)
                break found;

            id = R.id.download_text;
            TextView downloadButton = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (downloadButton == null)
                break found;

            id = R.id.bottom_bar;
            TextView bottomBar = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (bottomBar == null)
                break found;

            id = R.id.tv_image_source;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView == null)
                break found;

            id = R.id.loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (loadingText == null)
                break found;

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (subtitleText == null)
                break found;

            id = R.id.id_0569;
            if (ViewBindings.findChildViewById(inflate, id) == null)
                break found;

            return new GenerateBinding(constraintLayout, cardView1, cardView2, flow, imageView, group,
                imageSettingsButton, headerLayout, progressLayout, imageSourceLayout, frameLayout, include,
                layOperateMenu, loadingIndicator, constraintLayout, recyclerView, titleText, defaultImageButton,
                smartImageButton, progressText, downloadButton, bottomBar, textView, loadingText, subtitleText);
        }

        // Reached only through a break, so id is the first required view that was not found.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 读取缓存的生成参数并初始化界面
     */
    @Override
    public final void initView() {
        // Start time for the logged duration of reading and restoring the cached config.
        long startTime = System.currentTimeMillis();
        app.ui.StoragePaths cache = StorageConfig.config;
        String cacheDir = cache.cacheDir;
        Object selectedSource = null;
        Object cachedConfig;
        if (cacheDir != null) {
            try {
                // The config was written with Java serialization to the fixed
                // "/0/generate_params.cache" file under the cache directory; a missing file, a
                // null cache directory or any read or class error all end as null.
                String path = cacheDir.concat("/0/generate_params.cache");
                File file = new File(path);
                if (file.exists()) {
                    FileInputStream stream = new FileInputStream(file);
                    cachedConfig = new ObjectInputStream(stream).readObject();
                    // The stream is closed only on the success path; an exception from readObject
                    // skips the close.
                    stream.close();
                } else {
                    cachedConfig = null;
                }
            } catch (Exception e) {
                cache.logger.getClass();
                cachedConfig = null;
            }
        } else {
            cachedConfig = null;
        }

        GenerateTaskConfig config;
        // An object of any other type is treated the same as a missing cache.
        if (cachedConfig instanceof GenerateTaskConfig) {
            config = (GenerateTaskConfig) cachedConfig;
        } else {
            config = null;
        }
        Lazy loggerHolder = kotlin.LazyKt.lazy(AppLogger::new);
        // Without a config the page cannot run, so it shows a toast and finishes before any view
        // or analytics setup.
        if (config == null) {
            showToast("", null, 0);
            ((AppLogger) loggerHolder.getValue()).getClass();
            finish();
            return;
        }

        taskConfig = config;
        AppLogger logger = (AppLogger) loggerHolder.getValue();
        String time = "" + (System.currentTimeMillis() - startTime) + "";
        logger.getClass();
        AppLogger.log(time);

        boolean isYingyongbao = StringsKt.startsWith("yingyongbao", "", false);
        boolean showImageSource = true;
        if (isYingyongbao) {
            String title = getString(R.string.generate_ppt);
            setTitleBar(R.drawable.ic_title_back, title, getString(R.string.report));
        } else {
            setTitleRes(R.string.generate_ppt);
        }

        // Smart-layout mode needs a smart-layout task and the outline mode needs a taskId other
        // than -1; either failure closes the page before generation starts.
        if (isSmartLayoutMode() && taskConfig.getSmartLayoutTask() == null) {
            String text = getString(R.string.invalid_page_parameters);
            showToast(text, null, 0);
            finish();
            return;
        }
        if (!isSmartLayoutMode() && taskConfig.getTaskId() == -1) {
            showToast("taskId invalid", null, 0);
            finish();
            return;
        }

        AnalyticsTracker analytics = AppGlobals.analytics;
        TemplateModel template = taskConfig.getTemplate();
        Pair eventName = new Pair("event_name", "generate_page_view_app");
        // The source is reported as "template" when the config carries a template and "home"
        // otherwise, and the template id is added only in the first case.
        String source = template != null ? "template" : "home";
        LinkedHashMap params = MapsKt.linkedMapOf(eventName, new Pair("source", source));
        if (template != null) {
            params.put("template", String.valueOf(template.getId()));
        }
        AnalyticsTracker.sendCommonEvent(analytics, params, null, 6);

        if (!isSmartLayoutMode() && taskConfig.getTemplate() == null) {
            TextView titleText = getBinding().titleText;
            String text = getString(R.string.select_a_template);
            titleText.setText(text);
        } else {
            TextView titleText = getBinding().titleText;
            String text = getString(R.string.generate_ppt_heading);
            titleText.setText(text);
        }

        // The subtitle view is the regenerate button in onClick; it is hidden for document
        // channels and for task types 5, 6 and 7.
        if (!taskConfig.getChannelParams().isDocument()) {
            int type = taskConfig.getBaseParams().getType();
            if (7 == type || 6 == type || 5 == type) {
                ViewExtensionsKt.setGone(getBinding().subtitleText);
            }
        } else {
            ViewExtensionsKt.setGone(getBinding().subtitleText);
        }

        getBinding().recyclerView.setController(getController());
        // before generation starts: an imported outline reaches the parser at once (promptIfEligible)
        GenerateStreamParser.shared.generateAndCheckPptResultWeakReference = this;
        // First timeout arm: the timeout message fires after 60 s unless generation completes and
        // removes it first.
        uiHandler.sendEmptyMessageDelayed(timeoutMessageWhat, 60000L);

        // This branch resizes and pads the header, card, bottom bar, flow and buttons from
        // dimension resources, then requests the image model list, whose result
        // GenerateTaskCallback mode 2 handles on the presenter's activity lifecycle.
        if (!StringsKt.startsWith("yingyongbao", "google", false)) {
            getBinding().headerLayout.setBackgroundResource(R.drawable.bg_generate_header);

            GenerateBinding binding = getBinding();
            int paddingStart = getResources().getDimensionPixelSize(R.dimen.page_padding);
            int paddingTop = getResources().getDimensionPixelSize(R.dimen.page_padding_top);
            int paddingEnd = getResources().getDimensionPixelSize(R.dimen.page_padding);
            binding.layOperateMenu.setPadding(paddingStart, paddingTop, paddingEnd, 0);

            ViewGroup.LayoutParams cardViewLp = getBinding().cardView.getLayoutParams();
            cardViewLp.height = getResources().getDimensionPixelSize(R.dimen.card_height);
            getBinding().cardView.setLayoutParams(cardViewLp);

            ViewGroup.LayoutParams bottomBarLp = getBinding().bottomBar.getLayoutParams();
            bottomBarLp.height = getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
            getBinding().bottomBar.setLayoutParams(bottomBarLp);

            int bottomBarPadding = getResources().getDimensionPixelSize(R.dimen.page_padding);
            getBinding().bottomBar.setPadding(bottomBarPadding, 0, 0, 0);

            ViewGroup.LayoutParams flowLp = getBinding().flow.getLayoutParams();
            flowLp.height = getResources().getDimensionPixelSize(R.dimen.flow_height);
            getBinding().flow.setLayoutParams(flowLp);

            ViewGroup.LayoutParams subTextLp = getBinding().subtitleText.getLayoutParams();
            subTextLp.width = getResources().getDimensionPixelSize(R.dimen.button_width);
            subTextLp.height = getResources().getDimensionPixelSize(R.dimen.button_height);
            getBinding().subtitleText.setLayoutParams(subTextLp);

            ViewGroup.LayoutParams downloadLp = getBinding().downloadButton.getLayoutParams();
            downloadLp.width = getResources().getDimensionPixelSize(R.dimen.button_width);
            downloadLp.height = getResources().getDimensionPixelSize(R.dimen.button_height);
            getBinding().downloadButton.setLayoutParams(downloadLp);

            // setTextSize with unit 0 means raw pixels, matching getDimension, which already
            // returns pixels.
            float subtitleSize = getResources().getDimension(R.dimen.text_size_small);
            getBinding().subtitleText.setTextSize(0, subtitleSize);
            float downloadSize = getResources().getDimension(R.dimen.text_size_small);
            getBinding().downloadButton.setTextSize(0, downloadSize);
            float titleSize = getResources().getDimension(R.dimen.text_size_medium);
            getBinding().titleText.setTextSize(0, titleSize);
            getBinding().titleText.getPaint().setFakeBoldText(true);

            // 拉取可选的图片模型
            GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
            if (generatePresenter != null) {
                Object serializer = NetworkClients.serializerLazy;
                BaseRequestLiveData<List<AppImageModel>> requestLiveData = ((AiApiService) ServiceLocator.get(AiApiService.class)).listImageModels();
                GenerateTaskCallback callback = new GenerateTaskCallback(generatePresenter, 2);
                requestLiveData.observe(generatePresenter.activity, callback);
            }
        }

        // In smart-layout mode the loading group references only the status layout and the list
        // container is hidden, so the loading state shows no list while the stream starts.
        if (isSmartLayoutMode()) {
            getBinding().contentLayout.setBackgroundResource(R.drawable.bg_generate_content);
            if (StringsKt.startsWith("yingyongbao", "google", false)) {
                ViewExtensionsKt.setGone(getBinding().imageSourceLayout);
            }

            int[] referencedIds = {R.id.status_layout};
            getBinding().groupLoading.setReferencedIds(referencedIds);

            ViewExtensionsKt.setGone(getBinding().frameLayout);

            GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
            if (generatePresenter != null) {
                generatePresenter.startSmartLayoutStream(taskConfig, true, false);
            }

            if (StringsKt.startsWith("yingyongbao", "google", false)) {
                ViewExtensionsKt.setVisible(getBinding().progressLayout);
                ViewExtensionsKt.setGone(getBinding().imageView);
                AiGeneratePresenter generator = (GenerateTaskPresenter) presenter;
                if (generator != null) {
                    generator.generateWithImageSource(null, new Dispatcher(19, generator));
                }
            }
        } else {
            GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
            if (generatePresenter != null) {
                generatePresenter.startGenerate(taskConfig, false);
            }
        }

        // This branch chooses between the progress layout and the image view by whether a template
        // is set, then decides whether image source selection is offered.
        if (StringsKt.startsWith("yingyongbao", "google", false) && !isSmartLayoutMode()) {
            getBinding().bottomBar.setBackgroundColor(-1312017);
            if (taskConfig.getTemplate() != null) {
                ViewExtensionsKt.setVisible(getBinding().progressLayout);
                ViewExtensionsKt.setGone(getBinding().imageView);
            } else {
                ViewExtensionsKt.setGone(getBinding().progressLayout);
                ViewExtensionsKt.setVisible(getBinding().imageView);
            }

            WebDialog webDialog = WebDialog.INSTANCE;
            // The router answers this query with a Boolean; when it returns null the default of
            // true is used and the image source layout is shown.
            Boolean sticky = (Boolean) EventRouter.getRouter().handleQuery(webDialog);
            if (sticky != null ? sticky.booleanValue() : showImageSource) {
                ViewExtensionsKt.setVisible(getBinding().imageSourceLayout);

                // 200 dp of bottom padding is added to the list when the image source layout is
                // shown.
                int padding = ViewExtensionsKt.dpToPx(this, 200.0F);
                getBinding().recyclerView.setPadding(0, 0, 0, padding);

                // The helper keeps this activity as target and the task config as callback, with
                // its cached value built lazily; the image source click and header click read both
                // back from it.
                GenerateTaskConfig currentConfig = taskConfig;
                SharedStateHolder helper = new SharedStateHolder();
                helper.target = this;
                helper.callback = currentConfig;
                app.ui.ActionDispatcher initializer = new app.ui.ActionDispatcher(10, helper);
                helper.cachedValueLazy = kotlin.LazyKt.lazy(initializer);
                imageSourceHelper = helper;

                // A fresh ImageSourceConfig replaces whatever the config held, and the routed
                // source list is copied in; the first source flagged selected becomes the selected
                // one, or null when none is flagged.
                ImageSourceConfig imageSourceConfig = new ImageSourceConfig();
                currentConfig.setImageSourceConfig(imageSourceConfig);
                ImageSourcesEvent sourcesEvent = ImageSourcesEvent.INSTANCE;
                List sources = (List) EventRouter.getRouter().handleQuery(sourcesEvent);
                if (sources != null) {
                    imageSourceConfig.getImageSources().clear();
                    imageSourceConfig.getImageSources().addAll((Collection) sources);
                    for (Object item : sources) {
                        if (((ImageSourceModel) item).isSelected()) {
                            selectedSource = item;
                            break;
                        }
                    }
                    imageSourceConfig.setSelectedImageSource((ImageSourceModel) selectedSource);
                }

                GenerateImageFactory.INSTANCE.getInstance((GenerateActivity) helper.target);
                AppLogger helperLogger = helper.getCachedValue();
                String message = ""
                        .concat("\u8be5\u529f\u80fd\u5728\u5f53\u524d\u6e20\u9053\u4e0d\u53ef\u7528");
                helperLogger.getClass();
                AppLogger.logWarning(message);
            } else {
                // Without image source selection, generation is started at once with a null
                // source.
                ViewExtensionsKt.setGone(getBinding().imageSourceLayout);
                AiGeneratePresenter generator = (GenerateTaskPresenter) presenter;
                if (generator != null) {
                    generator.generateWithImageSource(null, new Dispatcher(19, generator));
                }
            }
        }
    }

    /**
     * 界面监听器初始化
     */
    @Override
    public final void initData() {
        // Every clickable view goes through ThrottledClickListener into onClick, where the view id
        // picks the action.
        getBinding().include.text.setOnClickListener(new ThrottledClickListener(this));
        getBinding().imageSourceLayout.setOnClickListener(new ThrottledClickListener(this));
        getBinding().smartImageButton.setOnClickListener(new ThrottledClickListener(this));
        getBinding().defaultImageButton.setOnClickListener(new ThrottledClickListener(this));
        getBinding().imageSettingsButton.setOnClickListener(new ThrottledClickListener(this));
        getBinding().subtitleText.setOnClickListener(new ThrottledClickListener(this));
        getBinding().downloadButton.setOnClickListener(new ThrottledClickListener(this));
        getBinding().headerLayout.setOnClickListener(new ThrottledClickListener(this));

        // h5 回调
        WebCallbacks.INSTANCE.listener = this;
        MultiTypeHolder holder = new MultiTypeHolder(21, this);
        // The holder is attached to a ResourceHolder for this activity through its data field;
        // nothing here keeps a reference to either.
        new ResourceHolder(this).data = holder;

        getBinding().recyclerView.setOnTouchListener(new ViewTouchHandler(4, this));

        // These refs are shared on purpose: touching links the gesture listener and the touch
        // listener, and userScrolling links the touch listener and the scroll listener, so each
        // sees the flags the others set.
        final Ref.BooleanRef scrollFlag = new Ref.BooleanRef();
        final Ref.BooleanRef touching = new Ref.BooleanRef();
        final Ref.BooleanRef userScrolling = new Ref.BooleanRef();
        GestureDetector gestureDetector = new GestureDetector(this, new InputGestureListener(this, touching, 1));
        GenerateTouchListener touchListener = new GenerateTouchListener(this, scrollFlag, touching, userScrolling, gestureDetector);
        getBinding().frameLayout.setOnTouchListener(touchListener);

        final Ref.BooleanRef autoScrolledToBottom = new Ref.BooleanRef();
        GenerateScrollListener scrollListener = new GenerateScrollListener(autoScrolledToBottom, userScrolling, this);
        getBinding().recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.page_background;
    }

    /**
     * isReleased is set before anything else so that typing steps still queued see it and stop;
     * the reset then cancels typing, and removeCallbacksAndMessages(null) drops whatever the two
     * named removals left on uiHandler.
     */
    @Override
    public final void onFinished() {
        this.isReleased = true;
        this.isThinkDispatching = false;
        resetGenerationState();
        WebCallbacks.INSTANCE.listener = null;
        Object serializer = NetworkClients.serializerLazy;
        ServiceLocator.getNetworkClients().cancelAll();
        Handler handler = this.uiHandler;
        handler.removeMessages(delayMessageWhat);
        handler.removeMessages(timeoutMessageWhat);
        handler.removeCallbacksAndMessages(null);
        // Clears the global value that a regenerate click may have set.
        AppGlobals.userId = null;
    }

    /**
     * In smart-layout mode any item action re-enables the header submit, for example after the
     * "Service error" action raised when the smart-layout task is missing.
     */
    @Override
    public final void onItemAction(Object item, String message) {
        if (isSmartLayoutMode()) {
            isSmartLayoutClickHandled = false;
        }
        super.onItemAction(item, message);
    }

    @Override
    public final void setupInsets() {
        // Mode 51 combines the window flags for adjust-nothing and always-hidden keyboard state.
        getWindow().setSoftInputMode(51);
        ConstraintLayout root = getBinding().root;
        int paddingBottom = root.getPaddingBottom();
        // The root's starting bottom padding is handed to the insets listener before insets are
        // requested.
        GenerateInsetsListener listener = new GenerateInsetsListener(root, this, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
        ViewCompat.requestApplyInsets(root);
    }

    @Override
    public final int getToolbarColor() {
        return R.color.page_background;
    }

    /**
     * Tri-state visibility: TRUE shows the loading group with the given text and hides the operate
     * menu (and the list in smart-layout mode), FALSE swaps them back, and null hides both.
     * showIndicator picks VISIBLE (0) or GONE (8) for the spinner.
     */
    public final void updateLoadingState(Boolean bool, String loadingText, boolean showIndicator) {
        if (bool != null) {
            if (bool) {
                ConstraintLayout layOperateMenu = getBinding().layOperateMenu;
                ViewExtensionsKt.setGone(layOperateMenu);
                getBinding().loadingText.setText(loadingText);
                Group groupLoading = getBinding().groupLoading;
                ViewExtensionsKt.setVisible(groupLoading);
                if (isSmartLayoutMode()) {
                    FrameLayout frameLayout = getBinding().frameLayout;
                    ViewExtensionsKt.setGone(frameLayout);
                }
                GenerateBinding binding = getBinding();
                int visibility = showIndicator ? 0 : 8;
                binding.loadingIndicator.setVisibility(visibility);
            } else {
                Group groupLoading = getBinding().groupLoading;
                ViewExtensionsKt.setGone(groupLoading);
                ConstraintLayout layOperateMenu = getBinding().layOperateMenu;
                ViewExtensionsKt.setVisible(layOperateMenu);
            }
        } else {
            ConstraintLayout layOperateMenu = getBinding().layOperateMenu;
            ViewExtensionsKt.setGone(layOperateMenu);
            Group groupLoading = getBinding().groupLoading;
            ViewExtensionsKt.setGone(groupLoading);
        }
    }

    @Override
    public final void showWorkDetail(LabelModel bean) {
        // The label is turned into its AIGC string and handed to AccountManager.runIfLoggedIn
        // together with the task-6 action.
        String rawJson = bean.toAigcString();
        AccountManager.instance.runIfLoggedIn(
            new GenerateContentTask(this, rawJson, 1),
            new GenerateActivityTask(this, 6));
    }

    /**
     * On one branch the outline is exported under a name built from the task id, for example
     * "AIPPT_C_OUTLINE_42" for task 42; the other branch goes through runIfLoggedIn with empty
     * content.
     */
    public final void downloadOutline() {
        showMessage(null);
        ViewExtensionsKt.trackEvent(getBinding().downloadButton, "download_outline_click_app", null);

        if (!StringsKt.startsWith("yingyongbao", "google", false)) {
            GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
            if (generatePresenter != null) {
                generatePresenter.exportOutline("AIPPT_C_OUTLINE_" + taskConfig.getTaskId());
            }
        } else {
            AccountManager.instance.runIfLoggedIn(
                new GenerateContentTask(this, "", 1),
                new GenerateActivityTask(this, 6));
        }
    }

    public final GenerateV3Controller getController() {
        return (GenerateV3Controller) controllerLazy.getValue();
    }

    /**
     * Only the value 1 selects smart-layout mode; any other value is the outline mode.
     */
    public final boolean isSmartLayoutMode() {
        return taskConfig.isSmartLayout() == 1;
    }

    /**
     * The think text is handled in a coroutine on the activity's scope through PromptIfEligible.
     */
    public final void dispatchThinkData(String data) {
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new PromptIfEligible(data, GenerateActivity.this, null));
    }

    /**
     * Posting the stage update on uiHandler keeps the view work on the main thread whatever thread
     * calls this.
     */
    public final void postStageStatus(String stage, String status) {
        BridgeTask task =
            new BridgeTask(GenerateActivity.this, stage, status, 8);
        uiHandler.post(task);
    }

    /**
     * Only the number is written here; the percent sign is a separate view in the layout.
     */
    public final void updateProgressText(int percent) {
        getBinding().progressText.setText(String.valueOf(percent));
        if (StringsKt.startsWith("yingyongbao", "google", false)
            && (isSmartLayoutMode() || taskConfig.getTemplate() != null)) {
            ViewExtensionsKt.setVisible(getBinding().progressLayout);
        }
    }

    /**
     * Moves on from the finished outline. With a template set, it checks the payment scene, starts
     * rotating tip texts and requests the next step through the presenter. Without one, it saves
     * the edited outline by task type. Both paths do nothing when the controller's content is
     * empty.
     */
    public final void startNextStep() {
        if (taskConfig.getTemplate() != null) {
            String content = getController().obtainContent();
            if (!TextUtils.isEmpty(content)) {
                boolean isOverseas = StringsKt.startsWith("yingyongbao", "google", false);
                String fallback = "";
                if (!isOverseas) {
                    TemplateModel template = taskConfig.getTemplate();
                    if (template != null) {
                        AnalyticsTracker analytics = AppGlobals.analytics;
                        String templateId = String.valueOf(template.getId());
                        Pair templatePair = new Pair("template_id", templateId);
                        String title = taskConfig.getBaseParams().getTitle();
                        Pair themePair = new Pair("ppt_theme", title);
                        String outlineType;
                        switch (taskConfig.getBaseParams().getType()) {
                            case 2:
                                outlineType = "";
                                break;
                            case 4:
                            case 9:
                            case 10:
                                outlineType = "";
                                break;
                            case 5:
                            case 6:
                            case 7:
                                outlineType = "";
                                break;
                            case 8:
                            case 11:
                                outlineType = "";
                                break;
                            default:
                                outlineType = "";
                                break;
                        }
                        Pair[] params = new Pair[8];
                        params[0] = templatePair;
                        params[1] = themePair;
                        params[2] = new Pair("create_outline_type", outlineType);
                        params[3] = new Pair("select_template_type", "");
                        Pair scenePair = new Pair("scene_name", "");
                        Pair occupationPair = new Pair("occupation_name", "");
                        Pair stylePair = new Pair("design_style", "");
                        Pair colorPair = new Pair("theme_color", "");
                        params[4] = scenePair;
                        params[5] = occupationPair;
                        params[6] = stylePair;
                        params[7] = colorPair;
                        AnalyticsTracker.track("Template_SelectTemplate", MapsKt.mapOf(params));
                    }
                }

                // 非会员需先进入支付场景
                PaymentSceneConfig paymentScene = taskConfig.getChannelParams().getPaymentScene();
                if (paymentScene != null) {
                    UserInfo userInfo = AccountManager.getUser();
                    if (userInfo != null && !userInfo.isVip()) {
                        AppRouter.showPaymentDialog(paymentScene, 0, null, null, 62);
                        return;
                    }
                }

                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    GenerateActivity activity = generatePresenter.activity;
                    if (activity != null) {
                        List textResIds = !StringsKt.startsWith("yingyongbao", "google", false)
                            ? generatePresenter.allTitleResIds : generatePresenter.titleResIds;
                        // Any previous tips job is cancelled before a new one is launched, so only
                        // one tip rotation runs; the new job shows the tip texts every 4000 ms.
                        TaskDispatcher tipsRunner = generatePresenter.client;
                        Job job = (Job) tipsRunner.target;
                        if (job != null) {
                            job.cancel(null);
                        }
                        tipsRunner.target = BuildersKt.launch(activity.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShowItemsCoroutine(textResIds, activity, 4000L, null));
                    } else {
                        activity.setPageIndex(R.string.writing_the_content);
                    }

                    if (StringsKt.startsWith("yingyongbao", "google", false)) {
                        GenerateTaskConfig presenterConfig = generatePresenter.config;
                        ImageSourceConfig imageSourceConfig = presenterConfig.getImageSourceConfig();
                        generatePresenter.generateWithImageSource(
                            imageSourceConfig != null ? imageSourceConfig.getSelectedImageSource() : null,
                            new TaggedDispatcher(generatePresenter, content, 24, false));
                    } else {
                        TaggedDispatcher dispatcher = new TaggedDispatcher(generatePresenter, content, 25, false);
                        Object serializer = NetworkClients.serializerLazy;
                        // In this branch the remaining count is fetched first, and ServiceCallback
                        // passes the result together with the content-carrying dispatcher 25 back
                        // to the presenter.
                        BaseRequestLiveData<CountModel> requestLiveData = ((ChatApi) ServiceLocator.get(ChatApi.class)).getLastCount();
                        ServiceCallback callback = new ServiceCallback(dispatcher, 13, generatePresenter);
                        requestLiveData.observe(generatePresenter.lifecycleOwner, callback);
                    }
                }

                // Template analytics report the style and colour ids, using empty strings when the
                // template has none.
                TemplateModel templateModel = taskConfig.getTemplate();
                if (templateModel != null) {
                    ConstraintLayout root = getBinding().root;
                    Integer id = templateModel.getId();
                    ViewExtensionsKt.trackEvent(root, "generate_generating_app",
                        MapsKt.mapOf(new Pair("template_id", id)));
                    AnalyticsTracker analytics = AppGlobals.analytics;
                    Integer templateId = templateModel.getId();
                    Pair templatePair = new Pair("template_id", templateId);
                    String suitStyleIds = templateModel.getSuitStyleIds();
                    String designStyle = suitStyleIds == null ? "" : suitStyleIds;
                    Pair stylePair = new Pair("design_style", designStyle);
                    String colourIds = templateModel.getColourIds();
                    String themeColor = colourIds != null ? colourIds : fallback;
                    AnalyticsTracker.track("generate_generating_app",
                        MapsKt.mapOf(templatePair, stylePair, new Pair("theme_color", themeColor)));
                }
            }
        } else {
            String content = getController().obtainContent();
            if (!TextUtils.isEmpty(content)) {
                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    PaymentSceneConfig paymentScene = taskConfig.getChannelParams().getPaymentScene();
                    int type = generatePresenter.config.getBaseParams().getType();
                    int taskId = generatePresenter.config.getTaskId();
                    // Types other than 1 take the image-task path on one branch; otherwise the
                    // save endpoint depends on the type. For example type 8 goes to
                    // saveImportedChat, type 1 to saveOutline, and type 3 to saveTextChat.
                    if (StringsKt.startsWith("yingyongbao", "google", false) && type != 1) {
                        generatePresenter.submitImageTask(content, type, paymentScene);
                    } else {
                        GenerateActivity activity = generatePresenter.activity;
                        activity.setPageIndex(null);
                        BaseRequestLiveData request;
                        if (9 == type || 4 == type || 10 == type || 7 == type || 6 == type || 5 == type || 8 == type
                            || 11 == type || 17 == type || 16 == type) {
                            Object serializer = NetworkClients.serializerLazy;
                            request = ((AiApiService) ServiceLocator.get(AiApiService.class)).saveImportedChat(taskId, content);
                        } else if (type == 1) {
                            Object serializer = NetworkClients.serializerLazy;
                            request = ((AiApiService) ServiceLocator.get(AiApiService.class)).saveOutline(taskId, content);
                        } else {
                            Object serializer = NetworkClients.serializerLazy;
                            request = ((AiApiService) ServiceLocator.get(AiApiService.class)).saveTextChat(taskId, content);
                        }
                        // GenerateRequestCallback receives the type, task id, content and payment
                        // scene, so the reply is handled with the same values that made the
                        // request.
                        request.observe(activity, new GenerateRequestCallback(generatePresenter, type, taskId, content, paymentScene));
                    }
                }
                AnalyticsTracker.sendCommonEvent(AppGlobals.analytics,
                    MapsKt.linkedMapOf(new Pair("event_name", "generate_next_app")), null, 6);
            }
        }
    }

    /**
     * Needs all three conditions: no runnable already posted, a run in progress and typing not
     * paused.
     */
    public final void scheduleTyping() {
        if (!isTypingScheduled && isGenerating && !isContentPaused) {
            isTypingScheduled = true;
            getBinding().recyclerView.post(typingRunnable);
        }
    }

    /**
     * Drops both the timeout runnable and the posted typing runnable and clears both typing flags,
     * so a later scheduleTyping can post again.
     */
    public final void cancelTyping() {
        GenerateActivityTask task = timeoutRunnable;
        uiHandler.removeCallbacks(task);
        getBinding().recyclerView.removeCallbacks(typingRunnable);
        isTypingScheduled = false;
        isContentPaused = false;
    }

    /**
     * A null id does nothing, not even the base call. An id found in the presenter's tip list is
     * shown in the loading dialog instead of the base page state; for example, a tip text id
     * picked by the tips coroutine opens the dialog, while any other id goes to the base class.
     */
    @Override
    public final void setPageIndex(Integer textResId) {
        if (textResId != null) {
            GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
            boolean contains = false;
            if (generatePresenter != null) {
                List resIds;
                if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                    resIds = generatePresenter.allTitleResIds;
                } else {
                    resIds = generatePresenter.titleResIds;
                }
                if (resIds != null) {
                    contains = resIds.contains(textResId);
                }
            }

            if (contains) {
                DraftFragment loadingDialog = (DraftFragment) loadingDialogLazy.getValue();
                FragmentManager fragmentManager = getSupportFragmentManager();
                loadingDialog.showLoading(fragmentManager, getString(textResId.intValue()), new GenerateDeferredAction(this, 0));
            } else {
                super.setPageIndex(textResId);
            }
        }
    }

    /**
     * Smart-layout mode just drops the timeout and, on failure, stops typing and hides loading,
     * returning early. Outline mode records the result, drops the timeout and on success shows the
     * marketing dialog. A failure re-arms the timeout to fire 300 ms later instead of at the 60 s
     * mark.
     */
    public final void onGenerateResult(String errorMessage, boolean success) {
        boolean smartLayout = isSmartLayoutMode();
        int timeoutWhat = this.timeoutMessageWhat;
        Handler handler = this.uiHandler;
        if (smartLayout) {
            if (StringsKt.startsWith("yingyongbao", "google", false)) {
                AnalyticsTracker analytics = AppGlobals.analytics;
                String title = taskConfig.getBaseParams().getTitle();
                String content = taskConfig.getBaseParams().getContent();
                // A success sends a null error, and a failure with no message sends an empty
                // string.
                if (success) {
                    errorMessage = null;
                } else if (errorMessage == null) {
                    errorMessage = "";
                }
                AnalyticsTracker.trackOutlineGenerateResult(title, content, success, 8, errorMessage);
            }
            handler.removeMessages(timeoutWhat);
            if (!success) {
                isGenerating = false;
                cancelTyping();
                showLoadingState(this, null);
            }
            return;
        }
        if (success) {
            AnalyticsTracker analytics = AppGlobals.analytics;
            AnalyticsTracker.trackOutlineGenerateResult(taskConfig.getBaseParams().getTitle(), taskConfig.getBaseParams().getContent(), false, 28, null);
            handler.removeMessages(timeoutWhat);
            if (taskConfig.getBaseParams().getType() == 1) {
                Pair[] params = new Pair[2];
                String title = taskConfig.getBaseParams().getTitle();
                params[0] = new Pair("event_name", "generate_outline_successfully_app");
                params[1] = new Pair("ppt_theme", title);
                AnalyticsTracker.sendCommonEvent(analytics, MapsKt.linkedMapOf(params), null, 6);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            ShowMarketingActivityDialog dialog = new ShowMarketingActivityDialog(5, fragmentManager);
            EventRouter.getRouter().handleAction(dialog);
        } else {
            AnalyticsTracker analytics = AppGlobals.analytics;
            AnalyticsTracker.trackOutlineGenerateResult(taskConfig.getBaseParams().getTitle(), taskConfig.getBaseParams().getContent(), false, 8, errorMessage == null ? "" : errorMessage);
            handler.removeMessages(timeoutWhat);
            handler.sendEmptyMessageDelayed(timeoutWhat, 300L);
            if (taskConfig.getBaseParams().getType() == 1) {
                Pair[] params = new Pair[2];
                String title = taskConfig.getBaseParams().getTitle();
                params[0] = new Pair("event_name", "generate_outline_failed_app");
                params[1] = new Pair("ppt_theme", title);
                AnalyticsTracker.sendCommonEvent(analytics, MapsKt.linkedMapOf(params), null, 6);
            }
        }
    }

    /**
     * The reset runs first because it clears isGenerating; setting the flag afterwards keeps the
     * new run marked as in progress.
     */
    public final void beginGenerating() {
        resetGenerationState();
        isGenerating = true;

        GenerateV3Controller controller = this.getController();
        controller.clearAll();

        boolean isSmartLayout = this.isSmartLayoutMode();
        int msgTimeOut = this.timeoutMessageWhat;
        Handler handler = this.uiHandler;

        if (isSmartLayout) {
            // The first stage starts as running and the other three as pending; drainTypingQueue
            // marks the whole model complete when the run ends.
            SmartLayoutProgressModel progressModel = new SmartLayoutProgressModel(taskConfig.getBaseParams().getTitle(), SmartLayoutProgressModel.SmartLayoutProgressStatus.ING, SmartLayoutProgressModel.SmartLayoutProgressStatus.PENDING, SmartLayoutProgressModel.SmartLayoutProgressStatus.PENDING, SmartLayoutProgressModel.SmartLayoutProgressStatus.PENDING);
            smartLayoutProgress = progressModel;

            controller.setSmartLayoutProgress(progressModel);
            showLoadingState(this, Boolean.TRUE);
            // Removing before sending restarts the 60 s timeout instead of leaving an older one
            // queued.
            handler.removeMessages(msgTimeOut);
            handler.sendEmptyMessageDelayed(msgTimeOut, 60000L);

            this.getBinding().root.requestFocus();
            return;
        }

        TemplateModel template = taskConfig.getTemplate();
        if (template != null) {
            controller.setTemplate(template);
        }

        if (taskConfig.getChannelParams().getTitleShowInGenerateActivity() && !TextUtils.isEmpty(taskConfig.getBaseParams().getTitle())) {
            controller.showTitleTheme(taskConfig.getBaseParams().getTitle());
        }

        String loadingText = getString(R.string.generate_loading);
        updateLoadingState(Boolean.TRUE, loadingText, false);

        handler.sendEmptyMessageDelayed(delayMessageWhat, 2000L);
        handler.removeMessages(msgTimeOut);
        // Type 2 runs carry a think part and get no 60 s timeout here; every other type is timed
        // out after 60 s.
        if (taskConfig.getBaseParams().getType() != 2) {
            handler.sendEmptyMessageDelayed(msgTimeOut, 60000L);
        }

        this.getBinding().root.requestFocus();
    }

    /**
     * A retry also closes the tip loading dialog that setPageIndex may have opened.
     */
    @Override
    public final void onRetry() {
        super.onRetry();
        ((DraftFragment) loadingDialogLazy.getValue()).dismissDialog();
    }

    public final void resetGenerationState() {
        isGenerating = false;
        cancelTyping();
        typingQueue.clear();
        isThinkDispatching = false;
        pendingChunkCount = 0;
        // The weight and think mode both come from the current task type, so taskConfig must
        // already hold the real config when this runs.
        thinkProgressWeight = taskConfig.getBaseParams().getType() == 2 ? 0.33 : 1.0;
        isThinkMode = taskConfig.getBaseParams().getType() == 2;
        hasRetryableError = false;
        typingHandler.removeCallbacksAndMessages(null);
        StringBuilder buffer = thinkBuffer;
        buffer.setLength(0);
        thinkTypingIndex = 0;
        isThinkTyping = false;
        isThinkCollapsed = false;
        isThinkFinished = false;
        isSmartLayoutClickHandled = false;
        // Cleared under the list's own lock so that another thread holding the same lock never
        // sees a half-cleared list.
        synchronized (pendingItems) {
            pendingItems.clear();
        }
        getController().resetThinkCollapse();
        // A fresh thread runs ActionRunnable(3) on every reset.
        new Thread(new ActionRunnable(3)).start();
    }

    /**
     * Takes one queue entry per call. An empty text is skipped by calling itself again at once; a
     * non-empty one becomes a new OutlineModel whose characters are typed by delayed steps. The
     * call returns after scheduling and polls no further entries itself.
     */
    public final void drainTypingQueue() {
        // A finishing or released page neither polls the queue nor finishes the run.
        if (isFinishing() || isReleased) return;

        LinkedList queue = this.typingQueue;
        boolean empty = queue.isEmpty();
        Handler handler = this.uiHandler;
        if (!empty) {
            Pair item = (Pair) queue.poll();
            if (item == null) return;

            String value = (String) item.getFirst();
            long intervalMs = ((Number) item.getSecond()).longValue();
            if (value.length() == 0) {
                drainTypingQueue();
                return;
            }

            if (!isFinishing() && !isReleased) {
                Ref.ObjectRef targetText = new Ref.ObjectRef();
                targetText.element = "";
                int totalLength = value.length();
                int type = getController().getType(value);
                if (type == 5) {
                    hasRetryableError = true;
                }

                // The row is added with empty text; the typewriter steps below fill it through the
                // shared targetText reference.
                getController().add(new OutlineModel(type, ""));

                int count = value.length();
                // 逐字打出内容
                for (int index = 0; index < count; index++) {
                    handler.postDelayed(new GenerateTypewriterStep(this, targetText, value, index, totalLength), index * intervalMs);
                }
            }
        } else if (pendingChunkCount == 0) {
            if (!isFinishing() && !isReleased) {
                isGenerating = false;
                new AppLogger().getClass();
                boolean smartLayout = isSmartLayoutMode();
                int timeoutWhat = this.timeoutMessageWhat;
                int delayWhat = this.delayMessageWhat;
                // Smart-layout completion marks the progress model done, removes its row and
                // builds the header and footer; outline completion builds the header and footer
                // and then runs a "response" text check on the final content.
                if (smartLayout) {
                    handler.removeMessages(delayWhat);
                    handler.removeMessages(timeoutWhat);
                    cancelTyping();

                    SmartLayoutProgressModel progress = smartLayoutProgress;
                    if (progress != null) {
                        progress.updateStage("complete", "done");
                        getController().updateSmartLayoutProgress(progress);
                    }
                    getController().removeSmartLayoutProgress();
                    getController().createHeadFooter();

                    GenerateBinding binding = getBinding();
                    GenerateActivityTask task = new GenerateActivityTask(this, 2);
                    binding.recyclerView.post(task);

                    showLoadingState(this, Boolean.FALSE);
                } else {
                    if (hasRetryableError) {
                        int type = taskConfig.getBaseParams().getType();
                        if (7 == type || 6 == type || 5 == type) {
                            String text = getString(R.string.headings_below_level_4_removed);
                            showToast(text, null, 1);
                        }
                    }

                    handler.removeMessages(delayWhat);
                    handler.removeMessages(timeoutWhat);
                    cancelTyping();
                    getController().createHeadFooter();

                    GenerateBinding binding = getBinding();
                    GenerateActivityTask task = new GenerateActivityTask(this, 3);
                    binding.recyclerView.post(task);

                    showLoadingState(this, Boolean.FALSE);

                    AiGeneratePresenter generator = (GenerateTaskPresenter) presenter;
                    if (generator != null) {
                        generator.checkText(getController().obtainContent(), "response", new TaskDispatcher(19, this));
                    }
                }
            }
        } else {
            isThinkDispatching = false;
        }
    }

    /**
     * Each call shows one more character and posts the next step 2 ms later on typingHandler; for
     * example with buffer "abc" and index 1 the index becomes 2 and "ab" is shown. When the index
     * has reached the length, typing stops and, if the think part is finished, its text is
     * finalized and a drain is started once.
     */
    public final void typeNextThinkChar() {
        StringBuilder buffer = thinkBuffer;
        int length = buffer.length();
        int index = thinkTypingIndex;
        if (index < length) {
            thinkTypingIndex = index + 1;
            GenerateV3Controller controller = getController();
            String typed = buffer.substring(0, thinkTypingIndex);
            controller.updateThinkTyping(typed);
            typingHandler.postDelayed(new GenerateActivityTask(this, 8), 2L);
        } else {
            isThinkTyping = false;
            if (isThinkFinished) {
                GenerateV3Controller controller = getController();
                String content = buffer.toString();
                controller.finalizeThinkContent(content);
                // The drain starts only when outline text is waiting and no drain is already
                // running, so the think part always finishes typing before any outline row
                // appears.
                if (!typingQueue.isEmpty() && !isThinkDispatching) {
                    isThinkDispatching = true;
                    drainTypingQueue();
                }
            }
        }
    }

    /**
     * Source 1 selects the smart button and anything else, including null, the default one. The
     * label names the first model whose id equals the configured smart model, or uses an empty
     * name when none matches.
     */
    public final void updateSelectedImageLabel() {
        Integer smartImageSource = taskConfig.getSmartImageSource();
        boolean isSmart = smartImageSource != null && smartImageSource.intValue() == 1;
        getBinding().smartImageButton.setSelected(isSmart);
        getBinding().defaultImageButton.setSelected(!isSmart);

        AppImageModel selectedModel = null;
        for (Object item : appImageModels) {
            int imageModel = ((AppImageModel) item).getImageModel();
            Integer smartImageModel = taskConfig.getSmartImageModel();
            if (smartImageModel != null && imageModel == smartImageModel.intValue()) {
                selectedModel = (AppImageModel) item;
                break;
            }
        }
        String name = selectedModel != null ? selectedModel.getName() : null;
        String text = getString(R.string.ai_images_model, name == null ? "" : name);
        getBinding().smartImageButton.setText(text);
    }

    @Override
    @SuppressLint("InlinedApi")
    @SensorsDataInstrumented
    public void onClick(View view) {
        ImageSourceModel selectedSource = null;
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // Used as the image source passed to the settings dialog when the config has none set.
        int defaultImageSource = 1;

        // 重新生成大纲
        if (viewId != null && viewId.intValue() == R.id.subtitle_text) {
            trackButtonClick(view, "Refresh");
            if (StringsKt.startsWith("yingyongbao", "google", false)) {
                AppGlobals.userId = "again_generate_outline";
            } else {
                AppGlobals.channel = "again_generate_outline";
            }

            if (isSmartLayoutMode()) {
                isSmartLayoutClickHandled = false;
                beginGenerating();
                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    GenerateTaskConfig presenterConfig = generatePresenter.config;
                    CreateTaskParams baseParams = presenterConfig.getBaseParams();
                    GenerateActivity activity = generatePresenter.activity;
                    activity.setPageIndex(null);
                    Object serializer = NetworkClients.serializerLazy;
                    ChatApi chatApi = (ChatApi) ServiceLocator.get(ChatApi.class);
                    String title = baseParams.getTitle();
                    String content = baseParams.getContent();
                    String seniorOptions = baseParams.getSeniorOptions();
                    // Empty senior options are sent as null rather than as an empty string.
                    String options = TextUtils.isEmpty(seniorOptions) ? null : seniorOptions;
                    String aiModel = baseParams.getAiModel();
                    chatApi.addSmartTextChat(new SmartLayoutCreateParams(title, content, 9, 1, options, aiModel))
                        .observe(activity, new GenerateTaskCallback(generatePresenter, 0));
                }
            } else {
                beginGenerating();
                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    generatePresenter.startGenerate(taskConfig, true);
                }
            }
        }
        // 重新加载
        else if (viewId != null && viewId.intValue() == R.id.tv_network_alert) {
            if (isSmartLayoutMode()) {
                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    generatePresenter.startSmartLayoutStream(generatePresenter.config, true, false);
                }
            } else {
                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    generatePresenter.startGenerate(taskConfig, true);
                }
            }
        }
        // 选择配图来源
        else if (viewId != null && viewId.intValue() == R.id.image_source_layout) {
            SharedStateHolder helper = imageSourceHelper;
            if (helper != null) {
                ActionDispatcher onSelected = new ActionDispatcher(11, this);
                ImageSourceConfig imageSourceConfig = ((GenerateTaskConfig) helper.callback).getImageSourceConfig();
                // Without an image source config the dialog is not shown; only the helper's cached
                // value is touched.
                if (imageSourceConfig == null) {
                    helper.getCachedValue().getClass();
                } else {
                    FragmentManager fragmentManager = ((GenerateActivity) helper.target).getSupportFragmentManager();
                    List<GenerateImageModel> generateImageModels = imageSourceConfig.getGenerateImageModels();
                    List<ImageSourceModel> imageSources = imageSourceConfig.getImageSources();
                    ImageSourceModel currentSource = imageSourceConfig.getSelectedImageSource();
                    ActionLambda action = new ActionLambda(helper, 6, onSelected);
                    ShowImageSourceDialog dialog = new ShowImageSourceDialog(fragmentManager, generateImageModels, imageSources, currentSource, action);
                    EventRouter.getRouter().handleAction(dialog);
                }
            }
        }
        // 快速配图
        else if (viewId != null && viewId.intValue() == R.id.smart_image_button) {
            // Choosing smart images sets source 1 and, when no model is chosen yet, takes the
            // first model flagged default; if no model carries the flag the search throws
            // NoSuchElementException.
            if (!StringsKt.startsWith("yingyongbao", "google", false) && !appImageModels.isEmpty()) {
                taskConfig.setSmartImageSource(1);
                if (taskConfig.getSmartImageModel() == null) {
                    GenerateTaskConfig config = taskConfig;
                    Iterator iterator = appImageModels.iterator();
                    AppImageModel model;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        model = (AppImageModel) iterator.next();
                    } while (!model.getDefault());
                    config.setSmartImageModel(model.getImageModel());
                }
                updateSelectedImageLabel();
            }
        }
        // 普通配图
        else if (viewId != null && viewId.intValue() == R.id.default_image_button) {
            if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                // Choosing default images sets source 2 and leaves the chosen smart model
                // untouched, so switching back restores it.
                taskConfig.setSmartImageSource(2);
                updateSelectedImageLabel();
            }
        }
        // 配图设置
        else if (viewId != null && viewId.intValue() == R.id.image_settings_button) {
            if (!StringsKt.startsWith("yingyongbao", "google", false) && !appImageModels.isEmpty()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                List models = appImageModels;
                Integer smartImageSource = taskConfig.getSmartImageSource();
                int source = smartImageSource != null ? smartImageSource.intValue() : defaultImageSource;
                Integer smartImageModel = taskConfig.getSmartImageModel();
                GenerateCallback callback = new GenerateCallback(0, this);
                SmartImageSettingsEvent event = new SmartImageSettingsEvent(fragmentManager, models, source, smartImageModel, callback);
                EventRouter.getRouter().handleAction(event);
            }
        }
        // 下载大纲
        else if (viewId != null && viewId.intValue() == R.id.download_text) {
            trackButtonClick(view, "Download");
            // Below API 29 the WRITE_EXTERNAL_STORAGE permission is requested first, with task 4
            // and task 10 as the two outcomes; from API 29 the download starts directly.
            if (Build.VERSION.SDK_INT < 29) {
                ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                String rationale = getString(R.string.storage_permission_is_needed_0348);
                requestPermissionsWithDialog(permissions, rationale, new GenerateActivityTask(this, 4), new GenerateActivityTask(this, 10));
            } else {
                downloadOutline();
            }
        }
        // 生成PPT
        else if (viewId != null && viewId.intValue() == R.id.header_layout) {
            // Picture analytics run only with smart-layout mode or a template set, and only for
            // source 1 or 2; for source 1 the chosen model's name is also sent when a matching
            // model is found.
            if (!StringsKt.startsWith("yingyongbao", "google", false)
                && (isSmartLayoutMode() || this.taskConfig.getTemplate() != null)) {
                Integer smartImageSource = this.taskConfig.getSmartImageSource();
                String mode = null;
                if (smartImageSource != null && smartImageSource.intValue() == 1) {
                    mode = "";
                } else if (smartImageSource != null && smartImageSource.intValue() == 2) {
                    mode = "";
                }
                if (mode != null) {
                    AnalyticsTracker analytics = AppGlobals.analytics;
                    AnalyticsTracker.track("picture_mode", MapsKt.mapOf(new Pair("mode", mode)));

                    Integer currentSource = this.taskConfig.getSmartImageSource();
                    if (currentSource != null && currentSource.intValue() == 1) {
                        AppImageModel selectedModel = null;
                        for (Object item : this.appImageModels) {
                            int imageModel = ((AppImageModel) item).getImageModel();
                            Integer smartImageModel = this.taskConfig.getSmartImageModel();
                            if (smartImageModel != null && imageModel == smartImageModel.intValue()) {
                                selectedModel = (AppImageModel) item;
                                break;
                            }
                        }
                        if (selectedModel != null) {
                            AnalyticsTracker modelAnalytics = AppGlobals.analytics;
                            AnalyticsTracker.track("picture_model", MapsKt.mapOf(new Pair("model", selectedModel.getName())));
                        }
                    }
                }
            }

            trackButtonClick(getBinding().titleText,
                !isSmartLayoutMode() && this.taskConfig.getTemplate() == null ? "Select a template"
                : "Generate PPT");

            // In smart-layout mode a second click returns early, after still recording the click,
            // until isSmartLayoutClickHandled is cleared.
            if (isSmartLayoutMode()) {
                // 防止重复提交
                if (this.isSmartLayoutClickHandled) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                this.isSmartLayoutClickHandled = true;
                GenerateTaskPresenter generatePresenter = (GenerateTaskPresenter) presenter;
                if (generatePresenter != null) {
                    String content = getController().obtainContent();
                    GenerateTaskConfig presenterConfig = generatePresenter.config;
                    SmartLayoutTaskModel smartLayoutTask = presenterConfig.getSmartLayoutTask();
                    GenerateActivity activity = generatePresenter.activity;
                    // Without a smart-layout task the click ends in a "Service error" item action,
                    // which also clears the duplicate-submit guard.
                    if (smartLayoutTask != null) {
                        long taskId = smartLayoutTask.getTaskId();
                        activity.setPageIndex(null);
                        if (StringsKt.startsWith("yingyongbao", "google", false)) {
                            SmartLayoutCallback callback = new SmartLayoutCallback();
                            callback.presenter = generatePresenter;
                            callback.taskId = taskId;
                            callback.content = content;
                            generatePresenter.generateWithImageSource(null, callback);
                        } else {
                            generatePresenter.createImageRequest(taskId, content)
                                .observe(activity, new TalkCreateCallback(generatePresenter, taskId, 2));
                        }
                    } else {
                        activity.onItemAction(null, "Service error");
                    }
                }
            } else if (StringsKt.startsWith("yingyongbao", "google", false)) {
                // Every path through this branch ends in startNextStep; the image source lookup
                // only affects what is read and logged first.
                SharedStateHolder helper = this.imageSourceHelper;
                if (helper != null) {
                    GenerateTaskConfig helperConfig = (GenerateTaskConfig) helper.callback;
                    ImageSourceConfig imageSourceConfig = helperConfig.getImageSourceConfig();
                    if (imageSourceConfig != null) {
                        selectedSource = imageSourceConfig.getSelectedImageSource();
                    }

                    if (imageSourceConfig != null && selectedSource != null) {
                        GenerateImageModel generateImageModel = selectedSource.getGenerateImageModel();
                        if (generateImageModel != null) {
                            generateImageModel.getModel();
                        }
                        selectedSource.getId();
                        GenerateImageFactory.INSTANCE.getInstance((GenerateActivity) helper.target);
                        helperConfig.getTaskId();
                        AppLogger logger = helper.getCachedValue();
                        String message = ""
                                .concat("\u8be5\u529f\u80fd\u5728\u5f53\u524d\u6e20\u9053\u4e0d\u53ef\u7528");
                        logger.getClass();
                        AppLogger.logWarning(message);
                        startNextStep();
                    } else {
                        helper.getCachedValue().getClass();
                        startNextStep();
                    }
                } else {
                    startNextStep();
                }
            } else {
                startNextStep();
            }
        }

        // Every click is recorded here except the duplicate smart-layout click, which records
        // itself before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickTitleRight(View view) {
        super.onClickTitleRight(view);
        // After the base handler, ShowGenerateFailure runs as a coroutine on the activity scope.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new ShowGenerateFailure(this, null));
    }

    @Override
    public final void onStop() {
        // The keyboard is hidden before the base onStop runs.
        KeyboardUtils.hideSoftInput(this);
        super.onStop();
    }

    @Override
    public final GenerateTaskPresenter createPresenter() {
        // The presenter is created with this activity, which it keeps as its activity field and
        // uses as a lifecycle owner for its requests.
        return new GenerateTaskPresenter(GenerateActivity.this);
    }

    @Override
    public final String getTitleName() {
        return "outline";
    }

    /**
     * The text type of a content check (OutlineCreatePresenter.checkLegal's textType, e.g.
     * "prompt").
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface RiskType {
    }
}
