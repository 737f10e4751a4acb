package app.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (MessageFragment.java) from the views they look up.
 */
public final class ChatBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintTextSwitchBinding emptyState;
    public final LinearLayoutCompat loadMoreButton;
    public final BaseEpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;

    public ChatBinding(LinearLayout root, ConstraintTextSwitchBinding emptyState, LinearLayoutCompat loadMoreButton, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText) {
        this.root = root;
        this.emptyState = emptyState;
        this.loadMoreButton = loadMoreButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
