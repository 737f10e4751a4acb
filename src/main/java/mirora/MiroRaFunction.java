/*
 * One Function1 whose kind picks a small callback. The callbacks map a FileModel to its id as text
 * or to its content, and parse cached JSON with Gson into a SkillPageModel, an AgentModesModel or
 * a Map. Others produce a template id text, log a works click and open its session page, test
 * whether an interceptor is a LogInterceptor, or clear ErrorHandler.active. The remaining cases
 * take their argument and return Unit.INSTANCE with no further effect. Each instance is fixed to
 * one case by the kind passed to its constructor.
 */
package mirora;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.qualeria.aippt.model.AgentModesModel;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.model.SkillPageModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.modules.web.WebActivity;

import app.login2.AccountManager;
import app.login2.AppRouter;

import app.dispatch.ErrorHandler;


import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Interceptor;

import com.bellevik.live.net.interceptor.LogInterceptor;

import app.agent.SkillTypeToken;
import app.agent.StringMapTypeToken;

import app.analytics.AppGlobals;
import app.analytics.AnalyticsTracker;

import kotlin.Unit;

public final class MiroRaFunction implements Function1
{

    /**
     * Kinds 0 to 13 select their own case. Any other value, negative ones included, runs the
     * default back-press case.
     */
    public final int kind;

    public MiroRaFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final FileModel fileModel = (FileModel)o;
                final int modeDefault = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(fileModel, "it");
                return String.valueOf(fileModel.getId());
            }
            case 1: {
                Intrinsics.checkNotNullParameter((FileModel)o, "it");
                return ((FileModel)o).getContent();
            }
            case 2: {
                final String s = (String)o;
                Intrinsics.checkNotNullParameter(s, "cachedJson");
                // The type token supplies a full generic Type for Gson, which a plain class
                // literal cannot carry. Malformed JSON makes fromJson throw JsonSyntaxException
                // instead of returning a model.
                final Type type = new SkillTypeToken().getType();
                return (SkillPageModel)new Gson().fromJson(s, type);
            }
            case 3: {
                final String s2 = (String)o;
                Intrinsics.checkNotNullParameter(s2, "cachedJson");
                // A plain class literal is enough here because AgentModesModel is requested
                // without type arguments.
                return (AgentModesModel)new Gson().fromJson(s2, AgentModesModel.class);
            }
            case 4: {
                final String s3 = (String)o;
                Intrinsics.checkNotNullParameter(s3, "cachedJson");
                // Same approach as kind 2, with a separate token describing the Map type.
                final Type type2 = new StringMapTypeToken().getType();
                return (Map)new Gson().fromJson(s3, type2);
            }
            case 5: {
                return TemplateListController.templateIdText((TemplateModel)o);
            }
            case 6: {
                final OnBackPressedCallback callback = (OnBackPressedCallback)o;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                return Unit.INSTANCE;
            }
            case 7: {
                final WorkspaceSessionItemModel workspaceSessionItemModel = (WorkspaceSessionItemModel)o;
                Intrinsics.checkNotNullParameter(workspaceSessionItemModel, "it");
                final AnalyticsTracker tracker = AppGlobals.analytics;
                final String workId = workspaceSessionItemModel.getWorkId();
                // The event carries the work id and a fixed work_type of "agent". It is sent
                // before the session page is opened with the arguments "works" and false.
                AnalyticsTracker.track("click_view_works", MapsKt.mutableMapOf(new kotlin.Pair[] { new kotlin.Pair("work_id", workId), new kotlin.Pair("work_type", "agent") }));
                AppRouter.instance.openSessionWeb(workspaceSessionItemModel.getSessionId(), "works", false);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kinds 8, 10, 12 and 13 unbox their argument, so a null argument throws
                // NullPointerException even though the value is otherwise unused.
                final int intValue2 = (int)o;
                return Unit.INSTANCE;
            }
            case 9: {
                final BaseModel model = (BaseModel)o;
                return Unit.INSTANCE;
            }
            case 10: {
                final boolean booleanValue = (boolean)o;
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Interceptor)o, "it");
                // This predicate is true only for LogInterceptor instances (the body logger a
                // download client drops).
                return o instanceof LogInterceptor;
            }
            case 12: {
                final int intValue3 = (int)o;
                return Unit.INSTANCE;
            }
            case 13: {
                final boolean booleanValue2 = (boolean)o;
                // Ignores the boolean and clears the shared ErrorHandler.active flag every time.
                ErrorHandler.active = false;
                return Unit.INSTANCE;
            }
            default: {
                final OnBackPressedCallback callback2 = (OnBackPressedCallback)o;
                final int defaultMode = LoginActivity.defaultMode;
                Intrinsics.checkNotNullParameter(callback2, "$this$addCallback");
                return Unit.INSTANCE;
            }
        }
    }
}
