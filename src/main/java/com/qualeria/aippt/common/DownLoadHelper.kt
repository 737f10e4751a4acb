/*
 * Holds one shared instance, created through a holder object. downloadFile hands the URL, target
 * path and callback to HttpHelper. If obtain() returns null, no download starts and the callback
 * never fires.
 */
package com.qualeria.aippt.common

import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback

class DownLoadHelper private constructor() {

    companion object {
        @JvmField
        val instance: DownLoadHelper = Holder.INSTANCE

        @JvmStatic
        fun getInstance(): DownLoadHelper = instance
    }

    private object Holder {
        val INSTANCE = DownLoadHelper()
    }

    fun  downloadFile(url:String,filePath:String,callback: ICallback){
        HttpHelper.obtain()?.downloadFile(url,filePath,callback)
    }

}
