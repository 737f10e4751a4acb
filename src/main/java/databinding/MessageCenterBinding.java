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
 * View binding of the message center list (layout 0x7f0c0085), built by app.message2.MessageCenterFragment as app.databinding.ChatBindingAlt (the same class): the network header, the mark-all-read button and its text, the list and its refresh layout. swipeRefresh is refreshLayout under the name the click handlers read.
 */
public class MessageCenterBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintTextSwitchBinding switchBinding;
    public final LinearLayoutCompat markAllButton;
    public final BaseEpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView markAllText;
    public final SwipeRefreshLayout swipeRefresh;

    public MessageCenterBinding(LinearLayout root, ConstraintTextSwitchBinding switchBinding, LinearLayoutCompat markAllButton, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView markAllText) {
        this.root = root;
        this.switchBinding = switchBinding;
        this.markAllButton = markAllButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.markAllText = markAllText;
        this.swipeRefresh = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
