package app.export

import androidx.fragment.app.d0_2
import android.os.Bundle
import app.api4.SessionShareApi
import app.ui.dialog.ShareFragment
import app.dispatch.ErrorHandler
import app.dispatch.ServiceLocator
import com.qualeria.aippt.model.AgentShareDialogModel
import com.qualeria.aippt.model.ShareInfoModel
import java.util.concurrent.CancellationException

class ShareDialogCoroutine(
    private val presenter: WorksSharePresenter,
    private val shareArgs: AgentShareDialogModel,
    private val fragmentManager: d0_2?,
) {
    suspend fun run() {
        try {
            // The share response resolves to one of three outcomes, and each is handled below.
            when (val share = presenter.parseShareResponse(ServiceLocator.get(SessionShareApi::class.java).getSessionShare(shareArgs.getSessionId()))) {
                is SuccessResult -> {
                    presenter.view9.onRetry()
                    val data = share.model
                    // A missing share url becomes an empty string so the share targets still get a
                    // non-null link.
                    val shareUrl = data.getShareUrl() ?: ""
                    // Enabled maps to share type 2 and disabled to 1. The same flag later gives 1
                    // or 0.
                    val shareType = if (data.isEnabled) 2 else 1
                    val title = shareArgs.getTitle() ?: ""
                    val coverUrl = shareArgs.getCoverUrl()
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
                                shareArgs.getTitle() ?: "",
                                "",
                                shareUrl,
                            ),
                            ShareInfoModel.WeChat(
                                shareArgs.getTitle() ?: "",
                                "",
                                shareUrl,
                                null,
                                null,
                                shareArgs.getTitle() ?: "",
                                shareUrl,
                                coverUrl,
                            ),
                            ShareInfoModel.H5(
                                shareArgs.getTitle() ?: "",
                                "",
                                shareUrl,
                            ),
                            null,
                        ),
                        1,
                        null,
                        shareArgs.getCoverUrl(),
                        if (data.isEnabled) 1 else 0,
                        null,
                        null,
                        shareArgs.getSessionId(),
                        shareArgs.getWorkId(),
                        "AGENT",
                        shareArgs.getPageName(),
                    )
                    val shareFragment = ShareFragment()
                    shareFragment.arguments = Bundle().apply {
                        // ShareFragment receives the built model under the "shareInfo" key.
                        putParcelable("shareInfo", shareInfo)
                    }
                    shareFragment.showDialog(fragmentManager, "agent_works_share_dialog")
                }
                is FailureResult -> WorksSharePresenter.showError(presenter, share.message)
                // For this outcome, onRetry runs first and ErrorHandler.handle takes over with no
                // dialog shown.
                PayChannel.DEFAULT -> {
                    presenter.view9.onRetry()
                    ErrorHandler.handle()
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            WorksSharePresenter.showError(presenter, error.message)
        }
    }
}
