/*
 * Maps a fixed integer index to one of many values, acting as a Kotlin no-argument function whose
 * invoke() switches on that index. Some indices build a fresh object on each call, such as a
 * dialog fragment, a list controller, a main-thread Handler or a new coroutine scope. Others
 * return the shared Boolean.TRUE or Unit.INSTANCE constants, or the MMKV store with ID
 * "switch_config_storage". Several indices perform a side effect instead, such as tracking an
 * analytics event, launching an activity, opening a web page or returning to the main activity,
 * and then return Unit.INSTANCE. The index never changes after construction, so each instance
 * always yields the same kind of result.
 */
package app.di;

import app.activity2.ActivityStack;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import app.dialog2.MemberWebFragment;
import kotlin.jvm.functions.Function0;
import app.logging.AppLogger;
import app.login2.AppRouter;
import io.noties.markwon.Markwon;
import app.net.UrlConfig;
import app.ui.dialog.DraftFragment;
import app.ui.dialog.OptionsFragment;
import app.ui.dialog.TextTipFragment;
import app.ui.dialog.TitleInputSheet;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.qualeria.aippt.App;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.create.controller.InputThemeController;
import com.qualeria.aippt.modules.create.controller.RecommendTemplateController;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.modules.works.controller.ShareHistoryListController;
import com.qualeria.aippt.modules.works.controller.WorkspaceController;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * A Function0 whose create() returns a different object for each index; the index is fixed at
 * construction, and every call builds its result again except where a shared constant is returned.
 */
public final class ProviderFactory implements Function0 {
    /**
     * Set once by a constructor and read by invoke() on every call. Values 0 through 28 each have
     * their own case, and any other value falls to the default branch.
     */
    public final int index;


    public ProviderFactory(int index) {
        this.index = index;
    }

    /**
     * The activity argument is not stored and the index is pinned to 12, so invoke() on such an
     * instance returns a new AppLogger on every call.
     */
    public ProviderFactory(BaseActivity from) {
        this.index = 12;
    }


    @Override
    public final Object invoke() {
        // Several indices yield the same type: cases 11, 14, 16, 17 and 22 each return a new
        // TextTipFragment, and cases 10 and 21 each return a new DraftFragment.
        switch (this.index) {
            case 0:
                {
                    return new OptionsFragment();
                }
            case 1:
                {
                    App app = App.instance;
                    Context context = App.getContext();
                    // Markwon.builder adds the CorePlugin; its defaults are the theme, span factories
                    // and configuration this case used to build by hand.
                    return Markwon.builder(context).build();
                }
            case 2:
                {
                    // Hands back the shared Boolean.TRUE constant rather than allocating a new
                    // object.
                    return Boolean.TRUE;
                }
            case 3:
                // MMKV's root dir stays null until MMKV.initialize() has run; checking here fails fast
                // instead of opening a store before that.
                if (MMKV.getRootDir() == null) {
                    throw new IllegalStateException("You should Call MMKV.initialize() first.");
                }
                // Only reached once the root-dir check has passed; the ID selects which named
                // key-value store is opened.
                return MMKV.mmkvWithID("switch_config_storage");
            case 4:
                return Unit.INSTANCE;
            case 5:
                return RecommendTemplateController.invokeLoadAction();
            case 6:
                return new TitleInputSheet();
            case 7:
                {
                    Looper mainLooper = Looper.getMainLooper();
                    // Every call builds a new Handler bound to the main looper, so work posted to
                    // it runs on the UI thread whichever thread called invoke().
                    return new Handler(mainLooper);
                }
            case 8:
                return new TemplateListController(false, 0);
            case 9:
                {
                    // "yingyongbao" does not start with "google" and the false flag keeps the
                    // comparison case-sensitive, so the negated check is true and the button-click
                    // event is sent on every call before Unit.INSTANCE is returned.
                    if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                        AnalyticsTracker tracker = AppGlobals.analytics;
                        AnalyticsTracker.track("Generate_ButtonClick", MapsKt.mapOf(new Pair("button_name", "大纲编辑")));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    return new DraftFragment();
                }
            case 11:
                {
                    return new TextTipFragment();
                }
            case 12:
                {
                    return new AppLogger();
                }
            case 13:
                {
                    // Each call creates its own CoroutineScope, so scopes from separate create()
                    // calls don't share a job. The context combines that job with
                    // Dispatchers.getMain().
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineContext context = job.plus(Dispatchers.getMain());
                    return CoroutineScopeKt.CoroutineScope(context);
                }
            case 14:
                return new TextTipFragment();
            case 15:
                {
                    // Same construction as case 13: a new job per call, combined with
                    // Dispatchers.getMain().
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineContext context = job.plus(Dispatchers.getMain());
                    return CoroutineScopeKt.CoroutineScope(context);
                }
            case 16:
                return new TextTipFragment();
            case 17:
                return new TextTipFragment();
            case 18:
                // Starts the activity through the router with null and zero arguments and returns
                // Unit.INSTANCE, so the caller gets no handle to the started activity; case 19
                // does the same for AiPreWriteActivity.
                AppRouter.launchActivity(AppRouter.instance, MiroRaActivity.class, null, 0, 0, null, 30);
                return Unit.INSTANCE;
            case 19:
                AppRouter.launchActivity(AppRouter.instance, AiPreWriteActivity.class, null, 0, 0, null, 30);
                return Unit.INSTANCE;
            case 20:
                {
                    Stack activities = ActivityStack.activities;
                    ActivityStack.popToMain(null);
                    MainActivity mainActivity = ActivityStack.getMainActivity();
                    // After popping back to the main activity, the tab switches to 0 unless tab 3
                    // is current: from tab 1 it moves to tab 0, while from tab 3 it stays put. The
                    // null check covers a stack that holds no main activity.
                    if (mainActivity != null && mainActivity.getCurrentTab() != 3) {
                        mainActivity.selectTab(0);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // SCHEME_LABELS is read only to run MemberWebFragment's class initializer; the
                    // value is unused.
                    LinkedHashMap entries = MemberWebFragment.SCHEME_LABELS;
                    return new DraftFragment();
                }
            case 22:
                {
                    LinkedHashMap entries = MemberWebFragment.SCHEME_LABELS;
                    return new TextTipFragment();
                }
            case 23:
                return new WorkspaceController();
            case 24:
                {
                    AppRouter router = AppRouter.instance;
                    String baseUrl = UrlConfig.baseUrl;
                    // The format call fills %d with 3, giving
                    // "/web-view/contract/index.html?contractType=3". getH5Url turns that path
                    // into the URL that is passed to openUrl along with an empty string argument.
                    AppRouter.openUrl(router,
                            com.qualeria.aippt.constant.Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(3)}, 1))), "", 0, false, 12);
                    return Unit.INSTANCE;
                }
            case 25:
                // Delegates to the router and returns Unit.INSTANCE; case 26 works the same way
                // for the user agreement.
                AppRouter.instance.openPrivacyPolicy();
                return Unit.INSTANCE;
            case 26:
                AppRouter.instance.openUserAgreement();
                return Unit.INSTANCE;
            case 27:
                return new ShareHistoryListController();
            case 28:
                return new MessageController();
            // Any index outside 0–28, such as -1 or 29, lands here and gets a new
            // MessageController, the same result as index 28.
            default:
                return new MessageController();
        }
    }
}
