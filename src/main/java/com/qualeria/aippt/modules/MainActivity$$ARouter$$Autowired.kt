/*
 * Fills MainActivity's routed fields from its launching intent: tabIndex from the "tab_index" int
 * extra and sourcePage from the "source_page" string extra, each keeping its current value when
 * the extra is absent.
 */
package com.qualeria.aippt.modules

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `target` as MainActivity
        substitute.tabIndex = substitute.intent.getIntExtra("tab_index", substitute.tabIndex)
        // Extras are checked for null first because an intent started without any extras has no
        // bundle to read.
        substitute.sourcePage = if (substitute.intent.extras == null) substitute.sourcePage else substitute.intent.extras!!.getString("source_page", substitute.sourcePage)
    }
}
