/*
 * Sends a home agent message to the session API and turns the HTTP outcome into actions on the
 * HomeAgentFragment held by the given SkillPresenter. The request map is serialised to JSON and
 * posted in one suspending call. A successful body records analytics, resets the input, tidies the
 * page and opens the new session, while each error status gets its own response. Every path,
 * including a thrown exception, ends by updating the fragment.
 */
package app.agent

import app.analytics.AnalyticsTracker
import app.api3.SessionApi
import app.dispatch.ApiErrorHelper
import app.dispatch.ErrorHandler
import app.dispatch.ServiceLocator
import app.home.HomeAgentFragment
import app.json.GsonUtils
import app.login2.AppRouter
import com.qualeria.aippt.model.SessionMessage
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class HomeAgentUploadJob(
    private val agent: SkillPresenter,
    private val requestMap: HashMap<String, Any>,
    private val key: String,
    private val scene: String,
    private val isHomePage: Boolean,
    private val effectiveAttachmentPreviews: List<*>,
    private val apiFileList: ArrayList<HashMap<String, Any>>,
    private val apiActionList: ArrayList<HashMap<String, Any>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed wherever a suspending
     * block that takes a CoroutineScope is expected; the scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val locator = ServiceLocator.get(SessionApi::class.java)
            val json = GsonUtils.toJson(requestMap)
            val requestBody = json.toRequestBody(
                "application/json;charset=UTF-8".toMediaType()
            )
            val result = locator.sendSessionMessages(requestBody)
            if (result.isSuccessful) {
                val body = result.body() as SessionMessage?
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
                    val homeAgentFragment = agent.view as HomeAgentFragment
                    homeAgentFragment.resetInputState()
                    // On the home page both bottom sheets are closed and cleared; on other pages
                    // the fragment is marked for reload and the typed input is cleared before
                    // navigating.
                    if (isHomePage) {
                        homeAgentFragment.skillPreviewSheet?.dismissDialog()
                        homeAgentFragment.skillPreviewSheet = null
                        homeAgentFragment.uploadSourceSheet?.dismissDialog()
                        homeAgentFragment.uploadSourceSheet = null
                    } else {
                        homeAgentFragment.needsReload = true
                        homeAgentFragment.clearInput()
                    }
                    val appRouter = AppRouter.instance
                    appRouter.openSessionPage(body.sessionId, "home_agent", true)
                } else {
                    (agent.view as HomeAgentFragment).sendTextMessage("")
                }
            } else {
                // The error body is read once and kept, because an OkHttp response body can only
                // be consumed a single time and it is needed both for logging and for extracting
                // the message.
                val string = result.errorBody()?.string()
                ApiErrorHelper.logAgentError(string)
                val code = result.code()
                // 429 shows the rate-limit dialog and 403 opens the membership page for this
                // scene. 401 runs the unauthorized handler, 402 reports exhausted credits, and any
                // other code shows the server's message or a generic one.
                if (code == 429) {
                    (agent.view as HomeAgentFragment).showRateLimitDialog()
                } else if (code != 403) {
                    when (code) {
                        401 -> {
                            ErrorHandler.handleUnauthorized()
                            (agent.view as HomeAgentFragment).sendTextMessage("")
                        }
                        402 -> {
                            var fragment = agent.view as HomeAgentFragment
                            fragment.resetInputState()
                            HomeAgentFragment.onCreditsExhausted(isHomePage)
                        }
                        else -> {
                            val associate = ApiErrorHelper.extractErrorMessage(string) ?: "Service error"
                            val fragment = agent.view as HomeAgentFragment
                            fragment.sendTextMessage(associate as String)
                        }
                    }
                } else {
                    (agent.view as HomeAgentFragment).openMembershipPage(scene)
                }
            }
        } catch (e: Exception) {
            (agent.view as HomeAgentFragment).sendTextMessage(e.message ?: "")
        }
    }
}
