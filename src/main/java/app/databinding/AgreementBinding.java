package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the agreement dialog (layout agreement_dialog, 0x7f0c0056), built by app.ui.dialog.AgreementDialog from the views it looks up.
 */
public final class AgreementBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button reject;
    public final Button agree;
    public final TextView content;

    public AgreementBinding(LinearLayout root, Button reject, Button agree, TextView content) {
        this.root = root;
        this.reject = reject;
        this.agree = agree;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
