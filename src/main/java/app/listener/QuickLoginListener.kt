package app.listener

import android.widget.Button
import android.widget.TextView
import app.login2.QuickLoginHelper
import com.netease.nis.quicklogin.listener.LoginListener

/**
 * Login button pressed on the one-tap page with the privacy box unticked. When the server's switch pre-agrees
 * (agreePrivacy), the box is ticked silently and the tap replayed; otherwise the tap is replayed once the user
 * confirms the privacy dialog.
 */
class QuickLoginListener(
    private val agreePrivacy: Boolean,
    private val helper: QuickLoginHelper
) : LoginListener {

    override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
        if (agreePrivacy) {
            QuickLoginHelper.quickLogin.privacyState = true
            btnLogin?.performClick()
        } else {
            helper.showPrivacyDialog { btnLogin?.performClick() }
        }
        return true
    }
}
