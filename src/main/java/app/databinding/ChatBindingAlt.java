package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import databinding.MessageCenterBinding;

/**
 * The message center's binding under the name MessageCenterFragment builds it by: the same class as databinding.MessageCenterBinding, which the action dispatcher casts it to.
 */
public final class ChatBindingAlt extends MessageCenterBinding {
    public ChatBindingAlt(LinearLayout root, ConstraintTextSwitchBinding switchBinding, LinearLayoutCompat markAllButton, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView markAllText) {
        super(root, switchBinding, markAllButton, recyclerView, refreshLayout, markAllText);
    }
}
