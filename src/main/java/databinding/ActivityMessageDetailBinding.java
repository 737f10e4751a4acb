package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the message detail screen (layout 0x7f0c0034), built by MessageDetailActivity: agree and reject buttons, the request card and the status label.
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button agreeButton;
    public final Button rejectButton;
    public final MessageCardBinding card;
    public final TextView statusLabel;

    public ActivityMessageDetailBinding(ConstraintLayout root, Button agreeButton, Button rejectButton, MessageCardBinding card, TextView statusLabel) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.rejectButton = rejectButton;
        this.card = card;
        this.statusLabel = statusLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
