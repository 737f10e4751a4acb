package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import databinding.MessageBinding;

/**
 * The message list's binding under the name MessageFragment builds it by: the same class as databinding.MessageBinding, which the action dispatcher casts it to.
 */
public final class ChatBinding extends MessageBinding {
    public ChatBinding(LinearLayout root, ConstraintTextSwitchBinding emptyState, LinearLayoutCompat loadMoreButton, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText) {
        super(root, emptyState, loadMoreButton, recyclerView, refreshLayout, titleText);
    }
}
