package com.qualeria.aippt.report

import com.qualeria.basemodule.log.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private val reportLog = Log("ReportHelper")

/** Result of one event upload (ReportHelper.reportData): success runs only when the server took it. */
class ReportDataCallback(private val success: Runnable?) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            success?.run()
        } else {
            reportLog.e("report upload failed: HTTP ${response.code()}")
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        reportLog.e("report upload failed: ${t.message}")
    }
}

/** Result of the activation request (ReportHelper.uploadActivate); it is only logged. */
class UploadActivateCallback : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        reportLog.d("activate: HTTP ${response.code()}")
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        reportLog.e("activate failed: ${t.message}")
    }
}

/** Result of the retention request sent at reportTime (ReportHelper.uploadRetention); it is only logged. */
class UploadRetentionCallback(private val reportTime: String) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        reportLog.d("retention at $reportTime: HTTP ${response.code()}")
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        reportLog.e("retention at $reportTime failed: ${t.message}")
    }
}
