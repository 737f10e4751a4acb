/*
 * Drives the AI presentation generation screen: it records the active generation request, reports
 * analytics for it, and opens the server calls that produce an outline, a smart layout, image
 * tasks and saved text. startGenerate and startSmartLayoutStream store the request config that the
 * other request methods read, so one of them must run first. Streaming outlines and layouts go out
 * as OkHttp GET requests for server-sent events, and their callbacks receive this presenter.
 * One-shot calls go through AiApiService and are observed with the screen as lifecycle owner,
 * while image tasks and the credits dialog are posted as EventRouter events.
 */
package app.generate;

import app.event.EventRouter;

import androidx.fragment.app.FragmentManager;

import app.account.UserInfo;
import app.adapter.TaskDispatcher;
import app.agent.AiGeneratePresenter;
import app.aiapi.AiApiService;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.config.UrlConfig;
import app.dispatch.ServiceLocator;
import app.event.ImageGenerateTask;
import app.event.ShowGoogleCreditsDialog;
import app.generate2.MultiModeHandler;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.net.download.NetworkClients;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.ImageSourceModel;
import com.qualeria.aippt.model.SmartLayoutTaskModel;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImageSourceConfig;
import com.qualeria.aippt.model.params.ImportFileParams;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import java.util.List;

import okhttp3.Request;

import com.qualeria.aippt.constant.Url;

import com.qualeria.aippt.R;

/**
 * Extends AiGeneratePresenter, whose generate method the regenerate path of startGenerate calls.
 * The activity is handed to the superclass as well as kept here.
 */
public final class GenerateTaskPresenter extends AiGeneratePresenter {
    public final GenerateActivity activity;
    public final TaskDispatcher client;
    /**
     * Stays null until startGenerate or startSmartLayoutStream assigns it. getTaskTypeCode,
     * submitImageTask, startOutlineStream, requestTaskUpdate and createImageRequest dereference it
     * without a null check.
     */
    public GenerateTaskConfig config;
    /**
     * Ten progress-title resources, whose first three are the same entries, in the same order, as
     * titleResIds.
     */
    public final List allTitleResIds;
    public final List titleResIds;
    /** The screen, under the name its requests are observed with. */
    public final GenerateActivity lifecycleOwner;

    public GenerateTaskPresenter(GenerateActivity generateActivity) {
        super(generateActivity);
        this.activity = generateActivity;
        this.lifecycleOwner = generateActivity;
        this.client = new TaskDispatcher(2, false);
        // title string resources
        this.titleResIds = CollectionsKt.listOf(new Integer[]{R.string.writing_the_content, R.string.building_the_structure, R.string.checking_the_logic});
        this.allTitleResIds = CollectionsKt.listOf(new Integer[]{R.string.writing_the_content, R.string.building_the_structure, R.string.checking_the_logic, R.string.polishing_text, R.string.writing_titles, R.string.choosing_colors, R.string.adding_images, R.string.laying_out_sections, R.string.refining_details, R.string.creating_the_file});
    }

    /**
     * Static and takes the presenter explicitly. It picks one of three reactions to running out of
     * generation credits, based on the signed-in user's VIP flags.
     */
    public static final void showMembershipDialog(GenerateTaskPresenter generateTaskPresenter) {
        UserInfo user = AccountManager.getUser();
        GenerateActivity generateActivity = generateTaskPresenter.activity;
        // A user with both VIP flags gets the credits dialog, posted as an event with the
        // activity's fragment manager. The early return keeps the payment dialog from also
        // opening.
        if (user != null && user.isVipTypeTwo() && user.isVipTypeOne()) {
            FragmentManager fragmentManager = generateActivity.getSupportFragmentManager();
            ShowGoogleCreditsDialog dialogEvent = new ShowGoogleCreditsDialog(fragmentManager);
            EventRouter.getRouter().handleAction(dialogEvent);
            return;
        }
        // A null user fails both checks and falls through to the toast-plus-payment branch. Only a
        // type-two professional VIP sees the payment dialog without the toast.
        if (user != null && user.isVipTypeTwo() && user.isProfessionalVip()) {
            AppRouter.showPaymentDialog(PaymentScenes.NO_PPT_GENERATION_TIMES, 0, null, null, 62);
        } else {
            generateActivity.showToast(R.string.no_generations_left_upgrade);
            AppRouter.showPaymentDialog(PaymentScenes.NO_PPT_GENERATION_TIMES, 0, null, null, 62);
        }
    }

    /**
     * For a first run, this reports an outline-start event and then either hands the content to
     * the activity's think step or opens the outline stream. When regenerate is true, it skips
     * that and reports a regenerate event before calling the inherited generate.
     */
    public final void startGenerate(GenerateTaskConfig generateTaskConfig, boolean regenerate) {
        // Stored before anything else so that startOutlineStream and the callbacks reached from
        // here read this request's config.
        this.config = generateTaskConfig;
        if (!regenerate) {
            AnalyticsTracker analyticsTracker = AppGlobals.analytics;
            int type = generateTaskConfig.getBaseParams().getType();
            String title = generateTaskConfig.getBaseParams().getTitle();
            String content = generateTaskConfig.getBaseParams().getContent();
            ImportFileParams importParams = generateTaskConfig.getImportParams();
            String fileUrl = importParams != null ? importParams.getFileUrl() : null;
            ImportFileParams importParams2 = generateTaskConfig.getImportParams();
            String fileExt = importParams2 != null ? importParams2.getFileExt() : null;
            String aiModel = generateTaskConfig.getBaseParams().getAiModel();
            int isThink = generateTaskConfig.getBaseParams().isThink();
            String analyticsTriggerLocation = generateTaskConfig.getAnalyticsTriggerLocation();
            // An empty trigger location counts as absent, so the fallback below supplies a label
            // instead of sending an empty string.
            String triggerLocation = analyticsTriggerLocation.length() > 0 ? analyticsTriggerLocation : null;
            // fall back to a label derived from the generation entry
            if (triggerLocation == null) {
                if (generateTaskConfig.getTemplate() != null) {
                    triggerLocation = "使用模板生成PPT";
                } else {
                    // With no template, the label follows the base type. For example, type 10 gets
                    // the same label as 4 and 9, and any unlisted type gets the type 1/3 label.
                    switch (generateTaskConfig.getBaseParams().getType()) {
                        case 1:
                        case 3:
                        default:
                            triggerLocation = "输入主题";
                            break;
                        case 2:
                            triggerLocation = "预设主题";
                            break;
                        case 4:
                        case 9:
                        case 10:
                            triggerLocation = "导入文档";
                            break;
                        case 5:
                        case 6:
                        case 7:
                            triggerLocation = "导入大纲";
                            break;
                        case 8:
                        case 11:
                            triggerLocation = "自由输入";
                            break;
                    }
                }
            }
            // The final false marks this as a normal start rather than an outline change.
            AnalyticsTracker.trackOutlineGenerateStart(type, title, content, fileUrl, isThink, fileExt, aiModel, triggerLocation, false);
            int type2 = generateTaskConfig.getBaseParams().getType();
            // Types 5 to 8 carry content that the activity processes through dispatchThinkData, so
            // no outline stream is opened for them here.
            if (7 == type2 || 6 == type2 || 5 == type2 || 8 == type2) {
                this.activity.dispatchThinkData(generateTaskConfig.getBaseParams().getContent());
                return;
            }
            startOutlineStream(false);
            return;
        }
        AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, MapsKt.linkedMapOf(new Pair("event_name", "generate_regenerate_app")), null, 6);
        // The regenerate flag is passed both directly and inside the MultiModeHandler built around
        // this presenter and config.
        generate(generateTaskConfig.getBaseParams(), true, new MultiModeHandler(this, generateTaskConfig, regenerate));
    }

    /**
     * Opens the smart layout event stream for the task in the config. changeOutline tags the
     * analytics event as an outline change, and showLoading decides whether the activity shows its
     * generating state first.
     */
    public final void startSmartLayoutStream(GenerateTaskConfig generateTaskConfig, boolean showLoading, boolean changeOutline) {
        this.config = generateTaskConfig;
        SmartLayoutTaskModel smartLayoutTask = generateTaskConfig.getSmartLayoutTask();
        GenerateActivity generateActivity = this.activity;
        // Without a smart layout task there is no task id to stream. The activity gets a service
        // error, and neither analytics nor a request is sent.
        if (smartLayoutTask == null) {
            generateActivity.onItemAction(null, "Service error");
            return;
        }
        // The stream is keyed by the smart layout task's long id, not by config.getTaskId.
        long taskId = smartLayoutTask.getTaskId();
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        int type = generateTaskConfig.getBaseParams().getType();
        String title = generateTaskConfig.getBaseParams().getTitle();
        String content = generateTaskConfig.getBaseParams().getContent();
        ImportFileParams importParams = generateTaskConfig.getImportParams();
        String fileUrl = importParams != null ? importParams.getFileUrl() : null;
        ImportFileParams importParams2 = generateTaskConfig.getImportParams();
        String fileExt = importParams2 != null ? importParams2.getFileExt() : null;
        String aiModel = generateTaskConfig.getBaseParams().getAiModel();
        int isThink = generateTaskConfig.getBaseParams().isThink();
        // An outline change always uses its own label, even when the config carries a trigger
        // location. Otherwise the same empty-string and type fallback as in startGenerate applies.
        String triggerLocation = changeOutline ? "换个大纲" : null;
        if (triggerLocation == null) {
            String analyticsTriggerLocation = generateTaskConfig.getAnalyticsTriggerLocation();
            if (analyticsTriggerLocation.length() <= 0) {
                analyticsTriggerLocation = null;
            }
            triggerLocation = analyticsTriggerLocation;
            if (triggerLocation == null) {
                if (generateTaskConfig.getTemplate() != null) {
                    triggerLocation = "使用模板生成PPT";
                } else {
                    switch (generateTaskConfig.getBaseParams().getType()) {
                        case 1:
                        case 3:
                        default:
                            triggerLocation = "输入主题";
                            break;
                        case 2:
                            triggerLocation = "预设主题";
                            break;
                        case 4:
                        case 9:
                        case 10:
                            triggerLocation = "导入文档";
                            break;
                        case 5:
                        case 6:
                        case 7:
                            triggerLocation = "导入大纲";
                            break;
                        case 8:
                        case 11:
                            triggerLocation = "自由输入";
                            break;
                    }
                }
            }
        }
        // Unlike startGenerate, the changeOutline value is forwarded as the last argument.
        AnalyticsTracker.trackOutlineGenerateStart(type, title, content, fileUrl, isThink, fileExt, aiModel, triggerLocation, changeOutline);
        if (showLoading) {
            generateActivity.beginGenerating();
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Connection", "keep-alive");
        requestBuilder.header("Accept", "text/event-stream");
        // Requesting an identity encoding also stops OkHttp from adding its own gzip negotiation.
        // The event stream body is then read as sent.
        requestBuilder.header("Accept-Encoding", "identity");
        requestBuilder.header("Sec-Ch-Ua-Platform", "Android");
        String baseUrl = UrlConfig.baseUrl;
        // The task id becomes the only query parameter. For example, task 42 gives task_id=42 on
        // the layout stream path.
        requestBuilder.url(Url.getUrl("/api/ai/chat/smart/layout/stream", MapsKt.mapOf(new Pair("task_id", String.valueOf(taskId)))));
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();
        Object networkClients = NetworkClients.serializerLazy;
        // enqueue returns at once and runs the call on OkHttp's dispatcher threads, so results
        // reach this presenter only through the callback.
        ServiceLocator.getInstance().httpClient.newCall(request).enqueue(new app.wrapper.MultiTypeHolder(28, this));
    }

    /**
     * Maps the base type and channel flags of the current config to the code string sent with
     * image tasks.
     */
    public final String getTaskTypeCode() {
        GenerateTaskConfig generateTaskConfig = this.config;
        int type = generateTaskConfig.getBaseParams().getType();
        GenerateTaskConfig generateTaskConfig2 = this.config;
        boolean isDocument = generateTaskConfig2.getChannelParams().isDocument();
        GenerateTaskConfig generateTaskConfig3 = this.config;
        boolean isWeWatch = generateTaskConfig3.getChannelParams().isWeWatch();
        String code;
        switch (type) {
            case 1:
                code = "1";
                break;
            case 2:
                code = "4";
                break;
            case 3:
            default:
                code = "0";
                break;
            case 4:
            case 9:
            case 10:
                // The document flag wins over the WeWatch flag. Type 9 with both flags set gives
                // "5", with only WeWatch set gives "3", and with neither gives "2".
                code = isDocument ? "5" : isWeWatch ? "3" : "2";
                break;
            case 5:
            case 6:
            // Types 5 to 8 all share "7", while type 11 gets "6" and type 3 or any unlisted type
            // gets "0".
            case 7:
            case 8:
                code = "7";
                break;
            case 11:
                code = "6";
                break;
        }
        return code;
    }

    /**
     * Builds an image generation event for one item of the current task and posts it. The network
     * work happens wherever that event is handled.
     */
    public final void submitImageTask(String text, int index, PaymentSceneConfig paymentSceneConfig) {
        ImageSourceModel imageSourceModel;
        GenerateTaskConfig generateTaskConfig = this.config;
        ImageSourceConfig imageSourceConfig = generateTaskConfig.getImageSourceConfig();
        // With no image source config, the event carries a null image source model.
        if (imageSourceConfig != null) {
            imageSourceModel = imageSourceConfig.getSelectedImageSource();
        } else {
            imageSourceModel = null;
        }
        GenerateTaskConfig generateTaskConfig2 = this.config;
        int taskId = generateTaskConfig2.getTaskId();
        String taskTypeCode = getTaskTypeCode();
        GenerateTaskConfig generateTaskConfig3 = this.config;
        // The index is boxed here, and the smart image model is passed as the config holds it,
        // even when null.
        EventRouter.getRouter().handleAction(new ImageGenerateTask(taskId, taskTypeCode, paymentSceneConfig, imageSourceModel, text, Integer.valueOf(index), generateTaskConfig3.getSmartImageModel()));
    }

    /**
     * Chooses how the outline for the current config is fetched. Word types use the word stream,
     * type 17 uses the refer stream, and type 2 uses a one-shot preset request unless forceStream
     * is set. Every other type uses the outline stream.
     */
    public final void startOutlineStream(boolean forceStream) {
        boolean isWordType;
        GenerateTaskConfig generateTaskConfig = this.config;
        int type = generateTaskConfig.getBaseParams().getType();
        // Types 4, 9, 10, 11 and 16 count as word types and skip the type 17 and type 2 checks
        // entirely.
        if (9 != type && 4 != type && 10 != type && 11 != type && 16 != type) {
            isWordType = false;
        } else {
            isWordType = true;
        }
        GenerateActivity generateActivity = this.activity;
        String path;
        if (!isWordType) {
            if (17 == type) {
                path = "/api/app/v1_0_0/ai/chat/refer";
            } else if (2 == type && !forceStream) {
                // preset topics load their outline through the API instead of the stream
                if (!StringsKt.equals("yingyongbao", "google", false)) {
                    Object networkClients = NetworkClients.serializerLazy;
                    AiApiService aiApiService = (AiApiService) ServiceLocator.create(AiApiService.class);
                    GenerateTaskConfig generateTaskConfig2 = this.config;
                    int wordId = generateTaskConfig2.getBaseParams().getWordId();
                    GenerateTaskConfig generateTaskConfig3 = this.config;
                    // This branch sends both the word id and the theme type. The callback with
                    // mode 1 receives the result while the activity is the lifecycle owner.
                    aiApiService.fetchPresetOutlineByTheme(wordId, generateTaskConfig3.getBaseParams().getThemeType()).observe(generateActivity, new GenerateTaskCallback(this, 1));
                    return;
                }
                Object networkClients = NetworkClients.serializerLazy;
                AiApiService aiApiService2 = (AiApiService) ServiceLocator.create(AiApiService.class);
                GenerateTaskConfig generateTaskConfig4 = this.config;
                // This branch sends only the word id but uses the same callback as the one above.
                aiApiService2.fetchPresetOutline(generateTaskConfig4.getBaseParams().getWordId()).observe(generateActivity, new GenerateTaskCallback(this, 1));
                return;
            } else {
                path = "/api/app/v1_0_0/ai/chat/outline";
            }
            // The generating state is shown only on the stream paths. The preset branches return
            // before this point.
            generateActivity.beginGenerating();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.header("Connection", "keep-alive");
            requestBuilder.header("Accept", "text/event-stream");
            requestBuilder.header("Accept-Encoding", "identity");
            requestBuilder.header("Sec-Ch-Ua-Platform", "Android");
            String baseUrl = UrlConfig.baseUrl;
            GenerateTaskConfig generateTaskConfig5 = this.config;
            // Uses the config's int task id, unlike the smart layout stream, which uses its own
            // long id.
            Pair[] queryPairs = {new Pair("task_id", String.valueOf(generateTaskConfig5.getTaskId()))};
            requestBuilder.url(Url.getUrl(path, MapsKt.mapOf(queryPairs)));
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            Object networkClients = NetworkClients.serializerLazy;
            // Both stream branches build the same GET request and callback, differing only in the
            // path chosen above.
            ServiceLocator.getInstance().httpClient.newCall(request).enqueue(new TaskDispatcher(26, this));
            return;
        }
        path = "/api/app/v1_0_0/ai/chat/word";
        generateActivity.beginGenerating();
        Request.Builder requestBuilder2 = new Request.Builder();
        requestBuilder2.header("Connection", "keep-alive");
        requestBuilder2.header("Accept", "text/event-stream");
        requestBuilder2.header("Accept-Encoding", "identity");
        requestBuilder2.header("Sec-Ch-Ua-Platform", "Android");
        String baseUrl = UrlConfig.baseUrl;
        GenerateTaskConfig generateTaskConfig5 = this.config;
        Pair[] queryPairs2 = {new Pair("task_id", String.valueOf(generateTaskConfig5.getTaskId()))};
        requestBuilder2.url(Url.getUrl(path, MapsKt.mapOf(queryPairs2)));
        requestBuilder2.method("GET", null);
        Request request2 = requestBuilder2.build();
        Object networkClients = NetworkClients.serializerLazy;
        ServiceLocator.getInstance().httpClient.newCall(request2).enqueue(new TaskDispatcher(26, this));
    }

    /**
     * Saves edited text for the current task and observes the result on the activity.
     */
    public final void requestTaskUpdate(String text) {
        GenerateTaskConfig generateTaskConfig = this.config;
        int taskId = generateTaskConfig.getTaskId();
        GenerateTaskConfig generateTaskConfig2 = this.config;
        int type = generateTaskConfig2.getBaseParams().getType();
        // The task id, type, text and payment scene are read now and handed to the callback, so it
        // reports on the values of this call.
        Object networkClients = NetworkClients.serializerLazy;
        ((AiApiService) ServiceLocator.create(AiApiService.class)).saveTextChat(taskId, text).observe(this.activity, new GenerateRequestCallback(this, type, taskId, text, this.config.getChannelParams().getPaymentScene()));
    }

    /**
     * Returns the save request without observing it, so the caller decides when and where the
     * result is consumed.
     */
    public final BaseRequestLiveData createImageRequest(long id, String text) {
        if (!StringsKt.equals("yingyongbao", "google", false)) {
            Object networkClients = NetworkClients.serializerLazy;
            AiApiService aiApiService = (AiApiService) ServiceLocator.create(AiApiService.class);
            GenerateTaskConfig generateTaskConfig = this.config;
            Integer smartImageSource = generateTaskConfig.getSmartImageSource();
            GenerateTaskConfig generateTaskConfig2 = this.config;
            Integer smartImageModel = generateTaskConfig2.getSmartImageModel();
            GenerateTaskConfig generateTaskConfig3 = this.config;
            Integer smartImageSource2 = generateTaskConfig3.getSmartImageSource();
            // the model only applies to image source 1
            if (smartImageSource2 == null || smartImageSource2.intValue() != 1) {
                smartImageModel = null;
            }
            GenerateTaskConfig generateTaskConfig4 = this.config;
            // The image model is kept only when the source equals 1. Source 1 with model 3 sends
            // 3, while source 2 or a null source sends null. The text goes in as both of the last
            // two arguments.
            return aiApiService.saveTextOutline(id, smartImageSource, smartImageModel, generateTaskConfig4.getSmartImageNum(), text, text);
        }
        Object networkClients = NetworkClients.serializerLazy;
        // This call sends only the id and text, with no image settings.
        return ((AiApiService) ServiceLocator.create(AiApiService.class)).saveOutline(id, text);
    }

    /**
     * Saves the screen's outline as a document named fileName (the download outside the google
     * channel; the same save and report as handleOutlineExport). An empty outline saves nothing.
     */
    public final void exportOutline(String fileName) {
        // The content is held in a Ref so the coroutine launched below can read it and replace it
        // after this method has returned.
        kotlin.jvm.internal.Ref.ObjectRef content = new kotlin.jvm.internal.Ref.ObjectRef();
        content.element = this.activity.getController().obtainContent();
        if (((CharSequence) content.element).length() == 0) {
            this.activity.dismissDialog();
            return;
        }
        // Runs on the main dispatcher within the activity's scope. exportOutline returns right
        // away, and the save and report continue in HandleOutlineExport.
        kotlinx.coroutines.BuildersKt.launch(this.activity.getScope(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.generate.flow.HandleOutlineExport(this.activity, content, fileName, null));
    }
}
