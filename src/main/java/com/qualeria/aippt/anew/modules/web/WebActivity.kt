/*
 * Shows a web page in a WebFragment loaded from the "url" intent extra. initData reads the extras,
 * then adds the fragment to the container. A title bar with a back button and a white status bar
 * appear only when a "title" extra is present. No presenter is created.
 */
package com.qualeria.aippt.anew.modules.web

import com.gyf.immersionbar.ImmersionBar
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.databinding.ActivityWebBinding

class WebActivity : BaseActivityV2<BasePresenterV2<BaseView>, ActivityWebBinding>() {
    override fun getViewBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initData() {
        // A missing "url" extra becomes an empty string, which is still passed on to the fragment.
        val url = intent?.getStringExtra("url") ?: ""
        intent?.getStringExtra("title")?.let {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(navigationBarColor())
                .init()
            initTitleWithBack(it)
        } ?: kotlin.run { mViewBinding.layTitle.root.gone() }

        supportFragmentManager.beginTransaction()
            .apply {
                add(R.id.container, WebFragment.newInstance(url))
            }.commitAllowingStateLoss()
    }

    override fun initListener() {

    }

    override fun createPresenter(): BasePresenterV2<BaseView>? {
        return null
    }


    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    override fun fitsSystemWindows(): Boolean = false

}
