/*
 * Holds two unrelated callbacks in one Function1, chosen by constructor; each constructor gives
 * the shared fields a different meaning. Kind 0 gets the integer count that loadPoints delivers.
 * At zero or less it resets input and reports exhausted credits; above zero it logs the theme and
 * calls sendSkillRequest with the prompt, file names, extensions, mode and skill list. Kind 1 gets
 * a chosen download format and always forwards it to the ActionLambda first. Only after login, and
 * only for a VIP whose type is not 3, does it go on to a storage-permission check that runs
 * AgentDownloadAction; other users get the members-only message and the payment dialog.
 */
package app.home;
import kotlin.collections.MapsKt;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.account.UserInfo;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.convert.ActionLambda;
import app.databinding.HomeAgentBinding;
import app.dialog2.AgentDownloadAction;
import app.dialog2.DownloadController;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.view.ViewExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;

import com.qualeria.aippt.R;

public final class GenerationCallback implements Function1 {
    /**
     * Set by the constructor alone: 1 for the download constructor, 0 for the home-generation one.
     */
    public final int kind;
    /**
     * The FragmentManager for kind 1; the skill descriptor list (inline resources) for kind 0.
     */
    public final Object extra;
    /**
     * The extension list for kind 0; for kind 1, a String that is passed to AgentDownloadAction.
     */
    public final Serializable format;
    /**
     * The HomeAgentFragment for kind 0; the ActionLambda that first receives the format for kind
     * 1.
     */
    public final Object host;
    /**
     * The trimmed prompt (theme) for kind 0; the work id for kind 1.
     */
    public final String label;
    /**
     * The file-name list for kind 0; the DownloadController for kind 1.
     */
    public final Object target;
    /**
     * The agent mode for kind 0; a string passed on to AgentDownloadAction for kind 1.
     */
    public final String themeName;

    public GenerationCallback(ActionLambda actionLambda, DownloadController downloadController, String str, String str2, String str3, FragmentManager d0Var) {
        this.kind = 1;
        this.host = actionLambda;
        this.target = downloadController;
        this.label = str;
        this.themeName = str2;
        this.format = str3;
        this.extra = d0Var;
    }

    /**
     * The argument order matches AgentActionHandler's send branch: fragment, prompt, file names,
     * extensions, mode, skill list.
     */
    public GenerationCallback(HomeAgentFragment homeAgentFragment, String str, ArrayList arrayList, ArrayList arrayList2, String str2, List list) {
        this.kind = 0;
        this.host = homeAgentFragment;
        this.label = str;
        this.target = arrayList;
        this.format = arrayList2;
        this.themeName = str2;
        this.extra = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                HomeAgentFragment this$0 = (HomeAgentFragment) this.host;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String str = this.label;
                ArrayList arrayList = (ArrayList) this.target;
                ArrayList arrayList2 = (ArrayList) this.format;
                String str2 = this.themeName;
                List inlineResources = (List) this.extra;
                // Zero and negative counts are treated alike: input is unlocked and
                // onCreditsExhausted is told false, whereas SubmitCallback passes true.
                if (intValue <= 0) {
                    this$0.resetInputState();
                    HomeAgentFragment.onCreditsExhausted(false);
                } else {
                    AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                    Pair[] pairs = {new Pair("generation_mode", "agent"), new Pair("ppt_theme", str)};
                    AnalyticsTracker.track("ThemeSubmission", MapsKt.mutableMapOf(pairs));
                    // The false flag and the skill list differ from SubmitCallback, which sends
                    // true with an empty list.
                    this$0.getBasePresenter().sendSkillRequest(this$0.getScope(), str, arrayList, arrayList2, str2, false, inlineResources);
                    CoordinatorLayout coordinatorLayoutRoot = ((HomeAgentBinding) this$0.getBinding()).root;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayoutRoot, "getRoot(...)");
                    ViewExtensionsKt.trackEvent(coordinatorLayoutRoot, "start_generation_app", MapsKt.mapOf(new Pair("source_location", "home")));
                }
                return unit;
            default:
                String format = (String) obj;
                DownloadController this$02 = (DownloadController) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this.label, "$workId");
                FragmentManager fragmentManager = (FragmentManager) this.extra;
                Intrinsics.checkNotNullParameter(format, "format");
                ((ActionLambda) this.host).invoke(format);
                // When ensureLoggedIn returns false nothing more happens here.
                if (DownloadController.ensureLoggedIn()) {
                    AccountManager.instance.getClass();
                    AccountManager.instance.getClass();
                    UserInfo user = AccountManager.getUser();
                    // A null user, a non-VIP, or VIP type 3 all take the members-only path.
                    if (user != null && user.isVip() && user.getVipType() != 3) {
                        this$02.checkStoragePermission(new AgentDownloadAction(this$02, this.themeName, (String) this.format, format, fragmentManager, this.label));
                    } else {
                        this$02.fragment.updateProgress(R.string.members_only_feature);
                        AppRouter.showPaymentDialog(PaymentScenes.AGENT_WORK_DOWNLOAD, 0, null, null, 62);
                    }
                }
                return unit;
        }
    }
}
