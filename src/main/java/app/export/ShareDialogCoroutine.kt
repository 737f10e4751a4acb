/*
 * Loads the share state of an agent session and opens the share dialog for it. The presenter's
 * parseResponse turns the SessionShareApi reply into a success, a failure or a third case. On
 * success, the share url and enabled flag are combined with the title, cover and ids from
 * AgentShareDialogModel into a ShareInfoModel, which a ShareFragment shows. Failures and
 * exceptions go to the presenter's showError, while cancellation is rethrown so it propagates.
 */
package app.export

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import app.api4.SessionShareApi
import app.ui.dialog.ShareFragment
import app.dispatch.ErrorHandler
import app.dispatch.ServiceLocator
import com.qualeria.aippt.model.AgentShareDialogModel
import com.qualeria.aippt.model.ShareInfoModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing a suspend function type lets an instance be passed directly as a coroutine body;
 * the completion argument is ignored.
 */
class ShareDialogCoroutine(
    private val presenter: WorksSharePresenter,
    private val shareArgs: AgentShareDialogModel,
    private val fragmentManager: FragmentManager?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (val share = WorksSharePresenter.parseResponse(presenter, ServiceLocator.get(SessionShareApi::class.java).getSessionShare(shareArgs.sessionId))) {
                is SuccessResult -> {
                    // shareView is notified through onRetry before the dialog is built.
                    presenter.shareView.onRetry()
                    val data = share.model
                    val shareUrl = data.shareUrl ?: ""
                    // An enabled share gives type 2 and a disabled one gives 1; the same flag is
                    // passed again below as 1 or 0.
                    val shareType = if (data.enabled) 2 else 1
                    val title = shareArgs.title ?: ""
                    val coverUrl = shareArgs.coverUrl
                    // A missing title becomes an empty string in every title slot, the share url
                    // fills the QQ, WeChat and H5 link slots, and coverUrl is passed through
                    // unchanged.
                    val shareInfo = ShareInfoModel(
                        -1,
                        shareUrl,
                        null,
                        0,
                        shareType,
                        title,
                        coverUrl,
                        ShareInfoModel.ShareInfo(
                            ShareInfoModel.QQ(
                                shareArgs.title ?: "",
                                "",
                                shareUrl,
                            ),
                            ShareInfoModel.WeChat(
                                shareArgs.title ?: "",
                                "",
                                shareUrl,
                                null,
                                null,
                                shareArgs.title ?: "",
                                shareUrl,
                                coverUrl,
                            ),
                            ShareInfoModel.H5(
                                shareArgs.title ?: "",
                                "",
                                shareUrl,
                            ),
                            null,
                        ),
                        1,
                        null,
                        shareArgs.coverUrl,
                        if (data.enabled) 1 else 0,
                        null,
                        null,
                        shareArgs.sessionId,
                        shareArgs.workId,
                        "AGENT",
                        shareArgs.pageName,
                    )
                    val shareFragment = ShareFragment()
                    // The model goes into the fragment's arguments under the key "shareInfo";
                    // putParcelable requires ShareInfoModel to be Parcelable.
                    shareFragment.arguments = Bundle().apply {
                        putParcelable("shareInfo", shareInfo)
                    }
                    shareFragment.showDialog(fragmentManager, "agent_works_share_dialog")
                }
                is FailureResult -> WorksSharePresenter.showError(presenter, share.message)
                PayChannel.DEFAULT -> {
                    presenter.shareView.onRetry()
                    ErrorHandler.handleUnauthorized()
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that a cancelled scope stops here instead of being
            // reported as a share error.
            throw error
        } catch (error: Exception) {
            // Any other exception ends in showError with its message, which may be null.
            WorksSharePresenter.showError(presenter, error.message)
        }
    }
}
