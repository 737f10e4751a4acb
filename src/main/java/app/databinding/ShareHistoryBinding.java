/*
 * Holds a screen's views (a nested ItemProgress3Binding, a share view, a pull-to-refresh layout
 * and a history list), passed in by the caller and stored in final fields; getRoot returns the
 * outer constraint layout.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (ShareHistoryFragment.java) from the views they look up.
 */
public final class ShareHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    public final ItemProgress3Binding pointsBinding;
    public final View shareButton;
    public final SwipeRefreshLayout refreshLayout;
    public final BaseEpoxyRecyclerView historyList;

    public ShareHistoryBinding(ConstraintLayout root, ItemProgress3Binding pointsBinding, View shareButton, SwipeRefreshLayout refreshLayout, BaseEpoxyRecyclerView historyList) {
        this.root = root;
        this.pointsBinding = pointsBinding;
        this.shareButton = shareButton;
        this.refreshLayout = refreshLayout;
        this.historyList = historyList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
