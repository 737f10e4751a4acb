package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.databinding.LayoutQuickLoginBinding;

/**
 * View binding of the quick-login page's bottom bar (layout layout_quick_login) as
 * app.login2.QuickLoginHelper and its click listeners read it: the mail, QQ and WeChat buttons
 * (fourth, fifth, sixth; ivQq / ivWechat for the share-login listener) and the "last login" tags
 * over them.
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Flow flowOtherLogin;
    public final ImageView accountLoginIcon;
    public final ImageView qqLoginIcon;
    public final ImageView wechatLoginIcon;
    public final ImageView fourth;
    public final ImageView fifth;
    public final ImageView sixth;
    public final ImageView ivQq;
    public final ImageView ivWechat;

    public LoginBinding(ConstraintLayout root, Flow flowOtherLogin, ImageView accountLoginIcon,
            ImageView qqLoginIcon, ImageView wechatLoginIcon, ImageView mail, ImageView qq, ImageView wechat) {
        this.root = root;
        this.flowOtherLogin = flowOtherLogin;
        this.accountLoginIcon = accountLoginIcon;
        this.qqLoginIcon = qqLoginIcon;
        this.wechatLoginIcon = wechatLoginIcon;
        this.fourth = mail;
        this.fifth = qq;
        this.sixth = wechat;
        this.ivQq = qq;
        this.ivWechat = wechat;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        LayoutQuickLoginBinding b = LayoutQuickLoginBinding.inflate(inflater);
        return new LoginBinding(b.getRoot(), b.flowOtherLogin, b.ivLoginHintAccount, b.ivLoginHintQq,
                b.ivLoginHintWechat, b.mail, b.qq, b.wechat);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
