/*
 * Gives each screen one lifecycle: the chosen language goes onto the context before creation,
 * onCreate subscribes to EventBus and styles the status and navigation bars, and onDestroy
 * unsubscribes and cancels mMainScope. Subclasses supply the presenter, the binding and the two
 * init hooks. They share a lazy loading dialog, a logger and helpers that fill the common title
 * bar.
 */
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
import com.qualeria.aippt.dialog.LoadingDialog
import com.qualeria.aippt.manager.LanguageManager
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.basemodule.log.Log
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the screens that follow the in-app language (LanguageManager): the chosen language is applied to the
 * context before anything is inflated. Presenter and binding are created before setContentView, then
 * initListener and initData run.
 */
abstract class GlobalBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : AppCompatActivity() {

    private val logger by lazy { Log(this::class.java.simpleName) }

    /**
     * Main-thread coroutine scope tied to the screen: onDestroy cancels it, and if nothing used it
     * earlier, that call creates it only to cancel it.
     */
    val mMainScope by lazy { MainScope() }

    /**
     * One dialog per screen, reused by every showLoading and hideLoading call.
     */
    private val mLoadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * Null when createPresenter returns null; other code can read it, but only subclasses can set
     * it.
     */
    var mPresenter: P? = null
        protected set

    protected lateinit var mViewBinding: VB

    private var ivTitleLeft: ImageView? = null
    private var tvTitleContent: TextView? = null

    /**
     * Runs before onCreate, so every resource read through this context follows the chosen
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.attachLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onLoginEvent below is this class's subscriber, so every screen can register.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .statusBarColor(statusBarColor())
            .fitsSystemWindows(fitsSystemWindows())
            .statusBarDarkFont(true)
            .navigationBarColor(navigationBarColor())
            .navigationBarDarkIcon(true)
            .init()
        // The presenter comes first, so it exists when getViewBinding, initListener and initData
        // run.
        mPresenter = createPresenter()
        mViewBinding = getViewBinding()
        setContentView(mViewBinding.root)
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate; without it EventBus would keep holding and calling the
        // destroyed screen.
        EventBus.getDefault().unregister(this)
        mMainScope.cancel()
    }

    /** The page name of the tracking events; the class's simple name unless a screen names it. */
    open fun getPageName(): String = this::class.java.simpleName

    open fun statusBarColor(): Int = R.color.app_background

    open fun navigationBarColor(): Int = R.color.app_background

    open fun fitsSystemWindows(): Boolean = true

    /** Log-in state changes (posted on EventBus). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {}

    fun showLoading(content: String? = getString(R.string.hint_loading)) {
        // The empty lambda is the dialog's callback; content may be null when a caller passes
        // null.
        mLoadingDialog.showLoading(supportFragmentManager, content) {}
    }

    fun hideLoading() {
        // isAdded skips a dialog that was never shown or is already gone; allowing state loss lets
        // this run after the screen saved its state.
        if (mLoadingDialog.isAdded) mLoadingDialog.dismissAllowingStateLoss()
    }

    protected abstract fun createPresenter(): P?

    protected abstract fun getViewBinding(): VB

    protected abstract fun initListener()

    protected abstract fun initData()

    fun getLog(): Log = logger

    /**
     * Needs the title views in the content view, so call it after onCreate; views found once are
     * cached, and missing ids make every call below a no-op.
     */
    protected fun initTitleWithBack(titleStrId: Int) {
        ivTitleLeft = ivTitleLeft ?: findViewById(R.id.iv_title_left)
        tvTitleContent = tvTitleContent ?: findViewById(R.id.tv_title_content)
        ivTitleLeft?.setImageResource(R.drawable.ic_back)
        ivTitleLeft?.visibility = View.VISIBLE
        ivTitleLeft?.setOnClickListener { finish() }
        tvTitleContent?.text = getString(titleStrId)
    }

    /** The title without a back action. */
    protected fun initTitle(titleText: String) {
        ivTitleLeft = ivTitleLeft ?: findViewById(R.id.iv_title_left)
        tvTitleContent = tvTitleContent ?: findViewById(R.id.tv_title_content)
        ivTitleLeft?.visibility = View.GONE
        tvTitleContent?.text = titleText
    }
}
