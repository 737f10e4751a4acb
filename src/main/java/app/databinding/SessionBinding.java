package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (HistoryFragment.java) from the views they look up.
 */
public final class SessionBinding implements ViewBinding {
    public final FrameLayout root;
    public final View switchBinding;
    public final View statusBar;
    public final View swipeRefresh;
    public final BaseEpoxyRecyclerView recyclerView;
    public final View closeButton;

    public SessionBinding(FrameLayout root, View switchBinding, View statusBar, View swipeRefresh, BaseEpoxyRecyclerView recyclerView, View closeButton) {
        this.root = root;
        this.switchBinding = switchBinding;
        this.statusBar = statusBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
