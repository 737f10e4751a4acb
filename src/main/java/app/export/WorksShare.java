package app.export;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.analytics.AnalyticsTracker;
import app.api4.ShareApi;
import app.attach.PickerView;
import app.dispatch.ServiceLocator;
import app.works.ActionListener;

import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.PageResult;

/**
 * "Share this work" from a works list (app.ui.agentworks.WorksFragment) or from a web page's host
 * activity (the H5 "shareDesign" command): an agent work (generate type 28) opens the agent share
 * dialog through WorksSharePresenter.shareDesign; any other work fetches its share info
 * (POST share/info with design_id) and ShareInfoCallback opens ShareFragment in the work's
 * classic mode. The host is a Fragment or a FragmentActivity that is a PickerView; loading and
 * errors go to it.
 */
public final class WorksShare {

    private WorksShare() {
    }

    public static void share(Object host, WorksModel works) {
        FragmentManager fragmentManager = host instanceof Fragment
                ? ((Fragment) host).getChildFragmentManager()
                : ((FragmentActivity) host).getSupportFragmentManager();
        ActionListener view = host instanceof ActionListener
                ? (ActionListener) host : new HostView((PickerView) host);
        WorksSharePresenter presenter = new WorksSharePresenter(view);
        String pageName = AnalyticsTracker.getCurrentPageName();
        if (works.getGenerateType() == 28) {
            presenter.shareDesign(works.toShareModel(pageName), fragmentManager, true);
            return;
        }
        view.setPageIndex(null);
        RequestBody body = RequestBody.create("{\"design_id\":" + works.getId() + "}",
                MediaType.parse("application/json;charset=UTF-8"));
        ((ShareApi) ServiceLocator.get(ShareApi.class)).fetchShareInfo(body)
                .observe(view, new ShareInfoCallback(presenter, works.toShareDialogModel(), pageName, fragmentManager));
    }

    /** The share flow's view over a host that only shows loading and errors. */
    private static final class HostView implements ActionListener {
        private final PickerView host;

        HostView(PickerView host) {
            this.host = host;
        }

        @Override
        public Lifecycle getLifecycle() {
            return host.getLifecycle();
        }

        @Override
        public void onItemAction(Object data, String actionText) {
            host.onItemAction(data, actionText);
        }

        @Override
        public void showWorkDetail(LabelModel labelModel) {
            host.showWorkDetail(labelModel);
        }

        @Override
        public void updateProgress(int progress) {
            host.updateProgress(progress);
        }

        @Override
        public void setPageIndex(Integer index) {
            host.setPageIndex(index);
        }

        @Override
        public void onRetry() {
            host.onRetry();
        }

        @Override
        public void showError(String errorMessage) {
            host.showError(errorMessage);
        }

        @Override
        public void onModelsLoaded(PageResult models) {
        }

        @Override
        public void onItemDeleted(int id) {
        }

        @Override
        public void onItemShared(int id) {
        }

        @Override
        public void onModelShared(WorkGenInfoModel model, int id) {
        }

        @Override
        public void onDownload(String ext, ArrayList urls) {
        }

        @Override
        public void showHistoryDialog(ShareAgentHistoryPageModel historyList, ShareInfoModel.PointsTotal rewardsTable) {
        }

        @Override
        public void onHistoryLoaded(ShareAgentHistoryPageModel history) {
        }

        @Override
        public void onLinkShared(AgentShareModel model) {
        }

        @Override
        public void onEmpty() {
        }
    }
}
