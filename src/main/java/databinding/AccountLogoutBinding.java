package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * The same binding as app.databinding.AccountLogoutBinding under the name its screen builds it by; its other readers cast it to AccountLogoutBinding.
 */
public final class AccountLogoutBinding extends app.databinding.AccountLogoutBinding {
    public AccountLogoutBinding(LinearLayout root, Button button, CheckBox checkBox, TextView textView) {
        super(root, button, checkBox, textView);
    }
}
