package app.di;

import app.activity2.ActivityStack;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.callback.IndexedCallback;
import app.check.StringUtils2;
import app.coroutine.context.ExecutionContext;
import app.coroutine.job.DispatcherHolder;
import app.coroutine.job.ScopeContext;
import app.coroutine.scheduler.SchedulerDispatcher;
import app.coroutine.scope.ContextBoundScope;
import app.coroutine.scope.MainDispatcherHolder;
import app.dialog2.MemberWebFragment;
import app.handler.IndexedHandler;
import kotlin.jvm.functions.Function0;
import app.logging.AppLogger;
import app.login2.AppRouter;
import app.markdown.config.ConfigBuilder;
import app.markdown.configuration.MarkdownConfiguration;
import app.markdown.core.CorePlugin;
import app.markdown.core.MarkdownTheme;
import app.markdown.core.NodeVisitor;
import app.markdown.core.TextVisitor;
import app.markdown.factory.VisitorFactory;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;
import app.markdown.parser.MarkdownParser;
import app.markdown.render.MarkdownRenderer;
import app.markdown.render.SpanFactoryRegistry;
import app.markdown.factory.SpanFactory;
import app.markdown.visitor.VisitorRegistry;
import app.net.UrlConfig;
import app.support.ContextUtils;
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
import com.qualeria.aippt.modules.account.activity.setting.SettingActivity;
import com.qualeria.aippt.modules.create.controller.InputThemeController;
import com.qualeria.aippt.modules.create.controller.RecommendTemplateController;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.modules.works.controller.ShareHistoryListController;
import com.qualeria.aippt.modules.works.controller.WorkspaceController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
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
    public final int index;


    public ProviderFactory(int index) {
        this.index = index;
    }

    /**
     * The activity argument is ignored and the index is always 12, so create() returns a new
     * AppLogger.
     */
    public ProviderFactory(BaseActivity from) {
        this.index = 12;
    }


    @Override
    public final Object invoke() {
        // Indices 14, 16 and 17 produce the same fragment type, as do 13 and 15 for scopes and 10
        // and 21 for drafts.
        switch (this.index) {
            case 0:
                {
                    // reading the static field runs the class initializer
                    int marker = SettingActivity.initMarker;
                    return new OptionsFragment();
                }
            case 1:
                {
                    App app = App.instance;
                    Context context = com.bumptech.glide.c_2.e();
                    ArrayList<CorePlugin> plugins = new ArrayList<>(3);
                    TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
                    plugins.add(new CorePlugin());
                    // The builder needs at least one plugin. Because a CorePlugin is always added
                    // just above, this check never throws here.
                    if (plugins.isEmpty()) {
                        throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                    }
                    int size = plugins.size();
                    ArrayList<CorePlugin> orderedPlugins = new ArrayList<>(size);
                    HashSet<CorePlugin> visiting = new HashSet<>(3);
                    // A plugin already in orderedPlugins, compared with equals, is skipped, so
                    // each plugin appears once in the result.
                    for (CorePlugin plugin : plugins) {
                        if (!orderedPlugins.contains(plugin)) {
                            // Finding a plugin in visiting while it is being ordered means a
                            // dependency cycle; the message lists the plugins in that chain.
                            if (visiting.contains(plugin)) {
                                String message = "Cyclic dependency chain found: " + visiting;
                                throw new IllegalStateException(message);
                            }
                            visiting.add(plugin);
                            visiting.remove(plugin);
                            if (!orderedPlugins.contains(plugin)) {
                                // core plugins are always placed first
                                if (CorePlugin.class.isAssignableFrom(plugin.getClass())) {
                                    orderedPlugins.add(0, plugin);
                                    continue;
                                }
                                orderedPlugins.add(plugin);
                            }
                        }
                    }
                    // This is the parser builder; the parser used for rendering is built from it
                    // further down.
                    MarkdownParser parserBuilder = new MarkdownParser(3);
                    float density = context.getResources().getDisplayMetrics().density;
                    MarkdownTheme theme = new MarkdownTheme();
                    // Converts dp to whole pixels, rounding half up: at density 2.625, 8 dp gives
                    // 21, 24 dp gives 63, 4 dp gives 10.5 and rounds to 11, and 1 dp gives 3.
                    theme.codeBlockMargin = (int) (8 * density + 0.5F);
                    theme.blockMargin = (int) (24 * density + 0.5F);
                    int quoteWidth = theme.blockQuoteWidth = (int) (4 * density + 0.5F);
                    theme.headingBreakHeight = theme.bulletStrokeWidth = (int) (1 * density + 0.5F);
                    // The thematic break reuses the block quote width, so both are 4 dp.
                    theme.thematicBreakHeight = quoteWidth;
                    ConfigBuilder configBuilder = new ConfigBuilder();
                    VisitorRegistry visitors = new VisitorRegistry(1);
                    HashMap spanFactories = new HashMap<>(3);
                    // Span factories are stored in a HashMap keyed by node class, so with several
                    // plugins a later put replaces an earlier one for the same class. BulletList
                    // and OrderedList both get a NodeVisitor of kind 14.
                    for (CorePlugin plugin : orderedPlugins) {
                        visitors.register(Text.class, new TextVisitor(plugin));
                        visitors.register(StrongEmphasis.class, new NodeVisitor(6));
                        visitors.register(Emphasis.class, new NodeVisitor(7));
                        visitors.register(BlockQuote.class, new NodeVisitor(8));
                        visitors.register(Code.class, new NodeVisitor(9));
                        visitors.register(FencedCodeBlock.class, new NodeVisitor(10));
                        visitors.register(IndentedCodeBlock.class, new NodeVisitor(11));
                        visitors.register(Image.class, new NodeVisitor(12));
                        visitors.register(BulletList.class, new NodeVisitor(14));
                        visitors.register(OrderedList.class, new NodeVisitor(14));
                        visitors.register(ListItem.class, new NodeVisitor(13));
                        visitors.register(ThematicBreak.class, new NodeVisitor(0));
                        visitors.register(Heading.class, new NodeVisitor(1));
                        visitors.register(SoftLineBreak.class, new NodeVisitor(2));
                        visitors.register(HardLineBreak.class, new NodeVisitor(3));
                        visitors.register(Paragraph.class, new NodeVisitor(4));
                        visitors.register(Link.class, new NodeVisitor(5));
                        // both code block kinds share one span factory
                        SpanFactory codeBlockFactory = new SpanFactory(1);
                        spanFactories.put(StrongEmphasis.class, new SpanFactory(7));
                        spanFactories.put(Emphasis.class, new SpanFactory(3));
                        spanFactories.put(BlockQuote.class, new SpanFactory(0));
                        spanFactories.put(Code.class, new SpanFactory(2));
                        spanFactories.put(FencedCodeBlock.class, codeBlockFactory);
                        spanFactories.put(IndentedCodeBlock.class, codeBlockFactory);
                        spanFactories.put(ListItem.class, new SpanFactory(6));
                        spanFactories.put(Heading.class, new SpanFactory(4));
                        spanFactories.put(Link.class, new SpanFactory(5));
                        spanFactories.put(ThematicBreak.class, new SpanFactory(8));
                    }
                    // The theme values are copied into a second instance, which is the one the
                    // configuration holds; changes to theme after this point don't reach the
                    // renderer.
                    MarkdownTheme builtTheme = new MarkdownTheme();
                    builtTheme.blockMargin = theme.blockMargin;
                    builtTheme.blockQuoteWidth = theme.blockQuoteWidth;
                    builtTheme.bulletStrokeWidth = theme.bulletStrokeWidth;
                    builtTheme.codeBlockMargin = theme.codeBlockMargin;
                    builtTheme.headingBreakHeight = theme.headingBreakHeight;
                    builtTheme.thematicBreakHeight = theme.thematicBreakHeight;
                    // This is a read-only view, so writes through factoryMap throw
                    // UnsupportedOperationException.
                    Map factoryMap = Collections.unmodifiableMap(spanFactories);
                    SpanFactoryRegistry spanRegistry = new SpanFactoryRegistry(factoryMap);
                    configBuilder.theme = builtTheme;
                    configBuilder.spanFactoryRegistry = spanRegistry;
                    // fill in defaults for everything not configured
                    if (configBuilder.drawableLoader == null) {
                        configBuilder.drawableLoader = new IndexedCallback(20);
                    }
                    if (configBuilder.syntaxHighlight == null) {
                        configBuilder.syntaxHighlight = new IndexedCallback(22);
                    }
                    if (configBuilder.linkResolver == null) {
                        configBuilder.linkResolver = new IndexedCallback(18);
                    }
                    if (configBuilder.imageDestinationProcessor == null) {
                        configBuilder.imageDestinationProcessor = new IndexedHandler(21);
                    }
                    if (configBuilder.imageSizeResolver == null) {
                        configBuilder.imageSizeResolver = new com.bytedance.melveren.config.e_2(20);
                    }
                    // The five defaults are filled in first, so the configuration is never built
                    // with null for any of them.
                    MarkdownConfiguration configuration = new MarkdownConfiguration(configBuilder);
                    VisitorFactory visitorFactory = new VisitorFactory(visitors, configuration, 27, false);
                    MarkdownParser parser = new MarkdownParser(parserBuilder);
                    // The renderer gets a read-only view of the ordered plugin list.
                    List pluginList = Collections.unmodifiableList(orderedPlugins);
                    return new MarkdownRenderer(bufferType, parser, visitorFactory, pluginList);
                }
            case 2:
                {
                    // marker is unused; the read exists for class initialization, as in case 0.
                    int marker = BaseEpoxyRecyclerView.initMarker;
                    return Boolean.TRUE;
                }
            case 3:
                // MMKV.f stays null until MMKV.initialize() has run; checking here fails fast
                // instead of opening a store before that.
                if (MMKV.f == null) {
                    throw new IllegalStateException("You should Call MMKV.initialize() first.");
                }
                return MMKV.b(MMKV.getMMKVWithID("switch_config_storage", 1, null, null, 0L), "switch_config_storage");
            case 4:
                return InputThemeController.emptyResult();
            case 5:
                return RecommendTemplateController.invokeLoadAction();
            case 6:
                return new TitleInputSheet();
            case 7:
                {
                    // The handler is bound to the main looper, so posted work runs on the main
                    // thread.
                    Looper mainLooper = Looper.getMainLooper();
                    return new Handler(mainLooper);
                }
            case 8:
                return new TemplateListController(false, 0, 2, null);
            case 9:
                {
                    // marker is unused; GenerateActivity is initialized before the event is
                    // tracked.
                    int marker = GenerateActivity.initMarker;
                    // The click event is tracked only when checkChannel returns false for these
                    // two channels.
                    if (!StringUtils2.checkChannel("yingyongbao", "google", false)) {
                        AnalyticsTracker tracker = AppGlobals.tracker;
                        AnalyticsTracker.track("Generate_ButtonClick", MapsKt.mapOf(new Pair("button_name", "大纲编辑")));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int marker = GenerateActivity.initMarker;
                    return new DraftFragment();
                }
            case 11:
                {
                    int marker = BaseActivity.initMarker;
                    return new TextTipFragment();
                }
            case 12:
                {
                    int marker = BaseActivity.initMarker;
                    return new AppLogger();
                }
            case 13:
                {
                    // Each call creates its own ScopeContext, so scopes from separate create()
                    // calls don't share a job. The context combines that job with
                    // MainDispatcherHolder.dispatcher.
                    ScopeContext job = new ScopeContext(null);
                    SchedulerDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    ExecutionContext context = ContextUtils.combine(job, MainDispatcherHolder.dispatcher);
                    return new ContextBoundScope(context);
                }
            case 14:
                return new TextTipFragment();
            case 15:
                {
                    // Same construction as case 13: a new job per call, combined with
                    // MainDispatcherHolder.dispatcher.
                    ScopeContext job = new ScopeContext(null);
                    SchedulerDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    ExecutionContext context = ContextUtils.combine(job, MainDispatcherHolder.dispatcher);
                    return new ContextBoundScope(context);
                }
            case 16:
                return new TextTipFragment();
            case 17:
                return new TextTipFragment();
            case 18:
                // Navigation happens as a side effect of create(), so each call starts the
                // activity again; the result is always Unit.INSTANCE.
                AppRouter.startActivityWithDefaults(AppRouter.instance, MiroRaActivity.class, null, 0, 0, null, 30);
                return Unit.INSTANCE;
            case 19:
                AppRouter.startActivityWithDefaults(AppRouter.instance, AiPreWriteActivity.class, null, 0, 0, null, 30);
                return Unit.INSTANCE;
            case 20:
                {
                    Stack activities = ActivityStack.activities;
                    ActivityStack.popToMain(null);
                    MainActivity mainActivity = ActivityStack.getMainActivity();
                    // If there is no main activity, only the pop happens. If the current tab is 3
                    // it is kept; any other tab switches to 0.
                    if (mainActivity != null && mainActivity.currentTab != 3) {
                        mainActivity.selectTab(0);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // entryMap is read only to run MemberWebFragment's class initializer; the
                    // value is unused.
                    LinkedHashMap entries = MemberWebFragment.entryMap;
                    return new DraftFragment();
                }
            case 22:
                {
                    // Same as case 21: the read exists only for MemberWebFragment's class
                    // initialization.
                    LinkedHashMap entries = MemberWebFragment.entryMap;
                    return new TextTipFragment();
                }
            case 23:
                return new WorkspaceController();
            case 24:
                {
                    AppRouter router = AppRouter.instance;
                    String baseUrl = UrlConfig.baseUrl;
                    // The path formats to "/web-view/contract/index.html?contractType=3";
                    // Arrays.copyOf produces the one-element argument array for String.format.
                    AppRouter.openWebWithDefaults(router,
                            org.chromium.b_2.k(String.format("/web-view/contract/index.html?contractType=%d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(3)}, 1))), "", 0, false, 12);
                    return Unit.INSTANCE;
                }
            case 25:
                AppRouter.instance.openPrivacyPolicy();
                return Unit.INSTANCE;
            case 26:
                AppRouter.instance.openUserAgreement();
                return Unit.INSTANCE;
            case 27:
                return new ShareHistoryListController();
            case 28:
                return new MessageController();
            // Any index outside 0..28, including a negative one, gets a new MessageController, the
            // same as index 28.
            default:
                return new MessageController();
        }
    }
}
