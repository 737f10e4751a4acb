/*
 * Callbacks a conversion screen implements so the presenter can report start, result, failure and
 * remaining-count query outcomes.
 */
package com.qualeria.aippt.modules.convert.mvp.contract

import com.qualeria.aippt.base.BaseView
import java.util.ArrayList

interface ConvertView : BaseView {
    fun startConvert()
    fun convertSuccess(downloadUrls: ArrayList<String>)
    fun convertFailed()
    fun onRemainCountSuccess(times: Int, runnable: Runnable?)
    fun onRemainCountFailed()

}
