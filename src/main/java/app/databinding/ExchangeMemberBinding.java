package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the redeem-membership screen: the redeem button, the blank area around the card
 * and the code input. ExchangeMemberActivity inflates it as databinding.ActivityExchangeMemberBinding
 * (the same class); codeInput and input are etVipCode under the names the click handlers read.
 */
public class ExchangeMemberBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final View container;
    public final EditText etVipCode;
    public final EditText codeInput;
    public final EditText input;

    public ExchangeMemberBinding(ConstraintLayout root, Button button, View container, EditText etVipCode) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.etVipCode = etVipCode;
        this.codeInput = etVipCode;
        this.input = etVipCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
