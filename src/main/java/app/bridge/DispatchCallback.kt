/*
 * Adapts one object to several unrelated callback interfaces (picker results, swipe refresh,
 * OkHttp authentication, tab setup, scan results, login activity results and an accessibility
 * command) and forwards each call to the screen or helper held in target. In the methods that
 * switch on it, id decides which concrete type target is cast to and which branch runs, so id and
 * target must be paired to match or the cast throws ClassCastException. Several methods ignore id
 * and assume one fixed target type. No state is kept beyond the two constructor values.
 */
package app.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import okhttp3.Route as L_2
import com.bytedance.frameworks.baselib.network.http.BaseRequestContext
import com.bytedance.frameworks.baselib.network.http.ok3.impl.SsOkHttp3Client
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.hmsscankit.OnResultCallback
import com.qualeria.aippt.R
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.scancode.ScanCodeActivity
import com.qualeria.aippt.modules.talk.read.MiroRaActivity
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity
import com.netease.nis.quicklogin.listener.ActivityResultCallbacks
import com.umeng.socialize.UMShareAPI
import app.activity2.ActivityStack
import app.analytics.AnalyticsTracker
import app.api.ScanCodeApi
import app.file.FileCallback
import app.login2.QuickLoginHelper
import app.net.ServiceCreator
import app.talk.read.addUploadFiles
import app.export.WorksSharePresenter as ShareHistoryPresenter
import app.activity.ActivityPresenter as ScanCodePresenter
import app.agent.GenerateTaskPresenter as TaskHelper
import app.ui.agentworks.WorksFragment2 as AgentHistoryFragment
import app.ui.agentworks.AgentWorksFragment
import app.home.EditorFragment as TemplateFragment
import app.ui.dialog.AdvancedConfigDialog
import app.ui.dialog.HistoryFragment
import app.ui.dialog.ShareHistoryFragment
import app.ui.home.ClassicHomeFragment as HomeFragment
import app.message2.MessageFragment
import app.home.MySkillsFragment
import app.home.RecommendedSkillsFragment
import app.ui.agentworks.WorksFragment
import app.wrapper.MultiTypeHolder as UploadCallback
import app.callback.ServiceCallback
import app.export.WorksPresenter
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as l_2
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.apache.xmlbeans.SchemaType as F_2
import org.apache.xmlbeans.XmlOptions as H0
import okhttp3.Request
import okhttp3.Response
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as n_2

// One object standing for several listeners; [id] selects which one it acts as.
class DispatchCallback(
    private val id: Int, private val target: Any
) : OnResultCallback, androidx.activity.result.ActivityResultCallback<Any?>, n_2, okhttp3.Authenticator, TabLayoutMediator.TabConfigurationStrategy,
    androidx.core.view.accessibility.AccessibilityViewCommand, ActivityResultCallbacks {

    /**
     * This constructor always uses id 23 with options as the target.
     */
    constructor(
        factory: F_2, options: H0
    ) : this(
        23, options
    )

    /**
     * Handles a picker result: id 1 expects a list of URIs for the reading screen, id 5 a single
     * nullable URI for the home screen, and every other id a single URI for the template screen.
     */
    override fun onActivityResult(result: Any?) {
        when (id) {
            1 -> {
                val list = result as List<Uri>
                val activity = target as MiroRaActivity
                // The upload is launched in the activity's scope, so this callback returns without
                // waiting for it.
                activity.scope.launch { activity.addUploadFiles(list) }
            }

            5 -> {
                val uri = result as Uri?
                val fragment = target as HomeFragment
                // A null URI means nothing was picked; the home branch then does nothing, unlike
                // the template branch, which logs a failure event.
                if (uri != null) {
                    // Any open import dialog is dismissed and its reference cleared before the
                    // file is routed, so a later pick does not find a stale dialog.
                    fragment.importDialog?.dismissDialog()
                    fragment.importDialog = null
                    // The extension comes from the file name returned by getFileInfo; a missing
                    // extension becomes an empty string, which matches neither pattern and ends in
                    // the unsupported-format toast.
                    val ext = com.qualeria.aippt.utils.FileUtils.getFileExt(
                        com.qualeria.aippt.utils.FileUtils.getFileInfo(fragment.requireContext(), uri).first as String
                    ) ?: ""
                    // Lowercasing makes "PDF" and "pdf" route the same way.
                    val lower = ext.lowercase()
                    // Pattern.matches needs the whole string to match, so "md" goes to mind-map
                    // handling but "mdx" does not.
                    if (Pattern.matches("mm|xmind|md", lower)) {
                        fragment.basePresenter.handleMindMapUri(
                            uri,
                            GenerateTaskConfig(CreateTaskParams(), channelParams = ChannelSpecificParams())
                        )
                    } else if (Pattern.matches("txt|doc|docx|pdf", lower)) {
                        // subType is set to 2 only for document uploads, before the file handler
                        // runs.
                        fragment.subType = 2
                        fragment.basePresenter.handleFileUri(
                            uri,
                            GenerateTaskConfig(CreateTaskParams(), channelParams = ChannelSpecificParams()),
                            FileCallback(7, fragment)
                        )
                    } else {
                        fragment.showToastMessage(fragment.getString(R.string.unsupported_format), null)
                    }
                }
            }

            else -> {
                // A null URI records a failed-upload event; a non-null one hands the file to a new
                // task presenter and records the done event right after the hand-off, not from the
                // upload callback.
                val uri = result as Uri?
                val fragment = target as TemplateFragment
                if (uri != null) {
                    val config = GenerateTaskConfig(CreateTaskParams(), channelParams = ChannelSpecificParams())
                    TaskHelper(fragment).handleFileUri(uri, config, UploadCallback(7, fragment))
                    AnalyticsTracker.track(
                        "Upload_Done_In_Applet",
                        mapOf("File_Source" to fragment.getString(R.string.local_file))
                    )
                } else {
                    AnalyticsTracker.track(
                        "Upload_Failed_In_App",
                        mapOf("File_Source" to fragment.getString(R.string.local_file))
                    )
                }
            }
        }
    }

    /**
     * Returns null for any token other than "@"; for "@" it increments the first slot of the
     * IntArray in target, counting occurrences, and returns a one-character NUL string. The buffer
     * is not read.
     */
    fun i(token: String, value: StringBuffer): String? {
        if (token != "@") return null
        (target as IntArray)[0]++
        return "\u0000"
    }

    /**
     * Delegates to the network client's call helper with the credentials in target; the request it
     * returns, or null to stop retrying, is passed back to OkHttp.
     */
    override fun authenticate(route: L_2?, response: Response): Request? {
        return SsOkHttp3Client.Ok3SsCall.b(target as BaseRequestContext.AuthCredentials, route, response)
    }

    /**
     * Pull-to-refresh handler: each listed id maps to the reload entry of one list screen, and any
     * unlisted id assumes a WorksFragment.
     */
    override fun onRefresh() {
        when (id) {
            15 -> (target as AgentWorksFragment).loadFirstPage()
            18 -> (target as AgentHistoryFragment).reloadFirstPage()
            22 -> (target as MessageFragment).refresh()
            // For ids 8 and 9 the retry hook is optional; when it is null, the pull triggers no
            // reload.
            8 -> (target as MySkillsFragment).onRetry?.invoke()
            9 -> (target as RecommendedSkillsFragment).onRetry?.invoke()
            20 -> (target as HistoryFragment).reloadSessions()
            21 -> {
                val fragment = target as ShareHistoryFragment
                // The spinner is switched on explicitly, and page 1 is requested so the share
                // history restarts from the beginning.
                fragment.binding.refreshLayout.setRefreshing(true)
                ShareHistoryPresenter.fetchHistoryPage(ShareHistoryPresenter(fragment), 1, null, 3)
            }

            else -> {
                val fragment = target as WorksFragment
                fragment.refresh()
            }
        }
    }

    /**
     * Only the first scan is used, and only when it has a non-empty raw value; the camera preview
     * is paused before that value is handled.
     */
    override fun onResult(scans: Array<HmsScan?>?) {
        val activity = target as ScanCodeActivity
        if (scans != null && scans.isNotEmpty()) {
            val base: HmsScanBase? = scans[0]
            if (base != null && !TextUtils.isEmpty(base.originalValue)) {
                activity.remoteView.onPause()
                val presenter = activity.presenter as ScanCodePresenter?
                if (presenter != null) {
                    val originalValue = base.originalValue
                    // An http or https link whose query carries scan_code (for example
                    // scan_code=abc sends "abc") goes to the scan-code API with type 2, observed
                    // on the presenter's activity; the early return skips the search fallback.
                    val isHttps = originalValue.startsWith("https://")
                    val owner = presenter.activity
                    if (isHttps || originalValue.startsWith("http://")) {
                        val scanCode = Uri.parse(originalValue).getQueryParameter("scan_code")
                        if (scanCode != null) {
                            ServiceCreator.create(ScanCodeApi::class.java).scanCode(scanCode, 2)
                                .observe(owner, ServiceCallback(presenter, 2, scanCode))
                            return
                        }
                    }
                    // Any other value, including a link without scan_code, becomes a web search
                    // query for the top activity. The scan screen finishes only if that start
                    // succeeds; otherwise a toast is shown. With no top activity, nothing happens
                    // and the preview stays paused.
                    val current = ActivityStack.getTopActivity()
                    if (current != null) {
                        val intent = Intent("android.intent.action.WEB_SEARCH")
                        intent.putExtra("query", originalValue)
                        try {
                            current.startActivity(intent)
                            owner.finish()
                        } catch (e: ActivityNotFoundException) {
                            owner.showToast("\u672a\u627e\u5230\u53ef\u7528\u7684\u6d4f\u89c8\u5668")
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the request-code result to the share SDK for the quick-login helper's activity; if
     * the helper holds no activity, the result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val helper = target as QuickLoginHelper
        val activity = helper.activity
        if (activity != null) {
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Id 16 labels each tab with the matching item of a list held in target; every other id builds
     * a custom tab view for the advanced config dialog.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (id) {
            16 -> tab.setText((target as List<*>)[position] as CharSequence?)

            else -> {
                val dialog = target as AdvancedConfigDialog
                val customView = dialog.layoutInflater.inflate(R.layout.item_tab_advanced_config, null, false)
                // missingId tracks which child lookup failed: it starts as the icon id and
                // switches to the title id once the icon is found, so the exception names the
                // first missing view.
                var missingId = R.id.btnDecrease
                val iconView = androidx.viewbinding.ViewBindings.findChildViewById(customView, R.id.btnDecrease) as ImageView?
                if (iconView != null) {
                    missingId = R.id.tvTitle
                    val textView = androidx.viewbinding.ViewBindings.findChildViewById(customView, R.id.tvTitle) as TextView?
                    if (textView != null) {
                        // The inflated root is cast to LinearLayout, so the tab layout's root must
                        // be one.
                        tab.setCustomView(customView as LinearLayout)
                        val configs = dialog.configs
                        // With no configs or no model at this position, the tab keeps the layout's
                        // default title and icon.
                        if (configs != null) {
                            val model = configs[position]
                            if (model != null) {
                                textView.text = model.name
                                iconView.setImageResource(model.resId)
                            }
                        }
                        return
                    }
                }
                val resourceName = customView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Accessibility action for the drag handle: returns false when the handle is not interactable;
     * otherwise it moves the sheet to a new state and reports the action handled.
     */
    override fun perform(view: View, arguments: l_2?): Boolean {
        val handleView = target as BottomSheetDragHandleView
        if (!handleView.interactable) return false
        val behavior = handleView.bottomSheetBehavior
        val skipHalfExpanded = behavior.isFitToContents
        // With fit-to-contents the half-expanded state is skipped, so collapsed and expanded
        // toggle directly; otherwise both move to half-expanded. From any other state, such as
        // half-expanded, clickToExpand picks expanded or collapsed.
        val targetState = when (behavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> if (skipHalfExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
            BottomSheetBehavior.STATE_EXPANDED -> if (skipHalfExpanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
            else -> if (handleView.clickToExpand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.state = targetState
        return true
    }
}
