/*
 * Shows one template's detail page as a two-column grid, with a bottom input panel that starts
 * presentation generation from that template. initData reads the arguments that newInstance packs,
 * loads the cached AI model and advanced config, and requests the detail. onDetailSuccess fills
 * the adapter and then requests recommendations, which onRecommendListSuccess appends.
 * BottomViewController owns the input panel; its callbacks check login, refresh user info before
 * opening pickers, and send generation to the presenter. Scrolling down hides the panel and a
 * delayed handler message shows it again, while height changes of the panel are passed to the
 * adapter.
 */
package com.qualeria.aippt.modules.template.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseSelectFileFragment
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding
import com.qualeria.aippt.dialog.AiModelsDialog
import com.qualeria.aippt.dialog.ImportDocDialog
import com.qualeria.aippt.dialog.ImportOutlineDialog
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.listener.OnVerticalScrollListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.AppSubTypeWork
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivity
import com.qualeria.aippt.modules.template.adapter.TemplateDetailAdapter
import com.qualeria.aippt.modules.template.controller.BottomViewController
import com.qualeria.aippt.modules.template.mvp.contract.TemplateDetailView
import com.qualeria.aippt.modules.template.mvp.presenter.TemplateDetailPresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.smoothScrollTo
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.qualeria.aippt.visible
import com.qualeria.aippt.view.SpacesItemDecoration

/**
 * Implements TemplateDetailView, so the presenter's results arrive through the on...Success and
 * onFailure overrides below.
 */
class TemplateDetailFragment :
    BaseSelectFileFragment<TemplateDetailPresenter<TemplateDetailView>, FragmentTemplateDetailBinding>(),
    View.OnClickListener, TemplateDetailView {
    /**
     * Set only in onDetailSuccess; while it is null, onFailure checks the network and
     * onGenerateTypeSuccess opens no dialog.
     */
    private var mTemplateModel: TemplateModel? = null
    /**
     * Zero means the argument was missing, and initData then closes the page.
     */
    private var suitId = 0
    /**
     * These three ids are null when the argument was absent or 0; they are passed on to
     * recommended pages and the recommend request.
     */
    private var purposeId: Int? = null
    private var colorId: Int? = null
    private var styleId: Int? = null
    /**
     * The two flags are true from animation start to end, so repeated scroll callbacks don't start
     * a second animation of the same kind.
     */
    private var isHideAnim = false
    private var isShowAnim = false
    /**
     * Last list from onGenerateTypeSuccess; getGenerateType reads the selected entry from it.
     */
    private var mGenerateModels: ArrayList<AppSubTypeWorkModel>? = null
    /**
     * Last height of layBottom that was seen, so updateBottomHeight reacts only to real changes.
     */
    private var mLayHeight = 0


    private val detailPresenter by lazy { TemplateDetailPresenter<TemplateDetailView>(this) }

    private val mAdapter by lazy { TemplateDetailAdapter(requireContext()) }
    /**
     * Runs on the main looper; a showBottomWhat message brings the bottom panel back after the
     * delay set in onScrolledDown.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == showBottomWhat) {
                showBottomAnim()
            }
        }
    }
    /**
     * Declared after handler, but handleMessage reads it only when a message arrives, and by then
     * it is already 1.
     */
    val showBottomWhat = 1

    /**
     * When outerTile is not empty, these three values replace the fetched title, cover and detail
     * text in onDetailSuccess.
     */
    private var outerTile = ""
    private var outerCoverImage = ""
    private var outerDetailContent = ""
    /**
     * Used as a prefix of the report source and passed to the pickers and the import dialog.
     */
    private var eventSource = ""

    /**
     * Created on first access; it casts the context to BaseActivity, wires every panel callback
     * and then calls requestModelBuild.
     */
    private val mBottomViewController by lazy {
        BottomViewController(requireContext() as BaseActivity<*, *>).apply {
            // After the model dialog calls back, the cached model is read again so the panel can
            // pick up the new choice.
            onSelectModelListener = setOnSelectModelListener@{
                SoftKeyboardUtil.hideSoftKeyboard(activity)
                AiModelsDialog.newInstance {
                    mPresenter.requestAiModelFromCache()
                }.show(childFragmentManager, "ai_models_dialog")
            }
            onSelectAdvConfirmClick = setOnSelectAdvConfirmClick@{
                mPresenter.requestAdvConfigFromCache()
            }
            // Checks run in order: login, then the file limit, then a user-info refresh; on
            // success the picker opens 1000 ms later, on failure loading is hidden.
            onImportDocClickListener = setOnImportDocClickListener@{
                SoftKeyboardUtil.hideSoftKeyboard(activity)
                if (!AccountManager.INSTANCE.isLogin()) {
                    ActivityStack.currentActivity()?.toLogin()
                    return@setOnImportDocClickListener
                }
                // With 5 files already attached, the toast shows the limit and no picker opens;
                // the same number fills the message format.
                if (getFileCount() >= 5) {
                    // 最多导入5份参考资料
                    showToast(
                        String.format(
                            getString(R.string.create_reference_file_limit_count),
                            5
                        )
                    )
                    return@setOnImportDocClickListener
                }
                showLoading()
                AccountManager.INSTANCE.refreshUserInfo(
                    {
                        delayRun({
                            selectReferenceFiles(pickMultipleFileLauncher,
                                true,
                                PaymentSceneManager.TEMPLATE_DETAIL_IMPORT_REFERENCE,
                                eventSource
                            )
                        }, 1000)
                    },
                    {
                        hideLoading()
                    }
                )
            }
            // Needs login and input that is not blank after trimming; the untrimmed text is what
            // generatePPT receives.
            onGenerateClickListener = setOnGenerateClickListener@{
                SoftKeyboardUtil.hideSoftKeyboard(activity)
                if (!AccountManager.INSTANCE.isLogin()) {
                    ActivityStack.currentActivity()?.toLogin()
                    return@setOnGenerateClickListener
                }
                if (getInputText().trim().isEmpty()) {
                    showToast(getString(R.string.template_detail_input_empty))
                    return@setOnGenerateClickListener
                }
                // With eventSource "home" the source becomes "home@template_detail_generate"; with
                // an empty one it is just "template_detail_generate".
                ReportHelper.eventSource = (
                    if (eventSource.isNotEmpty()) {
                        "$eventSource@template_detail_generate"
                    } else {
                        "template_detail_generate"
                    }
                )
                generatePPT(getInputText())
            }
            // Only requests the generation types; the import dialog opens from
            // onGenerateTypeSuccess.
            onImportDocGenerateClickListener = setOnImportDocGenerateClickListener@{
                SoftKeyboardUtil.hideSoftKeyboard(activity)
                mPresenter.requestGenerationType()
            }
            onImportOutlineGenerateClickListener = setOnImportOutlineGenerateClickListener@{
                //导入大纲提示dialog
                val importOutlineDialog = ImportOutlineDialog.newInstance()
                importOutlineDialog.onSelectFileListener = setOnSelectFileListener@{
                    if (AccountManager.INSTANCE.isLogin()) {
                        showLoading()
                        AccountManager.INSTANCE.refreshUserInfo(
                            {
                                pickMdFileContent.launch("*/*")
                            },
                            {
                                this@TemplateDetailFragment.hideLoading()
                            }
                        )
                    } else {
                        ActivityStack.currentActivity()?.toLogin()
                    }
                }
                importOutlineDialog.show(childFragmentManager, "import_outline_dialog")
            }
            onDeleteFileClickListener = setOnDeleteFileClickListener@{
                // 删除文件后底部高度变化，延迟刷新
                mViewBinding.root.postDelayed({
                    updateBottomHeight()
                }, 100)
            }
            requestModelBuild()
        }
    }


    override fun getPageName(): String {
        return "template_detail"
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentTemplateDetailBinding {
        return FragmentTemplateDetailBinding.inflate(inflater)

    }

    override fun getMPresenter() = detailPresenter


    /**
     * The cached model and config requests run before the suitId check, so they are sent even when
     * the page then closes.
     */
    override fun initData() {
        arguments?.let {
            suitId = it.getInt("suitId", 0)
            // Bundle getInt returns 0 for a missing key, so 0 is mapped back to null to mean no
            // filter.
            purposeId = it.getInt("purposeId", 0).takeIf { it != 0 }
            colorId = it.getInt("colorId", 0).takeIf { it != 0 }
            styleId = it.getInt("styleId", 0).takeIf { it != 0 }
            outerTile = it.getString("outerTile", "")
            outerCoverImage = it.getString("outerCoverImage", "")
            outerDetailContent = it.getString("outerDetailContent", "")
            eventSource = it.getString("eventSource", "")
        }
        mPresenter.requestAiModelFromCache()
        mPresenter.requestAdvConfigFromCache()
        // A missing suitId finishes the activity and skips all list setup.
        if (suitId == 0) {
            activity?.finish()
            showToast(getString(R.string.error_page_params))
            return
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of type 1102 take one of the two spans, so they sit two per row; every
                    // other type fills a full row.
                    return if (mAdapter.getItemViewType(position) == 1102) 1 else 2
                }

            }
        }
        mViewBinding.recyclerview.run {
            layoutManager = gridLayoutManager

        }
        // The check inside is posted and runs after layout, while mLayHeight is read now; before
        // the first layout it can be 0, so the posted check sees a different height and sends the
        // real one to the adapter.
        updateBottomHeight()
        mLayHeight = mViewBinding.layBottom.height
        mViewBinding.recyclerview.adapter = mAdapter
        // With no item animator, items appended later appear without the default change
        // animations.
        mViewBinding.recyclerview.itemAnimator = null

        mViewBinding.recyclerview.addItemDecoration(SpacesItemDecoration(6.dip2px(requireContext())))
        mPresenter.requestDetail(suitId)
        mViewBinding.root.reportPoint(
            "template_details_page_access_app",
            mapOf(
                "template_id" to suitId,
            )
        )
        //底部
        mViewBinding.rvBottom.setController(mBottomViewController)
    }

    /**
     * Posts to run after layout; when the height has changed, it gives the new height to the
     * adapter and, if the list was at its end, scrolls to the last position so the end stays in
     * view.
     */
    private fun updateBottomHeight() {
        mViewBinding.layBottom.post {
            if (mViewBinding.layBottom.height != mLayHeight) {
                mLayHeight = mViewBinding.layBottom.height
                mAdapter.setBottomHeight(mViewBinding.layBottom.height)
                if (mViewBinding.recyclerview.isAtBottom()) {
                    mViewBinding.recyclerview.smoothScrollTo(mAdapter.itemCount)
                }
            }
        }
    }

    /**
     * Checks the last attached child, not the last adapter item; with no children it returns
     * false.
     */
    fun RecyclerView.isAtBottom(): Boolean {
        // 最后一个子View的底部未超出可见区域即视为到底
        val lastChild = getChildAt(childCount - 1)
        lastChild ?: return false


        // With height 1000 and paddingBottom 0, a last child ending at 1000 counts as at the
        // bottom, and one ending at 1010 does not.
        return !(lastChild.bottom > (height + paddingBottom))
    }

    override fun onModelsSuccess(model: AiModels.AiModel) {
        mBottomViewController.updateAiModel(model)
    }

    override fun onConfigsSuccess(models: ArrayList<AdvancedConfigModel>) {
        mBottomViewController.updateAdvancedConfig(models)
    }


    /**
     * The top button scrolls to the first item; reload repeats the detail request for the same
     * suitId.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_top -> {
                mViewBinding.recyclerview.smoothScrollTo(0)
            }

            R.id.reload -> {
                mPresenter.requestDetail(suitId)
            }
        }
    }

    override fun initListener() {
        (requireActivity() as BaseActivity<*, *>).inputAdaption(mViewBinding.layBottom)
        // Returns false so the list still gets the touch for scrolling after the keyboard is
        // hidden.
        mViewBinding.recyclerview.setOnTouchListener { _, _ ->
            SoftKeyboardUtil.hideSoftKeyboard(activity)
            false
        }
        mViewBinding.recyclerview.addOnScrollListener(object : OnVerticalScrollListener() {

            override fun onScrolledUp() {
                super.onScrolledUp()
                showBottomAnim()
            }

            // Clearing pending messages before sending means only the newest show is queued, so
            // the panel returns 500 ms after the last downward scroll.
            override fun onScrolledDown() {
                super.onScrolledDown()
                hideBottomAnim()
                handler.removeMessages(showBottomWhat)
                handler.sendEmptyMessageDelayed(showBottomWhat, 500)
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as GridLayoutManager
                // The top button appears once the first visible position is 3 or more, and hides
                // at 0 to 2.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 2) {
                    mViewBinding.ivTop.visible()
                } else {
                    mViewBinding.ivTop.gone()
                }
            }

        })
        mViewBinding.ivTop.setOnClickListener(this)
        mViewBinding.layNoNet.reload.setOnClickListener(this@TemplateDetailFragment)
        // Opens a new detail page for the clicked suitId with the same filters, then finishes this
        // one, so the new page replaces it.
        mAdapter.onClickRecommendListener = { suitId ->
            ReportHelper.trackEvent(
                "template_detail_ButtonClick",
                mutableMapOf("button_name" to getString(R.string.create_click_nearly_template))
            )
            RouterManager.launch(TemplateDetailActivity::class.java, Bundle().apply {
                putInt("suitId", suitId)
                purposeId?.let { putInt("purposeId", it) }
                colorId?.let { putInt("colorId", it) }
                styleId?.let { putInt("styleId", it) }
            })
            activity?.finish()
        }
    }

    /**
     * Keeps the list for getGenerateType; the dialog opens only once the template has loaded.
     */
    override fun onGenerateTypeSuccess(models: ArrayList<AppSubTypeWorkModel>) {
        mGenerateModels = models
        mTemplateModel?.let { templateModel ->
            ImportDocDialog.newInstance(templateModel, models, eventSource).apply {
                // Phone import uses the same flow as reference import: login, a user-info refresh,
                // then a 1000 ms delay before the document picker.
                onPhoneImportDocClick = setOnPhoneImportDocClick@{
                    if (!AccountManager.INSTANCE.isLogin()) {
                        ActivityStack.currentActivity()?.toLogin()
                    } else {
                        this@TemplateDetailFragment.showLoading()
                        AccountManager.INSTANCE.refreshUserInfo(
                            {
                                this@TemplateDetailFragment.delayRun({
                                    selectReferenceFiles(pickDocFileContent,
                                        true,
                                        PaymentSceneManager.TEMPLATE_DETAIL_IMPORT_WORD,
                                        this@TemplateDetailFragment.eventSource)
                                }, 1000)
                            },
                            {
                                hideLoading()
                            }
                        )
                    }
                }
                show(this@TemplateDetailFragment.childFragmentManager, "import_doc_dialog")
            }
        }

    }

    /**
     * With no attached files the task is type 1 with just the title; with files it is type 17 and
     * also carries the files' content. Both attach the template, advanced configs, AI model and
     * VIP params.
     */
    private fun generatePPT(inputTheme: String) {
        if (mBottomViewController.getFileCount() == 0) {
            mPresenter.createTaskByText(
                GenerateTaskConfig(
                    CreateTaskParams(
                        type = 1,
                        title = inputTheme,
                        seniorOptions = mBottomViewController.getAdvConfigs(),
                        aiModel = mBottomViewController.AIModel,
                    ),
                    channelParams = ChannelSpecificParams(titleShowInGenerateActivity = true),
                    template = mTemplateModel,
                ), mBottomViewController.getMemberVipParams()
            )
        } else {
            mPresenter.createTaskByText(
                GenerateTaskConfig(
                    CreateTaskParams(
                        type = 17,
                        title = inputTheme,
                        content = mBottomViewController.filesContent,
                        seniorOptions = mBottomViewController.getAdvConfigs(),
                        aiModel = mBottomViewController.AIModel,
                    ),
                    channelParams = ChannelSpecificParams(titleShowInGenerateActivity = true),
                    template = mTemplateModel,
                ), mBottomViewController.getMemberVipParams()
            )
        }
    }

    /**
     * Skipped while a show is running or the panel is already visible; it slides up from its own
     * height to 0 over 300 ms.
     */
    fun showBottomAnim() {
        if (!isShowAnim && mViewBinding.layBottom.visibility != View.VISIBLE) {
            val animator = AnimatorSet()
            animator.play(
                ObjectAnimator.ofFloat(
                    mViewBinding.layBottom,
                    "translationY",
                    mViewBinding.layBottom.height.toFloat(),
                    0f
                )
            )
            animator.duration = 300
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isShowAnim = true
                    // Made visible at the start so the slide can be seen from the first frame.
                    mViewBinding.layBottom.visible()
                }

                override fun onAnimationEnd(animation: Animator) {
                    isShowAnim = false
                }
            })
            animator.start()
        }
    }

    /**
     * Slides down by the panel's height over 300 ms and sets GONE only at the end, so the panel
     * stays visible while it moves.
     */
    fun hideBottomAnim() {
        if (!isHideAnim && mViewBinding.layBottom.visibility != View.GONE) {
            val animator = AnimatorSet()
            animator.play(
                ObjectAnimator.ofFloat(
                    mViewBinding.layBottom,
                    "translationY", 0f, mViewBinding.layBottom.height.toFloat()
                )
            )
            animator.duration = 300
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isHideAnim = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isHideAnim = false
                    mViewBinding.layBottom.gone()
                }


            })
            animator.start()
        }

    }

    /**
     * Hides the no-network view and shows the panel, then builds the list: one 1100 item, one 1101
     * item, and one 1102 item for each URL.
     */
    override fun onDetailSuccess(model: TemplateModel) {
        mViewBinding.layNoNet.root.gone()
        mViewBinding.layBottom.visible()
        // Outer values apply only when outerTile is set; the copy leaves the other fields of the
        // fetched model as they are.
        val realModel = if (outerTile.isNotEmpty()) {
            model.copy(
                coverImg = outerCoverImage,
                title = outerTile,
                detailContent = outerDetailContent
            )
        } else {
            model
        }
        mAdapter.replaceAll(mutableListOf(
            ItemModel(1100, realModel),
            ItemModel(1101, realModel),
        ))
        realModel.getUrlList().forEach { url ->
            mAdapter.add(ItemModel(1102, url))
        }

        // Set before the recommend request, so later failures no longer trigger the network check.
        mTemplateModel = realModel
        mPresenter.requestRecommendList(
            suitId, purposeId.takeIf { it != 0 }, colorId.takeIf { it != 0 },
            styleId.takeIf { it != 0 }
        )

    }


    /**
     * Appends the recommended items, marks the adapter as having no more, then adds a final 1103
     * item with no data.
     */
    override fun onRecommendListSuccess(models: List<TemplateModel>) {
        mAdapter.addAll(mAdapter.obtainRecommendItemModels(models))
        mAdapter.setNoMore()
        mAdapter.add(
            ItemModel(
                1103,
                null
            )
        )
    }


    /**
     * Only while no detail has loaded does a failure update the no-network view; after that,
     * super's handling alone applies.
     */
    override fun onFailure(e: String, businessParam: Any?) {
        super.onFailure(e, businessParam)
        if (mTemplateModel == null) {
            checkNetWork()
        }
    }

    private fun checkNetWork() {
        if (NetWork.getInstance().isConnection()) {
            mViewBinding.layNoNet.root.gone()
        } else {
            mViewBinding.layNoNet.root.visible()
        }
    }

    override fun getTemplateModel(): TemplateModel? {
        return mTemplateModel
    }

    /**
     * Returns the id of the selected entry, or KEEP_ORIGINAL when no list has arrived or nothing
     * is selected.
     */
    override fun getGenerateType(): Int {
        return mGenerateModels?.find { it.isSelected }?.id
            ?: AppSubTypeWork.KEEP_ORIGINAL.id
    }

    /**
     * The delay lets the panel re-layout with the new files before its height is measured.
     */
    override fun addFileModel(fileModels: List<FileModel>) {
        mBottomViewController.addFileModel(fileModels)
        mViewBinding.root.postDelayed({
            updateBottomHeight()
        }, 100)
    }

    override fun getFileCount(): Int {
        return mBottomViewController.getFileCount()
    }

    override fun createTaskByOutline(uri: Uri, config: GenerateTaskConfig) {
        mPresenter.createTaskByOutline(uri, config)
    }

    override fun createTaskByDocument(uri: Uri, config: GenerateTaskConfig) {
        mPresenter.createTaskByDocument(uri, config)
    }

    /**
     * suitId is sent as a string each time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        ReportHelper.trackPageViewEvent(mutableMapOf("template_id" to suitId.toString()))
    }

    override fun onDestroyView() {
        // Drops a pending delayed show so showBottomAnim does not run after the view is destroyed.
        handler.removeMessages(showBottomWhat)
        super.onDestroyView()
    }

    companion object {
        /**
         * Null ids are left out of the Bundle; initData then reads 0 and turns them back to null.
         */
        fun newInstance(
            suitId: Int,
            purposeId: Int?,
            colorId: Int?,
            styleId: Int?,
            outerTile: String,
            outerCoverImage: String,
            outerDetailContent: String,
            eventSource: String,
        ): TemplateDetailFragment {
            val fragment = TemplateDetailFragment()
            val args = Bundle()
            args.putInt("suitId", suitId)
            purposeId?.let { args.putInt("purposeId", it) }
            colorId?.let { args.putInt("colorId", it) }
            styleId?.let { args.putInt("styleId", it) }

            args.putString("outerTile", outerTile)
            args.putString("outerCoverImage", outerCoverImage)
            args.putString("outerDetailContent", outerDetailContent)
            args.putString("eventSource", eventSource)
            fragment.arguments = args
            return fragment
        }
    }
}
