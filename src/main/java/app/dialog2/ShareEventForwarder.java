/*
 * Implements ActionListener for the share flow that JsBridge.showShareDialog starts. A few events
 * go to the bridge's MemberWebFragment and the rest are ignored. Every forwarded call fetches the
 * fragment again through JsBridge.getFragment, so no fragment reference is stored here.
 * getLifecycle reports the fragment's Lifecycle, so lifecycle-aware work tied to this listener
 * follows that fragment.
 */
package app.dialog2;

import androidx.lifecycle.Lifecycle;

import app.works.ActionListener;

import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Share callbacks for the WebView bridge; some are forwarded to the hosting fragment,
 * the rest do nothing.
 */
public final class ShareEventForwarder implements ActionListener {

    /** Forwarding owner. */
    public final JsBridge owner;

    public ShareEventForwarder(JsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void showHistoryDialog(ShareAgentHistoryPageModel shareAgentHistoryPageModel, ShareInfoModel.PointsTotal pointsTotal) {
        // Only checks that both arguments are non-null; no history dialog is shown from here.
        Intrinsics.checkNotNullParameter(shareAgentHistoryPageModel, "historyList");
        Intrinsics.checkNotNullParameter(pointsTotal, "rewardsTable");
    }

    /** Forwarded to the hosting fragment. */
    @Override
    public final void onItemAction(Object labelTransform, String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Passes the object and the string to the fragment unchanged.
        this.owner.getFragment().onItemAction(labelTransform, e);
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
        // Null check only; the loaded models are dropped.
        Intrinsics.checkNotNullParameter(models, "models");
    }

    /** No-op. */
    @Override
    public final void showWorkDetail(LabelModel labelTransform) {
    }

    /** No-op. */
    @Override
    public final void onItemDeleted(int position) {
    }

    /** Forwarded to the hosting fragment. */
    @Override
    public final void updateProgress(int progress) {
        this.owner.getFragment().updateProgress(progress);
    }

    /** No-op. */
    @Override
    public final void onHistoryLoaded(ShareAgentHistoryPageModel shareAgentHistoryPageModel) {
    }

    /** Forwarded to the hosting fragment. */
    @Override
    public final void setPageIndex(Integer position) {
        this.owner.getFragment().setPageIndex(position);
    }

    /** No-op. */
    @Override
    public final void onItemShared(int position) {
    }

    @Override
    public final void onRetry() {
        // A retry asks the fragment to reload its data.
        this.owner.getFragment().refreshData();
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle2 = this.owner.getFragment().getLifecycle();
        // Fails if the fragment returns a null lifecycle.
        Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
        return lifecycle2;
    }

    @Override
    public final void showError(String title) {
        // The error text is shown as a toast, with null as the second argument.
        this.owner.getFragment().showToastMessage(title, null);
    }

    @Override
    public final void onDownload(String ext, ArrayList it) {
        // Downloads are not handled beyond the null checks on urls and ext.
        Intrinsics.checkNotNullParameter(it, "urls");
        Intrinsics.checkNotNullParameter(ext, "ext");
    }

    @Override
    public final void onModelShared(WorkGenInfoModel item, int position) {
    }

    /** No-op. */
    @Override
    public final void onLinkShared(AgentShareModel t) {
    }

}
