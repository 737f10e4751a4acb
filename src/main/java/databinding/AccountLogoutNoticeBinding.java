package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.ConstraintTextSwitchBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import app.databinding.LogoutNoticeBinding;

/**
 * The same binding as app.databinding.LogoutNoticeBinding under the name its screen builds it by; its other readers cast it to LogoutNoticeBinding.
 */
public final class AccountLogoutNoticeBinding extends LogoutNoticeBinding {
    public AccountLogoutNoticeBinding(ConstraintLayout root, BaseEpoxyRecyclerView recyclerView, TextView descText, ConstraintTextSwitchBinding textSwitch, TextView cancelButton, TextView confirmButton, TextView emptyView, TextView tipText) {
        super(root, recyclerView, descText, textSwitch, cancelButton, confirmButton, emptyView, tipText);
    }
}
