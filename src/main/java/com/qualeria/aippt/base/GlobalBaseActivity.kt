package com.qualeria.aippt.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.aippt.R
import com.qualeria.aippt.manager.LanguageManager
import com.qualeria.basemodule.log.Log

/**
 * Base of the screens that follow the in-app language (LanguageManager): the chosen language is applied to the
 * context before anything is inflated. Presenter and binding are created before setContentView, then
 * initListener and initData run.
 */
abstract class GlobalBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : AppCompatActivity() {

    private val log by lazy { Log(this::class.java.simpleName) }

    var mPresenter: P? = null
        protected set

    protected lateinit var mViewBinding: VB

    private var ivTitleLeft: ImageView? = null
    private var tvTitleContent: TextView? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.attachLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.app_background)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        mPresenter = createPresenter()
        mViewBinding = getViewBinding()
        setContentView(mViewBinding.root)
        initListener()
        initData()
    }

    abstract fun getPageName(): String

    protected abstract fun createPresenter(): P?

    protected abstract fun getViewBinding(): VB

    protected abstract fun initListener()

    protected abstract fun initData()

    fun getLog(): Log = log

    protected fun initTitleWithBack(titleStrId: Int) {
        ivTitleLeft = ivTitleLeft ?: findViewById(R.id.iv_title_left)
        tvTitleContent = tvTitleContent ?: findViewById(R.id.tv_title_content)
        ivTitleLeft?.setImageResource(R.drawable.ic_back)
        ivTitleLeft?.visibility = View.VISIBLE
        ivTitleLeft?.setOnClickListener { finish() }
        tvTitleContent?.text = getString(titleStrId)
    }
}
