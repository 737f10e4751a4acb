/*
 * Bundles the change-password screen's views as public final fields assigned once, so the activity
 * works through one holder. The caller looks up and passes each view, and getRoot returns the root
 * ConstraintLayout typed as a View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the change-password screen (layout activity_update_pass_word), built by UpdatePassWordActivity from the views it looks up.
 */
public final class ActivityUpdatePassWordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btConfirm;
    public final EditText etCode;
    public final EditText etPsd;
    public final EditText etRe;
    public final ImageView ivBack;
    public final ImageView ivPsdToggle;
    public final ImageView ivPsdToggle2;
    public final TextView tvTitle;
    public final TextView tvErrSms;
    public final TextView tvHintSms;

    /**
     * Ten views plus the root are stored unchanged, in field order, and none is checked for null.
     * Same-typed arguments such as etCode, etPsd and etRe can be swapped without a compile error,
     * so callers must keep this order.
     */
    public ActivityUpdatePassWordBinding(ConstraintLayout root, Button btConfirm, EditText etCode, EditText etPsd, EditText etRe, ImageView ivBack, ImageView ivPsdToggle, ImageView ivPsdToggle2, TextView tvTitle, TextView tvErrSms, TextView tvHintSms) {
        this.root = root;
        this.btConfirm = btConfirm;
        this.etCode = etCode;
        this.etPsd = etPsd;
        this.etRe = etRe;
        this.ivBack = ivBack;
        this.ivPsdToggle = ivPsdToggle;
        this.ivPsdToggle2 = ivPsdToggle2;
        this.tvTitle = tvTitle;
        this.tvErrSms = tvErrSms;
        this.tvHintSms = tvHintSms;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
