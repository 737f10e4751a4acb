/*
 * Holds a screen's views, handed in by the caller: a nested ConstraintTextSwitchBinding, a status
 * bar view, a pull-to-refresh layout, a list and a close view. The root here is a FrameLayout, and
 * getRoot returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (HistoryFragment.java) from the views they look up.
 */
public final class SessionBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A nested binding, not a view: its own views are reached through it, and it is stored as
     * passed.
     */
    public final ConstraintTextSwitchBinding switchBinding;
    public final View statusBar;
    public final SwipeRefreshLayout refreshLayout;
    // the same view, by the name other readers (UiTask, SkillsLoadTask) use
    public final SwipeRefreshLayout swipeRefresh;
    public final BaseEpoxyRecyclerView recyclerView;
    public final View closeButton;

    public SessionBinding(FrameLayout root, ConstraintTextSwitchBinding switchBinding, View statusBar, SwipeRefreshLayout refreshLayout, BaseEpoxyRecyclerView recyclerView, View closeButton) {
        this.root = root;
        this.switchBinding = switchBinding;
        this.statusBar = statusBar;
        this.refreshLayout = refreshLayout;
        // Both fields point to one object, so a listener or refresh state set through either one
        // is seen through the other.
        this.swipeRefresh = refreshLayout;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
