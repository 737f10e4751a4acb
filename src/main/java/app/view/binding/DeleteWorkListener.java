package app.view.binding;

import androidx.lifecycle.Observer;

import app.action2.TemplateFragment;
import app.attach.BaseFragment;
import app.dialog2.MemberWebFragment;
import app.home.RecommendedSkillsFragment;
import app.network.NetworkState;
import app.ui.agentworks.AgentWorksFragment;
import app.ui.agentworks.WorksFragment;
import app.ui.agentworks.WorksFragment2;
import app.ui.dialog.HistoryFragment;

import com.qualeria.aippt.base.BaseActivity;

/**
 * Network-state observer of a screen (registered on NetworkLiveData): when the connection comes
 * back, the screen loads its content again. kind tells which screen host is:
 * 0 TalkActivity, 1 ConvertActivity, 2 AiPreWriteActivity (activities: their retry),
 * 3 RecommendedSkillsFragment (its retry), 4 TemplateFragment (first page while none loaded),
 * 5 MemberWebFragment (title bar / web container on every change, then its page), 6 AgentWorksFragment,
 * 7 WorksFragment, 8 WorksFragment2 (refreshData while the list is empty), 9 HistoryFragment (its reload).
 */
public final class DeleteWorkListener implements Observer {
    public final int kind;
    public final Object host;

    public DeleteWorkListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        NetworkState state = (NetworkState) obj;
        // networkType 0 means no network: nothing can be loaded yet.
        boolean connected = state != null && state.networkType != 0;
        if (kind == 5) {
            // The member page swaps its offline title bar and its web container on every change.
            MemberWebFragment.applyVisibility((MemberWebFragment) host);
            if (connected) {
                ((MemberWebFragment) host).loadUrl();
            }
            return;
        }
        if (!connected) {
            return;
        }
        switch (kind) {
            case 0:
            case 1:
            case 2:
                ((BaseActivity<?, ?>) host).onRetry();
                return;
            case 3:
                ((RecommendedSkillsFragment) host).onRetry();
                return;
            case 4:
                // Only while no page of templates has loaded yet.
                if (((TemplateFragment) host).loadedResult == null) {
                    ((TemplateFragment) host).loadTemplates(1);
                }
                return;
            case 6:
                // The works lists reload only when they are still empty.
                if (((AgentWorksFragment) host).getController().getAdapter().getItemCount() == 0) {
                    ((AgentWorksFragment) host).refreshData();
                }
                return;
            case 7:
                if (((WorksFragment) host).getController().getAdapter().getItemCount() == 0) {
                    ((WorksFragment) host).refreshData();
                }
                return;
            case 8:
                if (((WorksFragment2) host).getController().getAdapter().getItemCount() == 0) {
                    ((WorksFragment2) host).refreshData();
                }
                return;
            case 9:
                ((HistoryFragment) host).reloadSessions();
                return;
            default:
                if (host instanceof BaseFragment) {
                    ((BaseFragment<?, ?>) host).onRetry();
                }
        }
    }
}
