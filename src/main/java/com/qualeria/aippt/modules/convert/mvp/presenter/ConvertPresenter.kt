/*
 * Starts server-side file conversions, then polls for the outcome until a success arrives, a
 * cancel happens or a fixed timeout fires. Each of the six conversion methods sends a start
 * request. A response carrying an "id" resets mHasResult, begins polling through checkResult and
 * arms timeoutRunnable. Polling and the timeout share GlobalHandler and one checkResultRunnable
 * instance, so cancelConvert can remove both pending callbacks by identity. mHasResult and
 * mFromCancel are the shared flags that stop polling and silence late failures. Uploads go to a
 * lazily created UploadFilePresenter, and remaining-count queries report through the view.
 */
package com.qualeria.aippt.modules.convert.mvp.presenter

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.ConvertModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.common.mvp.presenter.UploadFilePresenter
import com.qualeria.aippt.modules.convert.mvp.ConvertServer
import com.qualeria.aippt.modules.convert.mvp.contract.ConvertView
import com.qualeria.aippt.net.livedata.LiveDataCall
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.utils.GlobalHandler
import java.util.HashMap

/**
 * The view must also be a LifecycleOwner, because every enqueue casts v to one; otherwise that
 * cast throws ClassCastException when a request is made.
 */
class ConvertPresenter<T>(val v: ConvertView) : BasePresenter<ConvertView>(v) {

    /**
     * True once a download list was delivered or the conversion was cancelled or timed out; while
     * true, checkResult returns at once and timeoutRunnable does nothing. It is reset to false
     * only when a start request yields a job id.
     */
    private var mHasResult = false
    /**
     * Set by cancelConvert and cleared at the start of each conversion request; while set, the
     * start request's onFailure reports nothing to the view.
     */
    private var mFromCancel = false


    /**
     * Holds only the latest start request so cancelConvert can cancel it; polling requests are not
     * stored here.
     */
    private var mConvertCall: LiveDataCall<*>? = null
    /**
     * Created on the first upload or cancel call, bound to the same view.
     */
    private val mUploadFilePresenter: UploadFilePresenter<BaseView> by lazy {
        UploadFilePresenter(v)
    }



    /**
     * Forwards the uri and callback unchanged to the upload presenter.
     */
    fun uploadFile(uri: Uri, iCallBack: UploadFilePresenter.ICallBack) {
        mUploadFilePresenter.uploadMedia(uri, iCallBack = iCallBack)
    }

    /**
     * Calling this also creates the upload presenter if no upload was started yet.
     */
    fun cancelAllUpload() {
        mUploadFilePresenter.cancelAllUploads()
    }


    /**
     * Requests a PDF-to-Word job from ConvertServer; the other conversion methods below follow the
     * same flow with a different endpoint.
     */
    fun pdf2Word(url: String) {
        val call = request(ConvertServer::class.java).pdf2Word(url)
        // Cleared before enqueueing so a failure of this new request is reported even if an
        // earlier conversion was cancelled.
        mFromCancel = false
        call.enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                // Called for any delivered response, before isSuccess is checked, so the view may
                // see startConvert followed by convertFailed.
                v.startConvert()
                result?.run {
                    if (isSuccess) {
                        // The returns inside these inline lambdas leave onSuccess itself; without
                        // them control would fall through to the failure calls below. For a
                        // response with isSuccess and data {"id": "abc"}, polling for "abc" starts
                        // and the 60 s timeout is armed.
                        data?.run {
                            get("id")?.let {
                                // Must be cleared before checkResult, which returns immediately
                                // while mHasResult is true, for instance after a previous cancel.
                                mHasResult = false
                                checkResult(it)
                                convertTimeout()
                                return
                            }
                        }
                    }
                    // Reached when isSuccess is false, data is null or there is no "id" key;
                    // routed through onFailure so the cancel check applies.
                    onFailure("Service error")
                    return
                }
                // Reached when the response body itself is null.
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                // Keeps a failure that arrives after cancelConvert from reaching the view.
                if(!mFromCancel){
                    v.convertFailed()
                    v.onFailure(error)
                }
            }
        })
        // Stored after enqueue; starting a second conversion before the first finishes replaces
        // this reference, so cancelConvert then cancels only the newer call.
        mConvertCall = call
    }

    /**
     * Same flow as pdf2Word, using the PDF-to-Excel endpoint.
     */
    fun pdf2Excel(url: String) {
        //Excel文件
        var call = request(ConvertServer::class.java).pdf2Excel(url)
        mFromCancel = false
        call.enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                v.startConvert()
                result?.run {
                    if (isSuccess) {
                        data?.run {
                            get("id")?.let {
                                mHasResult = false
                                checkResult(it)
                                convertTimeout()
                                return
                            }
                        }
                    }
                    onFailure("Service error")
                    return
                }
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                if(!mFromCancel){
                    v.convertFailed()
                    v.onFailure(error)
                }
            }

        })
        mConvertCall = call
    }

    /**
     * Same flow as pdf2Word, using the PDF-to-image endpoint.
     */
    fun pdf2Image(url: String) {
        var call = request(ConvertServer::class.java).pdf2Image(url)
        mFromCancel = false
        call.enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                v.startConvert()
                result?.run {
                    if (isSuccess) {
                        data?.run {
                            get("id")?.let {
                                mHasResult = false
                                checkResult(it)
                                convertTimeout()
                                return
                            }
                        }
                    }
                    onFailure("Service error")
                    return
                }
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                if(!mFromCancel){
                    v.convertFailed()
                    v.onFailure(error)
                }
            }
        })
        mConvertCall = call
    }

    /**
     * Same flow as pdf2Word, using the image-to-PDF endpoint.
     */
    fun image2PDF(url: String) {
        var call = request(ConvertServer::class.java).image2Pdf(url)
        mFromCancel = false
        call.enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                v.startConvert()
                result?.run {
                    if (isSuccess) {
                        data?.run {
                            get("id")?.let {
                                mHasResult = false
                                checkResult(it)
                                convertTimeout()
                                return
                            }
                        }
                    }
                    onFailure("Service error")
                    return
                }
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                if(!mFromCancel){
                    v.convertFailed()
                    v.onFailure(error)
                }
            }
        })
        mConvertCall = call
    }

    /**
     * Same flow as pdf2Word, using the image-to-Word endpoint.
     */
    fun image2Word(url: String) {
        var call = request(ConvertServer::class.java).image2Word(url)
        mFromCancel = false
        call.enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                v.startConvert()
                result?.run {
                    if (isSuccess) {
                        data?.run {
                            get("id")?.let {
                                mHasResult = false
                                checkResult(it)
                                convertTimeout()
                                return
                            }
                        }
                    }
                    onFailure("Service error")
                    return
                }
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                if(!mFromCancel){
                    v.convertFailed()
                    v.onFailure(error)
                }
            }
        })
        mConvertCall = call
    }

    /**
     * Same flow as pdf2Word, using the image-to-Excel endpoint.
     */
    fun image2Excel(url: String) {
        var call = request(ConvertServer::class.java).image2Excel(url)
        mFromCancel = false
        call.enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                v.startConvert()
                result?.run {
                    if (isSuccess) {
                        data?.run {
                            get("id")?.let {
                                mHasResult = false
                                checkResult(it)
                                convertTimeout()
                                return
                            }
                        }
                    }
                    onFailure("Service error")
                    return
                }
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                if(!mFromCancel){
                    v.convertFailed()
                    v.onFailure(error)
                }
            }
        })
        mConvertCall = call
    }

    /**
     * Polls the job once. On status "success" with a non-null url list it delivers the list and
     * sets mHasResult; on any other status it schedules another poll INTERVAL_TIME later. The next
     * poll is scheduled only after a response arrives, so the 60 s timeout allows at most 30 polls
     * (60000 / 2000), and fewer when responses are slow.
     */
    private fun checkResult(id: String) {
        // Ends the chain once a result exists, or after cancelConvert or the timeout has set the
        // flag.
        if (mHasResult) return
        request(ConvertServer::class.java).checkResult(id).enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<ConvertModel>>() {
            override fun onSuccess(result: BaseModel<ConvertModel>?) {
                // A null body or null data schedules no further poll, leaving the timeout to end
                // the wait.
                result?.data?.apply {
                    if (status == "success") {
                        url?.run {
                            v.convertSuccess(this)
                            mHasResult = true
                        }
                    } else {
                        // Reuses the one shared runnable rather than a new lambda so
                        // clearAllCallbacks can remove the pending poll by identity.
                        GlobalHandler.postDelayed(checkResultRunnable.apply {
                            setId(id)
                        }, INTERVAL_TIME)
                    }
                }
            }

            override fun onFailure(error: String) {
                // Reports failure and schedules no further poll.
                v.convertFailed()
            }
        })

    }

    /**
     * One instance for the presenter's lifetime; setId overwrites the job id, so only the most
     * recent id is polled when it runs.
     */
    private val checkResultRunnable = object : Runnable {
        private var currentId: String? = null

        fun setId(id: String) {
            currentId = id
        }

        override fun run() {
            // Does nothing if no id was ever set.
            currentId?.let {
                checkResult(it)
            }
        }
    }

    /**
     * Asks the server for the remaining conversion count and hands it to the view together with
     * the caller's runnable, so the view receives the pending action alongside the count.
     */
    fun queryRemainTimes(runnable: Runnable? = null) {
        request(ConvertServer::class.java).convertRemainTime().enqueue(v as LifecycleOwner, object : LiveDataCallback<BaseModel<HashMap<String, Int>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, Int>>?) {
                // A missing body, data or "quantity" key falls through to onFailure, which reports
                // both onRemainCountFailed and the generic error.
                result?.data?.run {
                    get("quantity")?.let {
                        v.onRemainCountSuccess(it, runnable)
                        // Returns from onSuccess so the failure call below is skipped.
                        return
                    }

                }
                onFailure("Service error")
            }

            override fun onFailure(error: String) {
                v.onRemainCountFailed()
                v.onFailure(error)
            }

        })
    }

    /**
     * Removing first keeps a single pending timeout, so starting a new conversion restarts the 60
     * s window instead of leaving an earlier one to fire.
     */
    private fun convertTimeout() {
        GlobalHandler.removeCallbacks(timeoutRunnable)
        GlobalHandler.postDelayed(timeoutRunnable, MAX_TIME)
    }

    /**
     * Removes only the pending poll and timeout callbacks; in-flight requests are left as they
     * are.
     */
    private fun clearAllCallbacks() {
        GlobalHandler.removeCallbacks(checkResultRunnable)
        GlobalHandler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Fires MAX_TIME after the last convertTimeout call; if no result has arrived, it cancels
     * everything and reports failure to the view.
     */
    private val timeoutRunnable = Runnable {
        if (!mHasResult) {
            cancelConvert()
            v.convertFailed()
        }

    }

    /**
     * mFromCancel is set first so a start-request failure arriving afterwards is silenced.
     * Clearing callbacks stops the pending poll and timeout, and setting mHasResult last makes any
     * later checkResult call return at once.
     */
    fun cancelConvert() {
        mFromCancel = true
        clearAllCallbacks()
        mConvertCall?.cancel()
        mHasResult = true
    }

    companion object {
        /**
         * Delay in milliseconds between a non-success status and the next poll: 2000 ms.
         */
        const val INTERVAL_TIME = 2 * 1000L
        /**
         * Time allowed from receiving the job id to a result: 60000 ms.
         */
        const val MAX_TIME = 60 * 1000L
    }

}
