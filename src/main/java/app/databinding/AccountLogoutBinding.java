package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the account-cancellation agreement (layout account_logout_activity, 0x7f0c0022): the next button, the agreement check box and its text. AccountLogoutActivity builds it as databinding.AccountLogoutBinding (the same class); agreeCheckbox is checkBox under the name the deferred action reads.
 */
public class AccountLogoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button button;
    public final CheckBox checkBox;
    public final TextView textView;
    public final CheckBox agreeCheckbox;

    public AccountLogoutBinding(LinearLayout root, Button button, CheckBox checkBox, TextView textView) {
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.textView = textView;
        this.agreeCheckbox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
