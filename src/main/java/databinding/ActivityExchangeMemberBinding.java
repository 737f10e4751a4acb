package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.ExchangeMemberBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding of the redeem-membership screen (ExchangeMemberActivity): the code input, the redeem button and the blank area around the card.
 * The same class as app.databinding.ExchangeMemberBinding, which the click handlers cast it to.
 */
public final class ActivityExchangeMemberBinding extends ExchangeMemberBinding {

    public ActivityExchangeMemberBinding(ConstraintLayout root, Button button, View container, EditText etVipCode) {
        super(root, button, container, etVipCode);
    }

    public static ActivityExchangeMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExchangeMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.exchange_member_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static ActivityExchangeMemberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.et_vip_code;
            EditText etVipCode = ViewBindings.findChildViewById(rootView, id);
            if (etVipCode == null) {
                break missingId;
            }
            return new ActivityExchangeMemberBinding((ConstraintLayout) rootView, button, container, etVipCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
