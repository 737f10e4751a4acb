/*
 * Wraps one shared SpeechEngine instance for streaming speech recognition. init() creates the
 * engine, sets its options, initialises it and attaches SpeechListener, and only then can
 * startRecord, stopRecord and cancelRecord send directives to it. Results and errors reach
 * SpeechListener as JSON. parseResult or parseError turns them into calls on the OnStartListener
 * last handed to startRecord. Both the engine and that listener live in this object, so before a
 * successful init() or after unInitEngine() the recording calls do nothing beyond logging.
 */
package com.qualeria.aippt.manager

import android.app.Application
import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.qualeria.aippt.App
import com.qualeria.aippt.anew.utils.SystemUtils
import com.qualeria.basemodule.log.LogUtils
import org.json.JSONException
import org.json.JSONObject

object SpeechEngineManager {
    private const val APP_ID_STRING = "YOUR_APP_ID"
    private const val APP_TOKEN_STRING = "YOUR_APP_TOKEN"
    private const val RESOURCE_ID: String = "volc.bigasr.sauc.duration"
    private const val ASR_ADDRESS_STRING: String = "wss://openspeech.bytedance.com"
    private const val ASR_URI_STRING: String = "/api/v3/sauc/bigmodel_async"
    private const val ASR_CLUSTER_STRING: String = "volcengine_streaming_common"
    private const val DEBUG_LOG_LEVEL: String = "TRACE"
    private const val RELEASE_LOG_LEVEL: String = "WARN"
    private const val SAMPLE_RATE: Int = 44100
    private const val CHANNEL_NUM: Int = 2
    private const val MAX_SPEECH_DURATION: Int = 20000
    private const val DEBUG_ASR_MAX_RETRY_TIMES: Int = 3
    private const val RELEASE_ASR_MAX_RETRY_TIMES: Int = 1

    /**
     * Set only when initEngine() returned 0. It is null before init, after a first failed init and
     * after unInitEngine().
     */
    private var speechEngine: SpeechEngine? = null

    /**
     * Replaced only when startRecord gets a non-null listener, so passing null keeps the previous
     * listener receiving results and errors.
     */
    private var onStartListener: OnStartListener? = null

    private class SpeechListener : SpeechEngine.SpeechListener {
        /**
         * Message types other than the three handled are ignored; dataByteCount is not used, and
         * the whole data array is decoded as UTF-8.
         */
        override fun onSpeechMessage(type: Int, data: ByteArray, dataByteCount: Int) {
            when (type) {
                // 最终结果
                1204 -> {
                    val result = String(data, Charsets.UTF_8)
                    LogUtils.d("Callback: ASR 当前请求最终结果 $result")
                    parseResult(result)
                }
                // 录音音量
                1600 -> {
                    LogUtils.d("Callback: 录音音量")
                }
                // 错误
                1003 -> {
                    val value = String(data, Charsets.UTF_8) //返回具体错误内容
                    LogUtils.e("Callback: 错误信息: $value")
                    parseError(value)
                }
            }
        }
    }

    fun init() {
        // Environment preparation comes before getInstance() and createEngine(), and the context
        // is cast to Application for it.
        SpeechEngineGenerator.PrepareEnvironment(App.context, App.context as Application)
        val speechEngine: SpeechEngine = SpeechEngineGenerator.getInstance()
        speechEngine.createEngine()
        speechEngine.setContext(App.context)

        // Options are applied after createEngine() and setContext() but before initEngine().
        configInitParams(speechEngine)

        val initEngineRet: Int = speechEngine.initEngine()
        // A non-zero return destroys the new engine and leaves the field as it was, so on a first
        // failure every later recording call is a no-op.
        if (initEngineRet != 0) {
            LogUtils.e("Init Engine Faile: $initEngineRet")
            speechEngine.destroyEngine()
        } else {
            LogUtils.d("Init Success")
            this.speechEngine = speechEngine
            // The listener is attached only to an engine whose init succeeded.
            speechEngine?.setListener(SpeechListener())
        }
    }

    /**
     * Error JSON without err_code is dropped without a callback; otherwise its code is passed on,
     * e.g. {"err_code":42} gives onStartFailed(42), and unparsable text gives 4090.
     */
    private fun parseError(resultJson: String) {
        try {
            val jsonObject = JSONObject(resultJson)
            if (!jsonObject.has("err_code")) {
                return
            }

            val code = jsonObject.optInt("err_code")
            // 在解析成功回调
            onStartListener?.onStartFailed(code)
        } catch (e: JSONException) {
            // 在解析失败回调
            onStartListener?.onStartFailed(4090)
            LogUtils.e("解析结果失败" + e.message)
        }
    }

    /**
     * 解析识别内容
     *
     * @param resultJson 识别结果json
     */
    fun parseResult(resultJson: String) {
        try {
            // 最终的完整结果
            val resultObject = JSONObject(resultJson).optJSONObject("result") ?: return
            val text = resultObject.optString("text", "")
            // Trailing punctuation is stripped before the blank check, so a result such as "。"
            // counts as empty and reports 4090 instead of a result.
            val removedText = removeLastPunctuations(text)
            if (removedText.isNotBlank()) {
                // 在解析成功回调
                onStartListener?.speechResult(removedText)
            } else {
                LogUtils.e("解析结果失败：text字段为空")
                onStartListener?.onStartFailed(4090)
            }
        } catch (e: JSONException) {
            // 在解析失败回调
            onStartListener?.onStartFailed(4090)
            LogUtils.e("解析结果失败" + e.message)
        }
    }

    /**
     * \p{P}+$ removes only the run of punctuation at the very end: "Hello, world!?" becomes
     * "Hello, world", while inner punctuation stays and a trailing space stops any match.
     */
    fun removeLastPunctuations(str: String): String {
        val regex = "\\p{P}+$".toRegex()
        return str.replace(regex, "")
    }

    /**
     * speechResult and engine-side onStartFailed come from SpeechListener parsing, while
     * onStartSuccess and directive failures come straight from startRecord.
     */
    interface OnStartListener {
        fun speechResult(result: String)
        fun onStartSuccess()
        fun onStartFailed(errorCode: Int)
    }

    /**
     * 开始录音
     */
    fun startRecord(listener: OnStartListener?) {
        if (listener != null) {
            onStartListener = listener
        }
        // 停止识别
        val stopResult = speechEngine?.sendDirective(2001, "")
        if (stopResult == null || stopResult != 0) {
            // A null result (no engine) is only logged. A non-zero code goes to the listener
            // passed in this call, not the stored one, so a null argument gets no start callback.
            stopResult?.let { listener?.onStartFailed(it) }
            LogUtils.e("send directive sync stop failed, $stopResult")
        } else {
            val startResult =
                speechEngine?.sendDirective(1000, "")
            // -700 is reported without a log line, any other non-zero code is reported and logged,
            // and 0 leads to onStartSuccess.
            if (startResult == -700) {
                listener?.onStartFailed(-700)
            } else if (startResult == null || startResult != 0) {
                startResult?.let { listener?.onStartFailed(it) }
                LogUtils.e("send directive start failed, $startResult")
            }else{
                listener?.onStartSuccess()
            }
        }
    }

    /** 结束录音 */
    fun stopRecord() {
        speechEngine?.sendDirective(1100, "")
    }

    /**
     * 取消录音
     */
    fun cancelRecord() {
        speechEngine?.sendDirective(2001, "")
    }

    fun setUerId(userId: String) {
        // Without an engine the id is dropped. configInitParams also sets uid from AccountManager
        // when the engine is created.
        speechEngine?.setOptionString("uid", userId)
    }

    /**
     * 配置SDK参数
     *
     * @param speechEngine SDK 实例对象
     */
    private fun configInitParams(speechEngine: SpeechEngine) {
        speechEngine.setOptionString(
            "engine_name",
            "asr"
        )
        speechEngine.setOptionString(
            "log_level", RELEASE_LOG_LEVEL
        )
        speechEngine.setOptionInt("protocol_type", 1)
        speechEngine.setOptionString(
            "resource_id",
            RESOURCE_ID
        )
        speechEngine.setOptionString("appid", APP_ID_STRING)
        speechEngine.setOptionString(
            "token",
            APP_TOKEN_STRING
        )

        speechEngine.setOptionString(
            "asr_address",
            ASR_ADDRESS_STRING
        )
        speechEngine.setOptionString("asr_uri", ASR_URI_STRING)
        speechEngine.setOptionString(
            "asr_cluster",
            ASR_CLUSTER_STRING
        )

        speechEngine.setOptionBoolean("asr_disable_end_punc", true)

        val maxRetryTimes: Int = RELEASE_ASR_MAX_RETRY_TIMES
        speechEngine.setOptionInt(
            "asr_max_retry_times",
            maxRetryTimes
        )

        // 录音模式
        speechEngine.setOptionString(
            "recorder_data_source_type",
            "Recorder"
        )

        // VAD最大人声时长，单位ms
        speechEngine.setOptionInt(
            "vad_max_speech_duration",
            MAX_SPEECH_DURATION
        )

        // 重采样及自定义采样率、声道数
        speechEngine.setOptionBoolean("enable_resampler", true)
        speechEngine.setOptionInt(
            "custom_sample_rate",
            SAMPLE_RATE
        )
        speechEngine.setOptionInt(
            "custom_channel",
            CHANNEL_NUM
        )

        // 设置是否返回录音音量
        speechEngine.setOptionBoolean(
            "enable_get_volume",
            true
        )
        speechEngine.setOptionBoolean(
            "asr_enable_ddc",
            true
        )
        speechEngine.setOptionBoolean(
            "asr_show_nlu_punctuation",
            true
        )

        speechEngine.setOptionString(
            "asr_result_type",
            "full"
        )
        speechEngine.setOptionBoolean(
            "asr_auto_stop",
            false
        )

        // device_id comes from the Android ID. uid is set only when the user is logged in and
        // userInfo is non-null, otherwise it stays unset until setUerId.
        speechEngine.setOptionString("device_id", SystemUtils.getAndroidID(App.context))
        if (AccountManager.INSTANCE.isLogin()) {
            AccountManager.INSTANCE.userInfo?.let {
                speechEngine.setOptionString(
                    "uid",
                    it.userId.toString()
                )
            }
        }
    }

    /** 释放引擎 */
    fun unInitEngine() {
        // Clearing the field makes later start, stop and cancel calls no-ops until init() runs
        // again; the stored OnStartListener is kept.
        speechEngine?.destroyEngine()
        speechEngine = null
        LogUtils.e("Speech engine uninit Ok!")
    }
}
