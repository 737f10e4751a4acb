/*
 * Adapts an ActionListener to a PickerView. The page-index, lifecycle, item-action, retry, error
 * and progress calls go straight to the wrapped view. The list, share, download and dialog
 * callbacks do nothing beyond the null checks some of them run on their arguments. The view is the
 * only state, and it is fixed at construction.
 */
package app.ui.agentworks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

import app.attach.PickerView;

import app.works.ActionListener;

import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

/** Hands the view-related callbacks on to the wrapped view and ignores the rest. */
public final class ForwardingWorksListener implements ActionListener {
    /**
     * Only setPageIndex, getLifecycle, onError, onRetry, showError and updateProgress reach this
     * view; every other callback below is a no-op.
     */
    public final PickerView view;

    /**
     * The view is stored without a null check, and every forwarding method dereferences it. A null
     * view therefore fails only when one of those methods is first called.
     */
    public ForwardingWorksListener(final PickerView view) {
        this.view = view;
    }

    @Override
    public final void onModelShared(WorkGenInfoModel model, final int i) {
    }

    @Override
    public final void onDownload(String ext, ArrayList urls) {
        // The null checks still run although nothing else happens, so a null argument throws here
        // instead of being silently dropped.
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(ext, "ext");
    }

    @Override
    public final void setPageIndex(final Integer progress) {
        // progress may be null and is handed on unchanged.
        view.setPageIndex(progress);
    }

    @Override
    public final void onItemDeleted(final int i) {
    }

    @Override
    public final Lifecycle getLifecycle() {
        // The wrapped view's lifecycle is reported as this listener's own, so anything scoped to
        // the listener follows the view.
        return view.getLifecycle();
    }

    @Override
    public final void onLinkShared(AgentShareModel model) {
    }

    @Override
    public final void onHistoryLoaded(ShareAgentHistoryPageModel share) {
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
        Intrinsics.checkNotNullParameter(models, "models");
    }

    @Override
    public final void onItemAction(Object throwable, String error) {
        // Only the string is null-checked. The first argument may be null and reaches the view
        // together with it.
        Intrinsics.checkNotNullParameter(error, "e");
        view.onItemAction(throwable, error);
    }

    @Override
    public final void onRetry() {
        view.onRetry();
    }

    @Override
    public final void showWorkDetail(LabelModel share) {
    }

    @Override
    public final void showError(String message) {
        view.showError(message);
    }

    @Override
    public final void showHistoryDialog(ShareAgentHistoryPageModel historyList, ShareInfoModel.PointsTotal rewardsTable) {
        // Both arguments are checked and then discarded, so no history dialog is ever shown
        // through this listener.
        Intrinsics.checkNotNullParameter(historyList, "historyList");
        Intrinsics.checkNotNullParameter(rewardsTable, "rewardsTable");
    }

    @Override
    public final void onItemShared(final int i) {
    }

    @Override
    public final void updateProgress(final int i) {
        view.updateProgress(i);
    }

    @Override
    public final void onEmpty() {
    }
}
