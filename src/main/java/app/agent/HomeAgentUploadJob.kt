package app.agent

import app.analytics.AnalyticsTracker
import app.api3.SessionApi
import app.dispatch.ApiErrorHelper
import app.dispatch.ErrorHandler
import app.dispatch.ServiceLocator
import app.home.HomeAgentFragment
import app.json.GsonUtils
import app.login2.AppRouter
import app.net.download.NetworkClients
import com.qualeria.aippt.model.SessionMessage
import java.util.ArrayList
import java.util.HashMap

internal class HomeAgentUploadJob(
    private val agent: AgentFragment,
    private val requestMap: HashMap<String, Any>,
    private val key: String,
    private val scene: String,
    private val isHomePage: Boolean,
    private val effectiveAttachmentPreviews: List<SelectionModel.AttachmentPreview>,
    private val apiFileList: ArrayList<HashMap<String, Any>>,
    private val apiActionList: ArrayList<HashMap<String, Any>>
) {
    /**
     * Every outcome, including a thrown exception, ends in a UI action on the fragment. Nothing is
     * rethrown to the caller.
     */
    suspend fun run() {
        try {
            val lazy = NetworkClients.client
            val locator = ServiceLocator.resolve(SessionApi::class.java)
            val json = GsonUtils.toJson(requestMap)
            val pattern = c8.z_2.d
            val requestBody = app.net.G_2.b(
                json,
                android.support.v4.media.session.a_2.i("application/json;charset=UTF-8")
            )
            val result = locator.sendSessionMessages(requestBody)
            // An HTTP success with a null body is still treated as failure and sends an empty
            // message.
            if (result.a.isSuccessful) {
                val body = result.b as SessionMessage?
                if (body != null) {
                    AnalyticsTracker.trackCreateTaskAgent(
                        key,
                        scene,
                        body.taskRunId,
                        body.sessionId,
                        isHomePage || effectiveAttachmentPreviews.isNotEmpty(),
                        apiFileList.isNotEmpty(),
                        apiActionList
                    )
                    val homeAgentFragment = agent.fragment as HomeAgentFragment
                    homeAgentFragment.resetInputState()
                    // The home page closes and drops both sheets. Elsewhere the fragment is marked
                    // for reload and its input cleared.
                    if (isHomePage) {
                        homeAgentFragment.skillPreviewSheet?.dismissDialog()
                        homeAgentFragment.skillPreviewSheet = null
                        homeAgentFragment.uploadSourceSheet?.dismissDialog()
                        homeAgentFragment.uploadSourceSheet = null
                    } else {
                        homeAgentFragment.needsReload = true
                        homeAgentFragment.clearInput()
                    }
                    val appRouter = AppRouter.getInstance()
                    appRouter.openSessionWeb(body.sessionId, "home_agent", true)
                } else {
                    (agent.fragment as HomeAgentFragment).sendTextMessage("")
                }
            } else {
                // The error body is read once and reused for logging and for extracting the
                // message.
                val string = result.c?.p()
                ApiErrorHelper.logAgentError(string)
                val code = result.a.code
                // 429 shows the rate limit dialog and 403 opens the membership page. 401 handles
                // unauthorized access and then sends an empty message, and 402 resets input and
                // shows the paywall.
                if (code == 429) {
                    (agent.fragment as HomeAgentFragment).showRateLimitDialog()
                } else if (code != 403) {
                    when (code) {
                        401 -> {
                            ErrorHandler.handleUnauthorized()
                            (agent.fragment as HomeAgentFragment).sendTextMessage("")
                        }
                        402 -> {
                            var fragment = agent.fragment as HomeAgentFragment
                            fragment.resetInputState()
                            HomeAgentFragment.showCreditsPaywall(isHomePage)
                        }
                        else -> {
                            // Any other code shows the server's message, or "Service error" when
                            // none can be extracted.
                            val associate = ApiErrorHelper.extractErrorMessage(string) ?: "Service error"
                            val fragment = agent.fragment as HomeAgentFragment
                            fragment.sendTextMessage(associate as String)
                        }
                    }
                } else {
                    (agent.fragment as HomeAgentFragment).openMembershipPage(scene)
                }
            }
        } catch (e: Exception) {
            (agent.fragment as HomeAgentFragment).sendTextMessage(e.message ?: "")
        }
    }
}
