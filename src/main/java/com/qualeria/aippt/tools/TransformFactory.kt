/*
 * Turns a streamed chat completion, or a whole finished text, into a queue of short text pieces
 * and hands them one at a time to a single registered callback on a background thread.
 * transformData parses each "data:[...]" chunk, appends its text to sBuf and listData once a "#"
 * has appeared, then notifies the consumer thread started by startConsume. That thread reads
 * listData through index, waits when it has caught up, and calls createCatalog once the stream has
 * stopped and every piece has been delivered. createAllData splits a full text into pieces up
 * front, and launchAllDataServer replays them in the same way.
 */
package com.qualeria.aippt.tools

import android.text.TextUtils
import com.qualeria.aippt.bean.LegalBean
import com.qualeria.aippt.bean.StreamBean
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.tools.GsonUtils
import java.util.LinkedList

class TransformFactory private constructor() {
    private val TAG = "TransformFactory"
    /**
     * True while more stream chunks are expected, so a consumer that has caught up waits instead
     * of finishing.
     */
    private var isStart = false
    /**
     * Set by the first chunk that contains "#"; content arriving before that is dropped, so output
     * begins at the first heading.
     */
    var startParse = false
    private var isInterept = false
    @Volatile
    var isAllDataInterrupt = false
    var callback: ITransformCallback? = null
    var isFilter = false
    var sBuf: StringBuffer? = null

    @Volatile
    var listData: MutableList<String> = LinkedList()
    fun addCallBack(callback: ITransformCallback?) {
        this.callback = callback
    }

    fun clear() {
        this.callback = null
    }

    var index = 0

    var runnable: Runnable = object : Runnable {
        override fun run() {
            // Loops until dispatchData sets isInterept after the final drain.
            while (!isInterept) {
                dispatchData()
            }
        }
    }

    @Synchronized
    private fun dispatchData() {
        // Caught up while the stream is still open: block until transformData or release calls
        // notify.
        if (index == listData.size && isStart) {
            try {
                println("wait data")
                (this as java.lang.Object).wait()
            } catch (e: Exception) {
            }
        }
        println("start data foreach")
        if (index < listData.size) {
            val next = listData.get(index++)
            println("获取数据：  $next")
            callback?.receive(next)
            try {
                // The sleep happens inside the synchronized method, so a concurrent transformData
                // call waits for it to finish.
                Thread.sleep(15)
            } catch (e: InterruptedException) {
            }
        } else if (!isStart && index == listData.size) {
            isInterept = true
            listData.clear()
            callback?.createCatalog()
        }
    }

    private fun covert(result: String?): StreamBean? {
        ISJLog.d(TAG,"流式数据： $result")
        var data: StreamBean? = null
        // Only chunks framed as data:[...] are parsed, e.g. data:[{"a":1}] gives {"a":1}; any
        // other shape returns null.
        if (result!!.startsWith("data:[") && result.endsWith("]")) {
            var substring = result.substring(
                result.indexOf("data:[") + "data:[".length, result.length - 1
            )
            ISJLog.d(TAG,"流式数据切割后数据： $substring")
            data = GsonUtils.fromJson(substring, StreamBean::class.java)
            if (data != null) {
                ISJLog.d(TAG,"解析后数据： $data")
            }
        }
        return data
    }

    @Synchronized
    fun transformData(str: String?) {
        str?.let {
            ISJLog.d(TAG,str)
        }
        if (sBuf == null) {
            sBuf = StringBuffer()
        }

        if (str != null && str.contains("#")) {
            startParse = true
        }
        val bean = covert(str)
        // A filtered chunk is reported even before parsing has started.
        if (bean != null && "content_filter" == bean.finish_reason) {
            callback?.contentFilter()
        }

        if (!startParse) {
            return
        }
        if (bean != null && bean?.delta != null && !TextUtils.isEmpty(bean.delta.content)) {
            val content = bean.delta.content
            sBuf!!.append(content)
            // Backticks are stripped from the queued piece but kept in sBuf, and a piece made only
            // of backticks such as "```" is not queued.
            val replace = content.replace("`".toRegex(), "")
            if(!TextUtils.isEmpty(replace)){
                listData.add(replace)
            }
        }
        // Clearing isStart lets the consumer finish once it drains; the notify that follows wakes
        // it for every chunk, even ignored ones.
        if (bean != null && "stop" == bean.finish_reason) {
            stop()
        }
        (this as java.lang.Object).notify()
    }

    @Synchronized
    fun startConsume() {
        // Resets the queue, buffer and flags before the consumer thread starts, so a new stream
        // never sees pieces from the last one.
        index = 0
        sBuf = StringBuffer()
        isInterept = false
        isStart = true
        listData.clear()
        //消耗数据
        Thread(runnable).start()
    }

    fun stop() {
        sBuf?.let {
            println("stop data")
            println(it)
        }
        isStart = false
        startParse = false
    }

    /**
     * Posts the text for a compliance check and passes either the bean with an empty message, or
     * null with the error text, to arg.
     */
    fun checkLegal(content: String, arg: (LegalBean?, String?) -> Unit = ::onRiskResult) {
        ISJLog.d(TAG, "checkLegal  $content")
        val params = mapOf("text" to content)
        HttpHelper.obtain()?.post(Url.URL_CHECK_LEGAL, params, object : HttpCallback<LegalBean>() {
            override fun onSuccess(objResult: LegalBean) {
                if ("PASS" == objResult.risk_level) {
                }
                arg(objResult, "")
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.d(TAG, "checkLegal onFailure $e")
                arg(null, e)
            }
        })
    }

    fun onRiskResult(bean: LegalBean?, msg: String?) {
        ISJLog.d(TAG, "检测合规 ${bean}  错误信息 ${msg}")
        // Only a REJECT level reaches the callback; other levels are just logged.
        if (bean != null && bean.risk_level.equals("REJECT")) {
            callback?.risk(bean)
        }
    }

    @Synchronized
    fun createAllData(content: String) {
        ISJLog.d(TAG, "获取到热门词全部内容 : $content")
        listData.clear()
        sBuf = StringBuffer()
        sBuf?.append(content)
        var split = content.split("\n")
        var filterStr = mutableListOf<String>()
        isFilter = false
        //屏蔽关键字
        for ((i, item) in split.withIndex()) {
            // The first line is always kept; any later line whose trimmed text starts with "#####"
            // is dropped, and isFilter records that.
            if (filterStr.size == 0) {
                filterStr.add(item)
            } else {
                var trim = item.trim { it <= ' ' }
                if (trim.startsWith("#####")) {
                    isFilter = true
                    continue
                }
                filterStr.add(item)
            }
        }
        for ((index, item) in filterStr.withIndex()) {
            var space = if (index == 0) {
                ""
            } else {
                "\n"
            }
            var result = ""
            // Leading '#' or '-' plus any following '#' and spaces gather in result and join the
            // next character; for a non-first line "## Ab" this queues "\n## A" then "b".
            for ((i2, item2) in item.withIndex()) {
                if (i2 == 0 && ('#' == item2 || '-' == item2)) {
                    result += item2
                    continue
                }
                if ('#' != item2 && ("" == result || ' ' != item2)) {
                    if ("" != result) {
                        println(space + result + item2)
                        addData(space + result + item2)
                        result = ""
                    } else {
                        // A '-' past position 1 with nothing pending is appended to the previous
                        // piece rather than queued alone.
                        if (i2 > 1 && item2 == '-') {
                            addDataLast("" + item2)
                        } else {
                            addData(space + item2)
                        }
                        println(item2)
                    }
                    space = ""
                } else {
                    result += item2
                }
            }
            // Flushes markers that no character followed, e.g. a line "##" becomes one piece.
            if ("" != result) {
                println(space + result)
                addData(space + result)
            }
        }
        if (sBuf == null) {
            sBuf = StringBuffer()
        }
    }


    var runnableAllData: Runnable = Runnable {
        try {
            while (isAllDataInterrupt) {
                // The list is already complete, so catching up ends the loop, and createCatalog is
                // called only if something was queued.
                if (synchronized(this@TransformFactory) { index == listData.size }) {
                    isAllDataInterrupt = false
                    if (listData.size > 0) {
                        callback?.createCatalog()
                    }
                } else {
                    Thread.sleep(15)
                    var s: String = synchronized(this@TransformFactory) {
                        listData.get(index++)
                    }
                    callback?.receive(s)
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Replays whatever listData holds, so createAllData must run first; only index is reset here.
     */
    fun launchAllDataServer() {
        index = 0
        isAllDataInterrupt = true
        Thread(runnableAllData).start()
    }

    fun addData(str: String) {
        listData.add(str)
    }

    fun addDataLast(str: String) {
        if (listData.size > 0) {
            listData[listData.size - 1] = listData[listData.size - 1] + str
        } else {
            listData.add(str)
        }
    }

    fun stopAllData() {
        isAllDataInterrupt = false
        isFilter = false
    }

    /**
     * Cancels the HTTP stream, then clears isStart under the lock and wakes a waiting consumer so
     * it can drain and finish, then stops the replay loop.
     */
    fun release() {
        HttpHelper.obtain()?.cancelStreamRequest()
        synchronized(this) {
            stop()
            (this as java.lang.Object).notifyAll()
        }
        stopAllData()
    }

    /**
     * receive gets each piece, createCatalog marks the end, contentFilter reports a filtered chunk
     * and risk reports a rejected check.
     */
    interface ITransformCallback {
        fun contentFilter()
        fun receive(data: String?)
        fun createCatalog()
        fun risk(legalBean: LegalBean?)
    }

    companion object {

        /**
         * One shared instance, so the callback, queue and flags are shared by every caller.
         */
        @JvmField
        val instance: TransformFactory =
            TransformFactory()

        @JvmStatic
        fun getInstance(): TransformFactory = instance
    }
}
