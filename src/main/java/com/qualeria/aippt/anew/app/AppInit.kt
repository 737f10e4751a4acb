/*
 * Splits startup into two steps. initSDKs runs only in the main process and sets up MMKV storage,
 * the API environment, the HTTP client, network headers and the Gson delegate. initSensitiveSDKs
 * does nothing until the user has agreed to the protocol, and it has no process check of its own.
 * Once agreed, it starts crash reporting and UMApi, reads the channel info, and either fetches an
 * OAID or reuses the stored one. An activation report is sent only on the branch where a stored
 * OAID already exists.
 */
package com.qualeria.aippt.anew.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.baidu.appwalle.ChannelReader
import com.google.gson.Gson
import com.qualeria.aippt.App
import com.qualeria.aippt.anew.debug.DebugActivity
import com.qualeria.aippt.utils.UMApi
import com.qualeria.aippt.auth.NetHeader
import com.qualeria.aippt.common.AgreeProtocol
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.crash.CrashInit
import com.qualeria.aippt.app.OAIDHelper
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.OkHttpProcessor
import com.qualeria.basemodule.tools.GsonUtils
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object AppInit {
    fun initSDKs(){
        if(!isMainProcess()){
            return
        }
        //初始化配置
        MMKV.initialize(App.context)
        // Runs before HttpHelper.init, which builds its processor from Url.API_HOST as it reads at
        // that moment.
        DebugActivity.initApiEvn()
        HttpHelper.init(OkHttpProcessor(Url.API_HOST))
        NetHeader.initHeader()

        GsonUtils.setGsonDelegate(Gson())
    }

    fun initSensitiveSDKs(){
        if(!AgreeProtocol.isAgree()){
            return
        }
        // Crash reports are delayed by 2000 ms. The device id is the stored OAID, or an empty
        // string when none has been saved yet.
        CrashInit.Builder(App.context,"YOUR_CRASH_APP_ID",App.DEBUG).builder().apply {
            setAppReportDelay(2000)
            setVersion("V2.1.2")
            setDeviceId(MMKVHelper.getInstance().getString("key_oaid",""))
            create()
        }

        UMApi.init(App.context)

        // The channel string is parsed as JSON. If it is not valid JSON, DevicesInfo.BDVID is left
        // unchanged; if the key is missing, optString sets it to an empty string.
        val ret=ChannelReader.get(App.context)
        if(ret!=null && ret.isNotEmpty()){
            try {
                DevicesInfo.BDVID= JSONObject(ret).optString("bd_vid")
            }catch (e:Exception){

            }
        }

        val oaid = MMKVHelper.getInstance().getString("key_oaid","")
        // With no stored OAID, the ids are fetched through OAIDHelper with an empty callback, and
        // no activation report is made on this call.
        if(TextUtils.isEmpty(oaid)){
            OAIDHelper {

            }.getDeviceIds()
        }else{
            DevicesInfo.OAID= oaid
            //激活上报
            ReportHelper.uploadActivate()
        }
    }


    private fun isMainProcess():Boolean{
        val packageName=App.context.packageName
        val currentProcessName=getCurrentProcessName()
        // The main process is named after the package, while extra processes carry a suffix such
        // as "pkg:remote".
        return packageName==currentProcessName
    }

    /**
     * Scans the running processes for this pid and returns an empty string if none matches, which
     * makes isMainProcess false.
     */
    private fun getCurrentProcessName():String{
        val mPid = Process.myPid()
        val manager = App.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var currentName = ""
        for (process in manager.runningAppProcesses) {
            if (process.pid == mPid) {
                currentName = process.processName
            }
        }
        return currentName
    }
}
