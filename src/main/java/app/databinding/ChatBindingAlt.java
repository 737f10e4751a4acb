package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (MessageCenterFragment.java) from the views they look up.
 */
public final class ChatBindingAlt implements ViewBinding {
    public final LinearLayout root;
    public final View switchBinding;
    public final View markAllButton;
    public final BaseEpoxyRecyclerView recyclerView;
    public final View refreshLayout;
    public final AppCompatTextView markAllText;

    public ChatBindingAlt(LinearLayout root, View switchBinding, View markAllButton, BaseEpoxyRecyclerView recyclerView, View refreshLayout, AppCompatTextView markAllText) {
        this.root = root;
        this.switchBinding = switchBinding;
        this.markAllButton = markAllButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.markAllText = markAllText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
