package app.databinding;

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
    public final View bind;
    public final View linearLayoutCompat;
    public final BaseEpoxyRecyclerView baseEpoxyRecyclerView;
    public final View swipeRefreshLayout;
    public final AppCompatTextView appCompatTextView;

    public ChatBinding(LinearLayout root, View bind, View linearLayoutCompat, BaseEpoxyRecyclerView baseEpoxyRecyclerView, View swipeRefreshLayout, AppCompatTextView appCompatTextView) {
        this.root = root;
        this.bind = bind;
        this.linearLayoutCompat = linearLayoutCompat;
        this.baseEpoxyRecyclerView = baseEpoxyRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.appCompatTextView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
