package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the account-cancellation code step (layout account_logout_real_activity, 0x7f0c0021), built by AccountLogoutRealActivity: the next (confirm) button, the code input, close, hint and send-code views.
 */
public final class AccountLogoutRealBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final EditText codeInput;
    public final ImageView closeButton;
    public final TextView hintText;
    public final TextView sendCodeButton;
    public final Button confirmButton;

    public AccountLogoutRealBinding(ConstraintLayout root, Button button, EditText codeInput, ImageView closeButton, TextView hintText, TextView sendCodeButton) {
        this.root = root;
        this.button = button;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.sendCodeButton = sendCodeButton;
        this.confirmButton = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
