package app.works;

import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;

/**
 * The view of the works share flow (WorksSharePresenter): besides the works callbacks, the share
 * history with its rewards table, one page of share history, an agent work's share model, and an
 * empty result.
 */
public interface ActionListener extends WorksActionCallback {
    void showHistoryDialog(ShareAgentHistoryPageModel historyList, ShareInfoModel.PointsTotal rewardsTable);

    void onHistoryLoaded(ShareAgentHistoryPageModel history);

    void onLinkShared(AgentShareModel model);

    void onEmpty();
}
