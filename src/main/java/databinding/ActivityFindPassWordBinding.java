/*
 * Holds the find-password screen's views as public final fields, so its activity reads them
 * without looking each one up again. The constructor takes the views ready made, with no inflate
 * or bind step here, and getRoot hands back the layout's root. Nothing here checks for null, so a
 * missing view shows up only when its field is first used.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the find-password screen (layout activity_find_pass_word), built by FindPassWordActivity from the views it looks up: account, code and two password fields with their toggles, errors and hints.
 */
public final class ActivityFindPassWordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btSub;
    public final EditText etAccount;
    public final EditText etCode;
    public final EditText etPsd;
    public final EditText etRe;
    public final Flow flowTop;
    public final Flow flowTop2;
    public final ImageView ivBack;
    public final ImageView ivPsdToggle;
    public final ImageView ivPsdToggle2;
    public final TextView tvTitle;
    public final TextView tvErrSms;
    public final TextView tvHintSms;

    /**
     * Arguments are stored unchanged, in field order. Swapping two of the same type, such as etPsd
     * and etRe or the two Flow arguments, still compiles, so callers must keep this order.
     */
    public ActivityFindPassWordBinding(ConstraintLayout root, Button btSub, EditText etAccount, EditText etCode, EditText etPsd, EditText etRe, Flow flowTop, Flow flowTop2, ImageView ivBack, ImageView ivPsdToggle, ImageView ivPsdToggle2, TextView tvTitle, TextView tvErrSms, TextView tvHintSms) {
        this.root = root;
        this.btSub = btSub;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPsd = etPsd;
        this.etRe = etRe;
        this.flowTop = flowTop;
        this.flowTop2 = flowTop2;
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
