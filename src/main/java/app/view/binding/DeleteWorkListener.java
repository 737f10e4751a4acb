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
 * 3 RecommendedSkillsFragment, 4 TemplateFragment, 5 MemberWebFragment, 6 AgentWorksFragment
 * (fragments: their retry), 7 WorksFragment, 8 WorksFragment2, 9 HistoryFragment (their reload).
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
        if (state == null || state.networkType == 0) {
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
                ((TemplateFragment) host).onRetry();
                return;
            case 5:
                ((MemberWebFragment) host).onRetry();
                return;
            case 6:
                ((AgentWorksFragment) host).onRetry();
                return;
            case 7:
                ((WorksFragment) host).refresh();
                return;
            case 8:
                ((WorksFragment2) host).reloadFirstPage();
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
