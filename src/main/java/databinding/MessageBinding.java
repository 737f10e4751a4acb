package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.ConstraintTextSwitchBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the message list (layout message_fragment, 0x7f0c0084), built by app.message2.MessageFragment as app.databinding.ChatBinding (the same class): the empty/network header, the mark-all-read button, the list, its refresh layout and the title. swipeRefresh is refreshLayout under the name the click handlers read.
 */
public class MessageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintTextSwitchBinding emptyState;
    public final LinearLayoutCompat loadMoreButton;
    public final BaseEpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    public final SwipeRefreshLayout swipeRefresh;

    public MessageBinding(LinearLayout root, ConstraintTextSwitchBinding emptyState, LinearLayoutCompat loadMoreButton, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText) {
        this.root = root;
        this.emptyState = emptyState;
        this.loadMoreButton = loadMoreButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.swipeRefresh = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
