/*
 * Holds the views its caller passes to the constructor, one final field each, so every field
 * refers to the same view for the binding's whole life. getRoot hands back the LinearLayout root
 * given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (AccountBindActivity.java) from the views they look up.
 */
public final class ActivityAccountBindBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layoutExtraAccount;
    public final TextView tvExtraAccount;
    public final TextView tvExtraAccountAction;
    public final TextView tvEmail;
    public final TextView tvEmailChange;
    public final TextView tvPhone;
    public final TextView tvPhoneChange;
    public final TextView tvQq;
    public final TextView tvQqUnbind;
    public final TextView tvWechat;
    public final TextView tvWechatUnbind;

    /**
     * Arguments are matched by position only. Ten of them are TextViews, so swapping two still
     * compiles and silently binds the wrong view. Nothing is checked, so a null argument is stored
     * as is and only fails when that field is used.
     */
    public ActivityAccountBindBinding(LinearLayout root, LinearLayout layoutExtraAccount, TextView tvExtraAccount, TextView tvExtraAccountAction, TextView tvEmail, TextView tvEmailChange, TextView tvPhone, TextView tvPhoneChange, TextView tvQq, TextView tvQqUnbind, TextView tvWechat, TextView tvWechatUnbind) {
        this.root = root;
        this.layoutExtraAccount = layoutExtraAccount;
        this.tvExtraAccount = tvExtraAccount;
        this.tvExtraAccountAction = tvExtraAccountAction;
        this.tvEmail = tvEmail;
        this.tvEmailChange = tvEmailChange;
        this.tvPhone = tvPhone;
        this.tvPhoneChange = tvPhoneChange;
        this.tvQq = tvQq;
        this.tvQqUnbind = tvQqUnbind;
        this.tvWechat = tvWechat;
        this.tvWechatUnbind = tvWechatUnbind;
    }

    @Override
    public final View getRoot() {
        // The root comes back typed as View; callers that need LinearLayout methods read the root
        // field instead.
        return root;
    }
}
