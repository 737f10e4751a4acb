package app.talk.read

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

/**
 * The streamed answer of talk talkId read line by line (see readLines), as a coroutine body that
 * RequestCallbackHelper launches on the IO dispatcher. The completion argument is unused.
 */
class ReadLinesCoroutine(
    private val source: ResponseBody,
    private val presenter: MiroRaPresenter,
    private val talkId: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        readLines(source, presenter, talkId)
    }
}

/**
 * Hands one response line of talk talkId to the activity (as TalkDataContinuation): only lines
 * starting with "data" (case-sensitive) are logged and handled.
 */
fun sendTalkData(line: String, presenter: MiroRaPresenter, talkId: Long) {
    if (line.startsWith("data")) {
        Log.d("MiroRa", line)
        presenter.activity.handleResponse(talkId, line)
    }
}

/**
 * Reports talk talkId as failed on the activity (as TalkResetContinuation).
 */
fun resetTalk(presenter: MiroRaPresenter, talkId: Long) {
    presenter.activity.handleGenerateFailed(talkId)
}
