/*
 * Routes navigation to the app's screens. Each public method packs its arguments into a Bundle
 * under fixed string keys and passes it to one private launcher, which starts the screen from the
 * activity that ActivityStack reports as current. Web destinations build a path with
 * String.format, turn it into a full URL through Url.getH5Url, and go through toWeb, so they all
 * open WebActivity. A call made while no activity is current starts nothing.
 */
package com.qualeria.aippt.anew.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.qualeria.aippt.ac.CommonWebViewActivity
import com.qualeria.aippt.ac.FeedbackActivity
import com.qualeria.aippt.ac.SettingActivity
import com.qualeria.aippt.ac.VustomerHelpActivity
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.enums.GenerateType
import com.qualeria.aippt.anew.enums.VipOrderType
import com.qualeria.aippt.anew.model.MessageModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.anew.modules.SplashActivity
import com.qualeria.aippt.anew.modules.generate.activity.GenerateV2Activity
import com.qualeria.aippt.anew.modules.message.activity.MessageActivity
import com.qualeria.aippt.anew.modules.message.activity.MessageDetailActivity
import com.qualeria.aippt.anew.modules.template.activity.TemplateDetailActivity
import com.qualeria.aippt.anew.modules.web.WebActivity
import com.qualeria.aippt.anew.modules.works.activity.CollaboratorActivity
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.log.ISJLog

object RouterManager {

    private const val TAG = "RouterManager"

    /**
     * The value -1 means "not set" for both requestCode and flags, so -1 can never be passed as a
     * real value. When a launcher is given it wins, and requestCode is ignored.
     */
    private fun startActivity(
        cls: Class<out Activity>,
        data: Bundle? = null,
        requestCode: Int = -1,
        flags: Int = -1,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // Returns without launching or logging when there is no current activity.
        val activity = ActivityStack.currentActivity() ?: return
        val intent = Intent(activity, cls)
        data?.let { intent.putExtras(it) }
        // addFlags ORs the given bits into the intent instead of replacing its flags.
        if (flags != -1) intent.addFlags(flags)
        if (launcher != null) launcher.launch(intent)
        else {
            // startActivityForResult runs only when a request code was given, and the result goes
            // back to the current activity.
            if (requestCode == -1) activity.startActivity(intent)
            else activity.startActivityForResult(intent, requestCode)
        }
        // Logs only after the launch call, as an intent-scheme URI of the intent that was built.
        ISJLog.d(TAG, "intentUri = ${intent.toUri(Intent.URI_INTENT_SCHEME)}")
    }

    fun toSplash() {
        // Uses an empty bundle and FLAG_ACTIVITY_NEW_TASK, so the splash screen can start its own
        // task.
        startActivity(SplashActivity::class.java, Bundle(), flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun toMain(tabIndex: Int? = null, vipUrl: String? = null, flags: Int = -1) {
        val data = Bundle()
        // tab_index is left out when it is null, so the receiver can tell "no tab asked for" apart
        // from tab 0.
        tabIndex?.let { data.putInt("tab_index", it) }
        if (vipUrl != null) data.putString("vip_url", vipUrl)
        startActivity(MainV2Activity::class.java, data, flags = flags)
    }

    fun toGenerate(
        @GenerateType type: Int,
        title: String = "",
        content: String = "",
        themeType: String = "",
        taskId: Int,
        template: TemplateModel? = null
    ) {
        // title, content and themeType are always written, as empty strings when the caller gives
        // no value, while template is added only when it is present.
        val data = Bundle()
        data.putInt("type", type)
        data.putString("title", title)
        data.putString("content", content)
        data.putString("themeType", themeType)
        data.putInt("taskId", taskId)
        if (template != null) data.putParcelable("template", template)
        startActivity(GenerateV2Activity::class.java, data)
    }

    fun toTemplateDetail(suitId: Int, purposeId: Int? = null, colorId: Int? = null, styleId: Int? = null) {
        val data = Bundle()
        data.putInt("suitId", suitId)
        // Each filter id is written only when it is not null.
        purposeId?.let { data.putInt("purposeId", it) }
        colorId?.let { data.putInt("colorId", it) }
        styleId?.let { data.putInt("styleId", it) }
        startActivity(TemplateDetailActivity::class.java, data)
    }

    fun toCollaborator(worksId: Int) {
        val data = Bundle()
        data.putInt("worksId", worksId)
        startActivity(CollaboratorActivity::class.java, data)
    }

    fun toMessage() {
        startActivity(MessageActivity::class.java, Bundle())
    }

    /**
     * The result comes back through the given launcher, not through a request code.
     */
    fun toMessageDetail(model: MessageModel, launcher: ActivityResultLauncher<Intent>) {
        val data = Bundle()
        data.putParcelable("message", model)
        startActivity(MessageDetailActivity::class.java, data, launcher = launcher)
    }

    fun toWebView(url: String) {
        val data = Bundle()
        data.putString("url", url)
        startActivity(CommonWebViewActivity::class.java, data)
    }

    fun toWeb(url: String, title: String? = null, requestCode: Int = -1) {
        val data = Bundle()
        data.putString("url", url)
        // The title key is left out when it is null. The contract pages pass "" so that the key is
        // present but empty.
        if (title != null) data.putString("title", title)
        // requestCode is the third positional argument, so -1 here means a plain start.
        startActivity(WebActivity::class.java, data, requestCode)
    }

    fun toVipWeb(half: Boolean = false, @VipOrderType vipOrderType: Int) {
        // With half false and vipOrderType 3, the path reads
        // "/web-view/vip/index.html?half=false&order_type=3", because %s prints a Boolean as true
        // or false.
        val url = Url.getH5Url(
            String.format(
                "/web-view/vip/index.html?half=%s&order_type=%d",
                half,
                vipOrderType
            )
        )
        toWeb(url)
    }

    fun toSelectTemplateWeb(taskId: Int) {
        val url = Url.getH5Url(
            String.format(
                "/web-view/template/index.html?page_type=new&taskId=%d",
                taskId
            )
        )
        toWeb(url)
    }

    fun toWorksEditWeb(id: Int) {
        val url = Url.getH5Url(String.format("/web-view/editor/index.html?id=%d", id))
        toWeb(url)
    }

    fun toWorksPreviewWeb(worksId: Int) {
        val url = Url.getH5Url(
            String.format(
                "/web-view/generate/index.html?designid=%d",
                worksId
            )
        )
        toWeb(url)
    }

    fun toVoucherWeb() {
        // %s with true gives "half=true".
        val url = Url.getH5Url(String.format("/web-view/person-center/index.html?half=%s", true))
        toWeb(url)
    }

    fun toGenerateWeb(suitId: Int, taskId: Int) {
        val url = Url.getH5Url(
            String.format(
                "/web-view/generate/index.html?suitid=%d&taskId=%d",
                suitId,
                taskId
            )
        )
        toWeb(url)
    }

    fun toPrivacyPolicyWeb() {
        // contractType 1 selects this page, and the user agreement below uses 2.
        val url = Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", 1))
        toWeb(url, "")
    }

    fun toUserAgreementWeb() {
        val url = Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", 2))
        toWeb(url, "")
    }

    fun toFeedback(form: String) {
        val data = Bundle()
        // The parameter value is stored under the key "from".
        data.putString("from", form)
        startActivity(FeedbackActivity::class.java, data)
    }

    fun toDorteRix() {
        startActivity(VustomerHelpActivity::class.java)
    }

    fun toSetting(requestCode: Int) {
        // Passes no bundle, only the request code.
        startActivity(SettingActivity::class.java, requestCode = requestCode)
    }

}
