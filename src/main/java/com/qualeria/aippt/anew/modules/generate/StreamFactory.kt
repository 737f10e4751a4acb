/*
 * A process-wide singleton that turns streamed chat-completion chunks, or a whole text received at
 * once, into a queue of small text pieces and replays them to a listener from one background
 * thread. The producers streaming and obtainAllData append to streamList under the object lock and
 * call notify. The worker loop in runnable repeatedly calls dispatchData, which waits until a
 * piece is ready and then delivers it after a short pause. Call init first: it resets the state
 * through stop(false) and submits the loop, and stop(true) ends it.
 */
package com.qualeria.aippt.anew.modules.generate

import android.annotation.SuppressLint
import android.text.TextUtils
import com.qualeria.aippt.bean.StreamBean
import com.qualeria.basemodule.log.Log
import com.qualeria.basemodule.tools.GsonUtils
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StreamFactory {
    companion object {
        val instance: StreamFactory
            @JvmName("instanceHolder") get() = Holder.instance

        @JvmStatic
        fun getInstance(): StreamFactory = instance
    }

    var callback: IStreamFactory? = null

    @Retention()
    annotation class EventType {
        companion object {
            const val CONTENT_FILTER = 0
            const val TRANS_DATA = 1
            const val TRANS_DATA_END = 2
        }
    }

    @Retention()
    private annotation class StreamStatus {
        companion object {
            const val NONE = 0
            const val STREAMING = 1
            const val STREAMED = 2
            const val INTERRUPT = 3
        }
    }

    //当前索引
    private var index = 0

    //是否有第五层大纲标题
    private var isFiveLevelOutline: Boolean = false

    /**
     * Holds a StreamStatus value: NONE means no heading has been seen yet, STREAMED means input is
     * complete but pieces may remain, and INTERRUPT ends the worker loop.
     */
    private var streamStatus: Int = 0

    private var log = Log(StreamFactory::class.java.simpleName)

    /**
     * Multiplier on the 15 ms pause between pieces: 1.0 gives 15 ms, and 0.3 gives 4 ms after
     * truncation to Long.
     */
    private var interval: Double = 1.0;
    private object Holder {
        @SuppressLint("StaticFieldLeak")
        val instance = StreamFactory()
    }

    /**
     * One thread over an unbounded queue, so runnables from repeated init calls run one after
     * another, not in parallel.
     */
    private val mThreadPool: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            1, 1, 0, TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            { r: Runnable ->
                Thread(r).apply {
                    name = "Generate-Thread-Pool"
                }
            }
        )
    }

    fun addCallBack(callback: IStreamFactory?) {
        this.callback = callback
    }

    @Synchronized
    fun streaming(data: String) {
        if (data.startsWith("data:[") && data.endsWith("]")) {
            // Drops the "data:[" prefix and the trailing "]", which leaves the JSON object parsed
            // as StreamBean.
            val baseStr = data.substring(data.indexOf("data:[") + "data:[".length, data.length - 1)
            val bean = GsonUtils.fromJson(baseStr, StreamBean::class.java)
            if ("content_filter" == bean?.finish_reason) {
                log.d("content_filter")
                callback?.onEvent(EventType.CONTENT_FILTER)
            }
            // Chunks are ignored until the first raw line that contains '#', so the output starts
            // at the first Markdown heading.
            if (streamStatus == StreamStatus.NONE) {
                if (!data.contains("#")) {
                    return
                } else {
                    streamStatus = StreamStatus.STREAMING
                }
            }
            if (bean != null && bean.delta != null && !TextUtils.isEmpty(bean.delta.content)) {
                val content = bean.delta.content
                streamSB.append(content)
                val str = content as CharSequence
                // Backticks are removed only from the queued piece, while streamSB keeps the raw
                // content.
                val replace = "`".toRegex().replace(str, "")
                log.d("Stream Content $replace")
                if (!TextUtils.isEmpty(replace)) {
                    streamList.add(replace)
                }
            }
            if ("stop" == bean?.finish_reason) {
                streamStatus = StreamStatus.STREAMED
                log.d("${Thread.currentThread().name} Stream Stop")
            }
        }
        (this as java.lang.Object).notify()
    }

    @Synchronized
    fun obtainAllData(content: String) {
        interval = 0.3
        log.d("获取到热门词全部内容 : \n${content}")
        streamStatus = StreamStatus.STREAMING
        streamSB.append(content)
        var splitContent = content.split("\n")
        val contentList = LinkedList<String>()
        // The first line is always kept, and any later line starting with "#####" after trimming
        // is dropped and only sets isFiveLevelOutline.
        for (i in splitContent.indices) {
            if (contentList.size == 0) {
                contentList.add(splitContent[i])
            } else if (splitContent[i].trim().startsWith("#####")) {
                isFiveLevelOutline = true
                continue
            } else {
                contentList.add(splitContent[i])
            }
        }

        var last = ""
        for (str in contentList) {
            last = ""
            // Heading/list markers are kept together with the character that follows them
            for (i in str.indices) {
                // Worked example "## Intro": '#' at 0 starts last, then '#' and ' ' join it, so
                // the first piece is "## I" and each later letter becomes its own piece.
                if (i == 0 && ('#' == str[i] || '-' == str[i])) {
                    last += str[i]
                } else if ('#' == str[i] || ("" != last && ' ' == str[i])) {
                    last += str[i]
                    continue
                } else if ("" != last) {
                    log.d("$last${str[i]}")
                    addData("$last${str[i]}")
                    last = ""
                } else {
                    // A '-' past index 1 is appended to the previous piece instead of forming a
                    // new one.
                    if (i > 1 && str[i] == '-') {
                        addDataLast("${str[i]}")
                    } else {
                        addData("${str[i]}")
                    }
                    log.d("${str[i]}")
                }
            }
            // Flushes markers that end a line with no following character, for example a line of
            // only "##".
            if ("" != last) {
                addData(last)
            }
        }
        // Line breaks are never queued because split removed them.
        streamStatus = StreamStatus.STREAMED
        (this as java.lang.Object).notify()
    }

    @Synchronized
    fun stop(isExit: Boolean = true) {
        // INTERRUPT ends the worker loop, while NONE makes dispatchData wait for new data.
        streamStatus = if (isExit) StreamStatus.INTERRUPT else StreamStatus.NONE
        streamSB.setLength(0)
        streamList.clear()
        index = 0
        interval = 1.0;
        (this as java.lang.Object).notify()
    }

    private var streamSB = StringBuffer()

    private var streamList = LinkedList<String>()

    var runnable = Runnable {
        // The loop ends only when stop(true) runs or dispatchData finishes a STREAMED run.
        while (streamStatus != StreamStatus.INTERRUPT) {
            dispatchData()
        }
        log.d("${Thread.currentThread().name} Runnable End")
    }

    @Synchronized
    fun dispatchData() {
        // wait releases the lock so producers can append, and after a notify the checks below run
        // against the new state.
        if ((index == streamList.size && streamStatus == StreamStatus.STREAMING) || (streamStatus == StreamStatus.NONE)) {
            log.d("${Thread.currentThread().name} Wait Data")
            (this as java.lang.Object).wait()
        }
        if (index < streamList.size) {
            val s = streamList[index++]
            callback?.onEvent(EventType.TRANS_DATA, s)
            try {
                // The pause runs while the lock is held, so producers block until it ends.
                Thread.sleep((15 * interval).toLong())
            } catch (_: InterruptedException) {
            }
        } else if (index == streamList.size && streamStatus == StreamStatus.STREAMED) {
            streamStatus = StreamStatus.INTERRUPT
            // Sent once, because the status changes to INTERRUPT and the loop then exits.
            callback?.onEvent(EventType.TRANS_DATA_END, isFiveLevelOutline)
        }
    }

    fun init() {
        stop(false)
        mThreadPool.execute(runnable)
    }

    private fun addData(str: String) {
        streamList.add(str)
    }

    private fun addDataLast(str: String) {
        if (streamList.size > 0) {
            // Joins the text to the last queued piece, or starts the queue if it is empty.
            streamList[streamList.size - 1] = streamList[streamList.size - 1] + str
        } else {
            streamList.add(str)
        }
    }

    interface IStreamFactory {
        /**
         * data is the piece String for TRANS_DATA, isFiveLevelOutline for TRANS_DATA_END and null
         * for CONTENT_FILTER.
         */
        fun onEvent(@EventType eventType: Int, data: Any? = null)
    }
}
