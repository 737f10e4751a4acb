package app.callback

import app.chat.ChatPresenter
import app.chat.LineReaderCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The writing talk's event stream (ChatPresenter.startTalk): a body is read line by line off the
 * main thread, each line reaching the view through LineReaderCoroutine; no body, or a failed or
 * cancelled call, stops the talk.
 */
class TalkStartCallback(
    private val presenter: ChatPresenter,
    @Suppress("unused") private val serverTalkId: Int,
    private val talkId: Long
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            presenter.view.onTalkStopped(talkId)
            return
        }
        CoroutineScope(Dispatchers.IO).launch { LineReaderCoroutine(body, presenter, talkId)() }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        presenter.view.onTalkStopped(talkId)
    }
}
