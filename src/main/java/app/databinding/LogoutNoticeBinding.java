package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the account-cancellation notice (layout account_logout_notice_activity, 0x7f0c0023): the list of notices, the two counters (works, template works), the network-error header and the cancel/confirm buttons. AccountLogoutNoticeActivity builds it as databinding.AccountLogoutNoticeBinding (the same class); headerBinding, designCountView and templateCountView are textSwitch, descText and tipText under the names the service callback reads.
 */
public class LogoutNoticeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BaseEpoxyRecyclerView recyclerView;
    public final TextView descText;
    public final ConstraintTextSwitchBinding textSwitch;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView emptyView;
    public final TextView tipText;
    public final ConstraintTextSwitchBinding headerBinding;
    public final TextView designCountView;
    public final TextView templateCountView;

    public LogoutNoticeBinding(ConstraintLayout root, BaseEpoxyRecyclerView recyclerView, TextView descText, ConstraintTextSwitchBinding textSwitch, TextView cancelButton, TextView confirmButton, TextView emptyView, TextView tipText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.descText = descText;
        this.textSwitch = textSwitch;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.emptyView = emptyView;
        this.tipText = tipText;
        this.headerBinding = textSwitch;
        this.designCountView = descText;
        this.templateCountView = tipText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
