/*
 * Shows the splash layout for one second, then opens the main screen through the router and
 * finishes itself, so that back does not return to it.
 */
package com.qualeria.aippt.anew.modules

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivityV2<BasePresenterV2<*>, ActivitySplashBinding>() {
    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenterV2<*>? {
        return null
    }

    override fun initData() {
        // Runs in mMainScope; routing and finishing happen only after the 1000 ms delay completes.
        mMainScope.launch {
            delay(1000)
            RouterManager.toMain()
            finish()
        }
    }

    override fun initListener() {
    }

    /**
     * Transparent navigation bar for the splash screen.
     */
    override fun navigationBarColor(): Int {
        return R.color.transparent;
    }


}
