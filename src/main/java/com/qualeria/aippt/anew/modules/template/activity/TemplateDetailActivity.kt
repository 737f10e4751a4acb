/*
 * Shows one template's detail screen. It reads a suit id from the intent, asks the presenter for
 * the template, and fills a two-column grid with header items, sample images and recommended
 * templates. A bottom input bar slides away on downward scrolls and slides back on upward scrolls,
 * or 500 ms after the last downward scroll through a main-looper handler. From the bar the user
 * can type up to 100 characters and generate from text, or open an import dialog that picks a
 * file, checks it, reads it off the main thread and passes its content to the presenter. Both
 * generate and document import need the template loaded first by onDetailSuccess.
 */
package com.qualeria.aippt.anew.modules.template.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.dialog.ImportDocDialog
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.listener.OnVerticalScrollListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.anew.modules.template.adapter.TemplateDetailAdapter
import com.qualeria.aippt.anew.modules.template.mvp.contract.TemplateDetailView
import com.qualeria.aippt.anew.modules.template.mvp.presenter.TemplateDetailPresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.anew.smoothScrollTo
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.databinding.ActivityTemplateDetailBinding
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.tools.goLogin
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.basemodule.tools.FileUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateDetailActivity :
    BaseActivityV2<TemplateDetailPresenter<TemplateDetailView>, ActivityTemplateDetailBinding>(),
    View.OnClickListener, TemplateDetailView, TextWatcher {

    /**
     * Zero means no usable suit id was passed; initData closes the screen in that case.
     */
    private var suitId = 0

    /**
     * Filter ids passed back into recommendation requests and into the next detail screen;
     * getIntExtra gives 0 when the extra is absent, and onDetailSuccess turns 0 into null before
     * sending them.
     */
    private var purposeId: Int? = null
    private var colorId: Int? = null
    private var styleId: Int? = null

    /**
     * Set only in onDetailSuccess; while it is null, generate does nothing, document import
     * creates no task, and onFailure checks the network to decide on the no-network layout.
     */
    internal var model: TemplateModel? = null

    /**
     * Each flag is true while its animator runs, so a burst of scroll callbacks cannot start
     * overlapping show or hide animations.
     */
    private var isShowAnim = false
    private var isHideAnim = false

    override fun createPresenter() = TemplateDetailPresenter<TemplateDetailView>(this)

    override fun getViewBinding() = ActivityTemplateDetailBinding.inflate(layoutInflater)

    override fun initListener() {
        inputAdaption(view = mViewBinding.layBottom)
        // Returning false leaves the touch to the RecyclerView, so scrolling and item clicks still
        // work after the keyboard is hidden.
        mViewBinding.recyclerview.setOnTouchListener { _, _ ->
            SoftKeyboardUtil.hideSoftKeyboard(this)
            return@setOnTouchListener false
        }
        mViewBinding.recyclerview.addOnScrollListener(object : OnVerticalScrollListener() {
            override fun onScrolledUp() {
                super.onScrolledUp()
                showBottomAnim()
            }

            override fun onScrolledDown() {
                super.onScrolledDown()
                hideBottomAnim()

                // Removing the pending message first restarts the 500 ms wait, so the bar comes
                // back 500 ms after the last downward scroll, not the first.
                handler.removeMessages(showBottomWhat)
                handler.sendEmptyMessageDelayed(showBottomWhat, 500)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layout = recyclerView.layoutManager as GridLayoutManager
                val topView = mViewBinding.ivTop
                // Positions 0 and 1 are the two header items, so the back-to-top button appears
                // only once position 3 or later is the first visible item.
                if (layout.findFirstVisibleItemPosition() > 2) {
                    topView.visible()
                } else {
                    topView.gone()
                }
            }
        })

        mViewBinding.ivTop.setOnClickListener(this)
        mViewBinding.ivImport.setOnClickListener(this)
        mViewBinding.layNoNet.reload.setOnClickListener(this)

        mViewBinding.etInput.addTextChangedListener(this)
        mViewBinding.btnGenerate.setOnClickListener(ISJOnClickListener(this))

        // Opens the chosen recommendation with the same filters and closes this screen, so detail
        // screens do not pile up on the back stack.
        mAdapter.onClickRecommendListener = {
            RouterManager.toTemplateDetail(it, purposeId, colorId, styleId)
            finish()
        }

        // The argument is the file type chosen in the dialog; below API 29 the storage read
        // permission is requested before picking, and a logged-out user is sent to login instead.
        mImportDocDialog.onSelectFileListener = {
            if (AuthControl.getInstance().isLogin()) {
                if (android.os.Build.VERSION.SDK_INT < 29) {
                    getPermissions(
                        mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        getString(R.string.permission_storage_upload_doc),
                        {
                            toSelectFile(it)
                        }
                    )
                } else {
                    toSelectFile(it)
                }
            } else {
                ActivityStack.currentActivity()?.goLogin()
            }
        }
    }

    /**
     * Outline import accepts any MIME type; a path that cannot be resolved becomes an empty
     * string, which then fails the outline-type check with a toast. On success the dialog is
     * dismissed and the presenter is called without the template model, and this block leaves the
     * loading indicator shown.
     */
    private val pickMdFileContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                mMainScope.launch(Dispatchers.Main) {
                    showLoading(getString(R.string.hint_analysis_loading))
                    val filePath = withContext(Dispatchers.IO) {
                        try {
                            FileUtils.getPath(this@TemplateDetailActivity, uri) ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    log.d(filePath)
                    if (!FileUtils.isISJOutlineFile(filePath)) {
                        showToast(getString(R.string.create_import_outline_desc))
                        hideLoading()
                        return@launch
                    }

                    val content = withContext(Dispatchers.IO) {
                        try {
                            FileUtil.dispatchReadFile(filePath)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Null covers a read exception and empty covers an empty file; both end in the
                    // same error toast.
                    if (!content.isNullOrEmpty()) {
                        mImportDocDialog.dismiss()
                        mPresenter?.createTaskByImport(filePath, content)
                    } else {
                        showToast(getString(R.string.hint_analysis_error))
                        hideLoading()
                    }
                }
            }
        }

    /**
     * Document import is limited by toSelectDocFile to Word, PDF and plain-text MIME types; unlike
     * outline import it also checks the file size and passes the loaded template to the presenter.
     */
    private val pickDocFileContent =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                mMainScope.launch(Dispatchers.Main) {
                    showLoading(getString(R.string.hint_analysis_loading))
                    val filePath = withContext(Dispatchers.IO) {
                        try {
                            FileUtils.getPath(this@TemplateDetailActivity, uri) ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                    }

                    log.d(filePath)
                    if (!FileUtils.isISJDocumentFile(filePath)) {
                        showToast(getString(R.string.create_import_word_format_error))
                        hideLoading()
                        return@launch
                    }
                    // checkOverLimitSize shows its own toast, so only the loading indicator is
                    // cleared here.
                    if (checkOverLimitSize(filePath)) {
                        hideLoading()
                        return@launch
                    }
                    val content = withContext(Dispatchers.IO) {
                        try {
                            FileUtil.dispatchReadFile(filePath)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Loading is cleared before the presenter call here, unlike in the outline
                    // path.
                    hideLoading()
                    if (content.isNullOrEmpty()) {
                        showToast(getString(R.string.hint_analysis_error))
                        hideLoading()
                        return@launch
                    }
                    // return@launch skips the trailing hideLoading when a task is created; without
                    // a loaded model the content is dropped silently.
                    model?.run {
                        mImportDocDialog.dismiss()
                        mPresenter?.createTaskByImport(filePath, content, this)
                        return@launch
                    }
                    hideLoading()
                }
            }
        }

    // PDF files are limited to 30 MB, txt/doc/docx files to 10 MB
    internal fun checkOverLimitSize(filePath: String?): Boolean {
        // The name is lowercased so the extension match ignores case. Example: a 12 MB ".docx" is
        // 12,582,912 bytes, more than 10,485,760, so it is rejected; a 12 MB ".PDF" is under
        // 31,457,280 and passes. Other extensions are never limited.
        filePath?.lowercase(Locale.getDefault())?.run {
            if (endsWith("pdf")) {
                if (FileUtil.getFileSize(filePath!!) > 30 * 1024 * 1024) {
                    showToast(getString(R.string.create_import_word_limit_30m))
                    return true
                }
            } else if (endsWith(".txt") || endsWith(".doc") || endsWith(".docx")) {
                if (FileUtil.getFileSize(filePath!!) > 10 * 1024 * 1024) {
                    showToast(getString(R.string.create_import_word_limit_10m))
                    return true
                }
            }
        }
        return false
    }

    /**
     * For type 4 the user info is fetched again so the VIP check in toSelectDocFile reads current
     * data; if the fetch fails, only the loading indicator is cleared and no picker opens.
     */
    private fun toSelectFile(type: Int) {
        if (type == 4) {
            showLoading(null)
            UserInfoControl.getInstance().fetchUserInfo(
                runnable = {
                    hideLoading()
                    toSelectDocFile()
                },
                failRunnable = {
                    hideLoading()
                }
            )
        } else {
            pickMdFileContent.launch("*/*")
        }
    }

    private fun toSelectDocFile() {
        val userInfo = UserInfoControl.getInstance().userInfo
        // The document picker opens when is_vip is 1 or when no user info is held; any other value
        // routes to the VIP page.
        if (userInfo == null || userInfo.is_vip == 1) {
            pickDocFileContent.launch(
                arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/pdf",
                    "text/plain"
                )
            )
        } else {
            RouterManager.toVipWeb(true, 177)
        }
    }

    override fun initData() {
        initTitleWithBack(R.string.template_detail_title)

        // A missing intent also gives 0, which leads to the early finish below.
        suitId = intent?.getIntExtra("suitId", 0) ?: 0
        purposeId = intent?.getIntExtra("purposeId", 0)
        colorId = intent?.getIntExtra("colorId", 0)
        styleId = intent?.getIntExtra("styleId", 0)

        // The return skips the list setup and the detail request, so nothing is loaded for a
        // screen that is closing.
        if (suitId == 0) {
            finish()
            showToast(getString(R.string.app_page_params_error))
            return
        }

        val layout = GridLayoutManager(this, 2)
        // Sample items (type 1102) take one of the two columns and so sit two per row; every other
        // type spans the full width.
        layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == 1102) {
                    1
                } else {
                    2
                }
            }
        }

        mViewBinding.recyclerview.layoutManager = layout

        // post runs after layout, so the bar's measured height, not 0, is passed to the adapter.
        mViewBinding.layBottom.post {
            mAdapter.setBottomHeight(mViewBinding.layBottom.height)
        }
        mViewBinding.recyclerview.adapter = mAdapter
        mViewBinding.recyclerview.itemAnimator = null
        mViewBinding.recyclerview.addItemDecoration(SpacesItemDecoration(6.dip2px(this)))

        // The result returns through onDetailSuccess or onFailure.
        mPresenter?.requestDetail(suitId)
    }

    private val mAdapter by lazy { TemplateDetailAdapter(this) }

    internal val mImportDocDialog: ImportDocDialog by lazy { ImportDocDialog.newInstance() }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_top -> {
                smoothScrollTo(recyclerView = mViewBinding.recyclerview, y = 0)
            }

            R.id.iv_import -> {
                mImportDocDialog.show(supportFragmentManager, "import_doc_dialog")
            }

            R.id.btn_generate -> {
                val input = mViewBinding.etInput.text.toString()
                // Only a truly empty field is refused; whitespace-only input is sent on.
                if (input.isEmpty()) {
                    showToast(getString(R.string.template_detail_input_empty))
                    return
                }
                // Tapping before the template has loaded does nothing, with no feedback.
                model?.run {
                    SoftKeyboardUtil.hideSoftKeyboard(this@TemplateDetailActivity)
                    mPresenter?.createTaskByText(1, content = input, templateModel = this)
                }
            }

            // Retries the detail request from the no-network layout.
            R.id.reload -> {
                mPresenter?.requestDetail(suitId)
            }
        }
    }

    /**
     * The handler runs on the main thread, so showBottomAnim can touch views; onDestroy removes
     * pending messages so none fire after the screen is gone.
     */
    val showBottomWhat = 1
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == showBottomWhat) {
                showBottomAnim()
            }
        }
    }

    fun showBottomAnim() {
        // The bar slides up from one bar-height below to its resting place in 300 ms and is made
        // visible at the start, so it never appears before the slide.
        if (!isShowAnim && mViewBinding.layBottom.visibility != View.VISIBLE) {
            val animatorSet = AnimatorSet()
            val anim = ObjectAnimator.ofFloat(
                mViewBinding.layBottom,
                "translationY",
                mViewBinding.layBottom.height.toFloat(),
                0f
            )
            animatorSet.play(anim)
            animatorSet.duration = 300
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    isShowAnim = true
                    mViewBinding.layBottom.visible()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    isShowAnim = false
                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            })
            animatorSet.start()
        }
    }

    fun hideBottomAnim() {
        // The bar stays VISIBLE until this animation ends, so showBottomAnim does nothing while a
        // hide is still running.
        if (!isHideAnim && mViewBinding.layBottom.visibility != View.GONE) {
            val animatorSet = AnimatorSet()
            val anim = ObjectAnimator.ofFloat(
                mViewBinding.layBottom,
                "translationY",
                0f,
                mViewBinding.layBottom.height.toFloat()
            )
            animatorSet.play(anim)
            animatorSet.duration = 300
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    isHideAnim = true
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                // Setting GONE only at the end is what later lets showBottomAnim pass its
                // visibility check.
                override fun onAnimationEnd(animation: Animator?) {
                    isHideAnim = false
                    mViewBinding.layBottom.gone()
                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            })
            animatorSet.start()
        }
    }

    /**
     * replaceAll drops earlier items, then the list is rebuilt in order: header items 1100 and
     * 1101, then one 1102 item per sample URL, if any.
     */
    override fun onDetailSuccess(model: TemplateModel) {
        this.model = model
        mViewBinding.layNoNet.root.gone()
        val list = mutableListOf(
            ItemModel(1100, model),
            ItemModel(1101, model)
        )
        val demoList = arrayListOf<ItemModel>()
        val urlList = model.getUrlList()
        if (urlList != null) {
            for (item in urlList) {
                demoList.add(ItemModel(1102, item))
            }
        }
        mAdapter.replaceAll(list)
        mAdapter.addAll(demoList)
        // A filter of 0 is sent as null, so purposeId 0 becomes null while 5 stays 5; a null stays
        // null.
        mPresenter?.requestRecommendList(
            suitId,
            if (purposeId != null && purposeId == 0) null else purposeId,
            if (colorId != null && colorId == 0) null else colorId,
            if (styleId != null && styleId == 0) null else styleId
        )
    }

    /**
     * Recommendations follow the samples, then the adapter is marked as having no more pages and a
     * 1103 footer item is appended last.
     */
    override fun onRecommendListSuccess(models: List<TemplateModel>) {
        mAdapter.addAll(mAdapter.obtainRecommendItemModels(models))
        mAdapter.setNoMore()
        mAdapter.add(ItemModel(1103, null))
    }

    override fun onFailure(e: String) {
        super.onFailure(e)
        // The no-network layout is considered only when no detail has loaded; when the device is
        // connected it is hidden even though the request failed.
        if (model == null) checkNetWork()
    }

    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection()) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    override fun onDestroy() {
        handler.removeMessages(showBottomWhat)
        super.onDestroy()
    }

    override fun afterTextChanged(s: Editable?) {
        // Example: pasting 130 characters shows a toast, keeps the first 100 and puts the cursor
        // at the end. setText calls this method again, but a length of 100 is not over the limit,
        // so it does not loop.
        if (s != null && !TextUtils.isEmpty(s) && s.length > 100) {
            showToast(getString(R.string.create_input_word_limit, 100))
            mViewBinding.etInput.setText(s.subSequence(0, 100))
            mViewBinding.etInput.setSelection(mViewBinding.etInput.text.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun navigationBarColor() = R.color.white
}
