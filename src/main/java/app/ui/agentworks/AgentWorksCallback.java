/*
 * Packs five one-argument callbacks for the agent works fragment into one Function1, selected by
 * kind. The argument is cast to the type that kind expects, so a wrong type throws
 * ClassCastException. Kinds 0 and 1 follow a file download, forwarding progress and the final path
 * to the progress dialog or straight to the path dialog. Kinds 2 to 4 are the share, download and
 * delete buttons on a work item, wired in the fragment's initData. Every kind returns Unit.
 */
package app.ui.agentworks;

import com.qualeria.aippt.R;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import androidx.fragment.app.FragmentManager;

import app.analytics.ActionRunnable;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.analytics.DispatchRunnable;
import app.ui.dialog.DownloadFormatFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.export.WorksSharePresenter;
import app.convert.ActionLambda;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.model.AgentShareDialogModel;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;

public final class AgentWorksCallback implements Function1 {
    public final int kind;
    public final AgentWorksFragment owner;

    public AgentWorksCallback(AgentWorksFragment agentWorksFragment, int kind) {
        this.kind = kind;
        this.owner = agentWorksFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        AgentWorksFragment agentWorksFragment = this.owner;
        switch (this.kind) {
            case 0:
                // Progress arrives as an Integer and is dropped when no progress dialog is open.
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                WorksDownloadDialogFragment progressDialog = agentWorksFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.onProgressUpdate(intValue);
                }
                return unit;
            case 1:
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                Intrinsics.checkNotNullParameter(path, "path");
                WorksDownloadDialogFragment downloadDialog = agentWorksFragment.progressDialog;
                if (downloadDialog != null) {
                    // With a dialog open, the dialog gets an AgentWorksTask of kind 0, which opens
                    // the path dialog when run. Without a dialog, the path dialog opens now.
                    downloadDialog.onDownloadSuccess(new AgentWorksTask(agentWorksFragment, path, 0));
                } else {
                    agentWorksFragment.showDownloadPathDialog(path);
                }
                return unit;
            case 2:
                WorkspaceSessionItemModel session = (WorkspaceSessionItemModel) obj;
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                Intrinsics.checkNotNullParameter(session, "session");
                WorksSharePresenter worksSharePresenter = new WorksSharePresenter(agentWorksFragment);
                // The share model is built from the session's ids, title and cover, with its last
                // field null.
                AgentShareDialogModel agentShareDialogModel = new AgentShareDialogModel(session.getSessionId(), session.getWorkId(), session.getWorkTitle(), session.getCoverUrl(), null);
                FragmentManager childFragmentManager = agentWorksFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Sharing uses the child fragment manager, whereas the format picker below is
                // shown on the parent manager.
                worksSharePresenter.shareDesign(agentShareDialogModel, childFragmentManager, true);
                return unit;
            case 3:
                WorkspaceSessionItemModel downloadSession = (WorkspaceSessionItemModel) obj;
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                Intrinsics.checkNotNullParameter(downloadSession, "session");
                DownloadFormatFragment downloadFormatFragment = new DownloadFormatFragment();
                // The format choice is handed to an ActionLambda bound to this fragment and
                // session.
                downloadFormatFragment.onFormatChanged = new ActionLambda(agentWorksFragment, 11, downloadSession);
                FragmentManager parentFragmentManager = agentWorksFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                downloadFormatFragment.showDialog(parentFragmentManager, "agent_works_download_format_dialog");
                return unit;
            default:
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                WorkspaceSessionItemModel deleteSession = (WorkspaceSessionItemModel) obj;
                Intrinsics.checkNotNullParameter(agentWorksFragment, "this$0");
                Intrinsics.checkNotNullParameter(deleteSession, "session");
                // Kept so that onWorkDeleted can report the completed delete for the same work id
                // and then reset it to empty.
                agentWorksFragment.pendingWorkId = deleteSession.getWorkId();
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                pairs[0] = new kotlin.Pair("work_id", deleteSession.getWorkId());
                pairs[1] = new kotlin.Pair("work_type", "agent");
                AnalyticsTracker.track("delete_work_app", kotlin.collections.MapsKt.mutableMapOf(pairs));
                // Nothing is deleted here. The two runnables passed last are the hint dialog's
                // actions, and the first of them carries this session.
                ViewExtensionsKt.showHintDialogInFragment(agentWorksFragment, agentWorksFragment.getString(R.string.delete), agentWorksFragment.getString(R.string.agent_work_cannot_be_restored), agentWorksFragment.getString(R.string.delete_button), agentWorksFragment.getString(R.string.cancel_button), new DispatchRunnable(agentWorksFragment, 16, deleteSession), new ActionRunnable(7));
                return unit;
        }
    }
}
