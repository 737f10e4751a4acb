/*
 * Keeps the login screen's views together as public final fields set once by the constructor, so
 * the login activity reaches every control through one object. getRoot returns the top
 * ConstraintLayout for the activity to show. There is no inflate or bind method: the caller finds
 * each view and passes it in, and no argument is checked for null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the login screen (layout activity_login), built by LoginActivity from the views it looks up: account and code/password inputs, the code/password tabs, the agreement check box and its links, the last-login tags over the account, QQ and WeChat buttons, skip, close and the send-code button.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button user_agreement_checkbox_layout;
    public final CheckBox agreementCheckBox;
    public final EditText auter_judge_title;
    public final EditText bgBtn;
    public final Flow bubble_menu;
    public final ImageView closeView;
    public final ImageView contentView;
    /**
     * The three last-login tags are held as separate fields, so the activity can address each one
     * on its own.
     */
    public final ImageView accountLastLoginTag;
    public final ImageView qqLastLoginTag;
    public final ImageView wechatLastLoginTag;
    public final ImageView iv_go_back;
    public final ImageView configView;
    public final TextView privacy_checkbox_layout;
    public final TextView pwd_title;
    public final TextView codeLoginTab;
    public final TextView registerTv;
    public final TextView passwordLoginTab;
    public final TextView skipView;
    public final TextView sendcodeBt;
    public final TextView submit_title;

    /**
     * Twenty-one arguments match the fields one to one, in the same order. Many share a type:
     * seven ImageViews, eight TextViews and two EditTexts. A call that swaps two of them still
     * compiles, and the screen then drives the wrong view.
     */
    public ActivityLoginBinding(ConstraintLayout root, Button user_agreement_checkbox_layout, CheckBox agreementCheckBox, EditText auter_judge_title, EditText bgBtn, Flow bubble_menu, ImageView closeView, ImageView contentView, ImageView accountLastLoginTag, ImageView qqLastLoginTag, ImageView wechatLastLoginTag, ImageView iv_go_back, ImageView configView, TextView privacy_checkbox_layout, TextView pwd_title, TextView codeLoginTab, TextView registerTv, TextView passwordLoginTab, TextView skipView, TextView sendcodeBt, TextView submit_title) {
        this.root = root;
        this.user_agreement_checkbox_layout = user_agreement_checkbox_layout;
        this.agreementCheckBox = agreementCheckBox;
        this.auter_judge_title = auter_judge_title;
        this.bgBtn = bgBtn;
        this.bubble_menu = bubble_menu;
        this.closeView = closeView;
        this.contentView = contentView;
        this.accountLastLoginTag = accountLastLoginTag;
        this.qqLastLoginTag = qqLastLoginTag;
        this.wechatLastLoginTag = wechatLastLoginTag;
        this.iv_go_back = iv_go_back;
        this.configView = configView;
        this.privacy_checkbox_layout = privacy_checkbox_layout;
        this.pwd_title = pwd_title;
        this.codeLoginTab = codeLoginTab;
        this.registerTv = registerTv;
        this.passwordLoginTab = passwordLoginTab;
        this.skipView = skipView;
        this.sendcodeBt = sendcodeBt;
        this.submit_title = submit_title;
    }

    /**
     * The root comes back typed as View, as ViewBinding declares, so callers that need
     * ConstraintLayout methods read the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
