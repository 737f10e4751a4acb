/*
 * Lets a user start a generation task from four sources: a local document picked with the system
 * picker, a file returned by a mini program, text typed into an input dialog, and a built-in
 * example. Each source builds a SubTypeModel tagged with its SourceType value and asks the
 * presenter for generation types. The answer comes back through onGenerationSuccess or
 * onGenerationFailure into generationCreateWord, which picks a handler for the source. That
 * handler either proceeds with a single type or opens a dialog to choose one. An A/B experiment
 * then either routes to a template web page or goes on to a VIP check and task creation. The
 * fields currentSourceType, generationType and analysisFileModel remember the last flow, so the
 * pay-success and template events can resume it.
 */
package com.qualeria.aippt.modules.create.fragment.child

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.qualeria.aippt.R
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.ab.ABExperimentManager
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentImportWordBinding
import com.qualeria.aippt.dialog.CreateWorkInputDialog
import com.qualeria.aippt.dialog.GenerationTypeDialog
import com.qualeria.aippt.dialog.GuideWorkDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneConfig
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.manager.WXLaunchMiniProgramManage
import com.qualeria.aippt.model.CallModel as AnalysisFileModel
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.SubTypeModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import com.qualeria.aippt.modules.create.mvp.AnalysisFileInterFace
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.modules.create.mvp.presenter.OutlineCreatePresenter
import com.qualeria.aippt.modules.event.PaySuccessEvent
import com.qualeria.aippt.modules.event.TemplateH5Event
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent
import com.qualeria.aippt.modules.web.WebActivity
import com.qualeria.aippt.net.ISJError
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.AssetsFileUtils
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * description：导入文档
 */
class ImportWordFragment : BaseFragment<CreatePresenter, FragmentImportWordBinding>(), View
.OnClickListener, CreateView {

    // Paired with downY. Both are recorded on ACTION_DOWN and compared on ACTION_UP to tell a tap
    // on the scroll view from a drag.
    private var downX = 0f // 按下时的X坐标

    private var downY = 0f // 按下时的Y坐标

    // The generation type last received or chosen. It is written before the code leaves for the
    // VIP or template page, because handlePaySuccess and handleH5Result reuse it when the user
    // returns.
    private var generationType = GenerationTypeId.DEFAULT

    // 使用统一的源类型
    private var currentSourceType: SourceType = SourceType.FREE_INPUT

    // The last parsed file from either the document picker or the mini program path. Only the two
    // import sources read it when resuming. While it is null, those resume paths return without
    // doing anything.
    private var analysisFileModel: AnalysisFileModel? = null

    // Created in initData. onDestroy calls destroy on it, so initData must have run first, or the
    // lateinit access throws UninitializedPropertyAccessException.
    private lateinit var wxMiniProgramManager: WXLaunchMiniProgramManage

    // The latest focus listener registered by the focus-check path.
    private var pendingFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    // Lets one focus-check round show the generation dialog at most once, whether the trigger is
    // the immediate path, the focus listener or the 1500 ms timeout. Dismissing the dialog resets
    // it.
    private var isDialogTriggered = false

    // The pending timeout posted by setupDelayRunnable. It is kept so that a new round or a
    // dismissal can cancel it.
    private var delayRunnable: Runnable? = null

    // One input dialog instance is reused for every tap. showInputDialog reassigns its listeners
    // and text each time.
    private val inputDialog: CreateWorkInputDialog by lazy { CreateWorkInputDialog() }

    // One dialog instance is shared by all sources. Each flow overwrites its onClickListener, so a
    // choice always runs the callback of the flow that prepared the dialog most recently.
    private val generationDialog: GenerationTypeDialog by lazy {
        GenerationTypeDialog().apply {
            onDismissListener = (object : BaseBottomSheetDialog.OnDismissListener{
                override fun onBottomSheetDismiss() {
                    // Resetting the flag lets a later mini program result show the dialog again.
                    // Removing the timeout matters because the timeout only checks this flag:
                    // without the removal, a dialog dismissed before 1500 ms would reopen.
                    isDialogTriggered = false
                    delayRunnable?.let { handler.removeCallbacks(it) }
                }
            })
        }
    }

    /**生成类型id*/
    private object GenerationTypeId {

        /**
         * Used when the server returns no types, and as the starting value of generationType.
         */
        const val DEFAULT = 1 // 默认生成类型

        /**
         * A marker meaning that several types came back and the user must pick one. The handlers
         * treat any other value as a real type id.
         */
        const val SHOW_DIALOG = 0 // 显示 dialog选择生成类型
    }

    companion object {

        /**生成来源类型*/
        private enum class SourceType(val value: Int, val generatorType: String) {

            /**
             * generationCreateWord matches value against SubTypeModel.subType. generatorType is
             * passed as a string to the template web page route.
             */
            MINI_PROGRAM(1, "3"), // 一键识别

            UPLOAD_DOCUMENT(2, "2"), // 文档上传

            FREE_INPUT(3, "6"), // 自由输入

            /**
             * This source skips the VIP check in handleH5Result, and handlePaySuccess never
             * resumes it.
             */
            FREE_INPUT_CASE(4, "5") // 案例创建

        }


        /** 点击阈值 */
        private const val CLICK_THRESHOLD = 10

        /** 延迟 500ms*/
        private const val DELAY_TIME_500 = 500L

        /** 延迟 1000ms*/
        private const val DELAY_TIME_1000 = 1000L

        /** 延迟 1500ms*/
        private const val DELAY_TIME_1500 = 1500L

        fun newInstance(): ImportWordFragment = ImportWordFragment()
    }

    override fun getPageName(): String = "home"

    override fun getMPresenter(): CreatePresenter = CreatePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): FragmentImportWordBinding =
        FragmentImportWordBinding.inflate(layoutInflater)

    // Runs before initListener. It sets up the mini program manager that onDestroy later destroys.
    override fun initData() {
        wxMiniProgramManager = WXLaunchMiniProgramManage(requireContext().applicationContext)
        mViewBinding.root.layoutTransition.setDuration(3, 0)
        mViewBinding.etInput.hint = getString(R.string.create_import_word_hint)
        // Typed text is capped at 200000 characters.
        mViewBinding.etInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                200000
            )
        )
        // Shows the counter at zero before any text is entered.
        updateInputRemainNum(0)
    }

    override fun initListener() {
        mViewBinding.apply {
            // All four buttons send their clicks to onClick through the same wrapper around this
            // fragment.
            iphoneCreateWork.setOnClickListener(ISJOnClickListener(this@ImportWordFragment))
            wechatCreateWork.setOnClickListener(ISJOnClickListener(this@ImportWordFragment))
            btnGenerate.setOnClickListener(ISJOnClickListener(this@ImportWordFragment))
            createWorkUseCase.setOnClickListener(ISJOnClickListener(this@ImportWordFragment))
        }
        setupScrollViewTouchListener()
    }

    private fun setupScrollViewTouchListener() {
        // Makes a tap on the scrolling input area open the input dialog while still letting drags
        // scroll it.
        mViewBinding.inputSv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    false // 返回false让ScrollView继续处理滚动事件
                }

                MotionEvent.ACTION_UP -> {
                    // Example: down at (100,200) and up at (105,208) gives deltas 5 and 8, both
                    // below 10, so it counts as a tap. Up at (100,215) gives a deltaY of 15, so
                    // the scroll view keeps the event. The test is strict, so a move of exactly 10
                    // pixels counts as a scroll.
                    val deltaX = abs(event.x - downX)
                    val deltaY = abs(event.y - downY)

                    // 判断结束点和开始点的距离在10个像素以内，且滑动距离以内[0,10]，则显示dialog
                    if (deltaX < CLICK_THRESHOLD && deltaY < CLICK_THRESHOLD) {
                        // 显示输入dialog
                        showInputDialog()
                        true // 拦截事件，不让ScrollView处理
                    } else {
                        false // 返回false让ScrollView正常处理事件
                    }
                }

                else -> false
            }
        }
    }


    // Dispatches by view id. The click is reported to tracking for every view, including ids not
    // listed here.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iphone_create_work -> handleIphoneCreateClick()
            R.id.wechat_create_work -> handleWechatCreateClick()
            R.id.btn_generate -> handleFreeInputClick()
            R.id.create_work_use_case -> handleUseCaseClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Registered in a property initializer so that the Activity Result API gets the callback
    // before the fragment starts, which it requires. A null uri means the user cancelled the
    // picker.
    private val documentPicker =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (null != uri) {

                // Starts with empty parameters because the presenter works from the picked uri.
                val config = GenerateTaskConfig(
                    CreateTaskParams(),
                    channelParams = ChannelSpecificParams()
                )
                // On success, the parsed model is stored and generation types are requested for
                // UPLOAD_DOCUMENT. The reply arrives through onGenerationSuccess or
                // onGenerationFailure.
                mPresenter.createTaskByDocument(
                    uri,
                    config,
                    object : AnalysisFileInterFace {
                        override fun onSuccess(model: AnalysisFileModel) {

                            analysisFileModel = model

                            val subType = SubTypeModel()
                            subType.subType = SourceType.UPLOAD_DOCUMENT.value
                            subType.call = model
                            mPresenter.requestGenerationType(subType)
                        }

                        override fun onFailure(error: String) {

                            ISJError.handlerError(error)
                        }

                    },
                )

                // The success event is reported as soon as a uri is picked, before the presenter
                // returns any result.
                trackUploadSuccessEvent()
            } else {
                // 处理取消情况
                trackUploadFailedEvent()
            }
        }


    override fun onGenerationSuccess(
        subType: SubTypeModel,
        models: ArrayList<AppSubTypeWorkModel>,
    ) {
        super.onGenerationSuccess(subType, models)
        // Hands the server's type list to the source dispatcher, with the type id chosen from how
        // many models came back.
        generationCreateWord(
            subTypeModel = subType,
            generationTypeId = determineGenerationTypeId(models),
            workModels = models
        )
    }

    /**
     * 确定生成类型ID
     */
    private fun determineGenerationTypeId(models: ArrayList<AppSubTypeWorkModel>): Int {
        // Examples: an empty list gives DEFAULT (1); one model with id 7 gives 7; three models
        // give SHOW_DIALOG (0), so the user chooses.
        return when {
            models.isEmpty() -> GenerationTypeId.DEFAULT
            models.size == 1 -> models.first().id
            else -> GenerationTypeId.SHOW_DIALOG
        }
    }


    /**
     * 根据来源类型分发生成流程
     */
    fun generationCreateWord(
        subTypeModel: SubTypeModel,
        generationTypeId: Int = GenerationTypeId.DEFAULT,
        workModels: ArrayList<AppSubTypeWorkModel>? = null,
    ) {
        // A subType that matches no SourceType ends the flow silently.
        val sourceType = SourceType.entries.firstOrNull { it.value == subTypeModel.subType } ?: return
        // Set before dispatch so that later pay-success and template events resume this source.
        currentSourceType = sourceType


        when (sourceType) {
            SourceType.MINI_PROGRAM -> handleMiniProgramGeneration(subTypeModel, generationTypeId, workModels)
            SourceType.UPLOAD_DOCUMENT -> handleUploadDocumentGeneration(subTypeModel, generationTypeId, workModels)
            SourceType.FREE_INPUT -> handleFreeInputGeneration(generationTypeId, workModels)
            SourceType.FREE_INPUT_CASE -> handleUseCaseGeneration(generationTypeId, workModels)
        }
    }

    // The mini program source always uses the WEWATCH_REGENERATE payment scene. Unlike the other
    // sources, its dialog is prepared and shown separately, and showing it waits for window focus.
    private fun handleMiniProgramGeneration(
        subTypeModel: SubTypeModel, 
        generationTypeId: Int, 
        workModels: ArrayList<AppSubTypeWorkModel>?
    ) {
        // If the result has no parsed model, the flow stops with no message.
        val config = subTypeModel.call ?: return
        if (generationTypeId != GenerationTypeId.SHOW_DIALOG) {
            generationType = generationTypeId
            handleABExperimentAndGenerate(config, generationTypeId, SourceType.MINI_PROGRAM)
        } else {
            // The dialog callback stores the picked type and then runs the same A/B check and VIP
            // path as the direct branch.
            prepareGenerationDialogContentOnly(workModels) { generationTypeId ->
                generationType = generationTypeId
                handleABExperimentAndGenerate(config, generationTypeId, SourceType.MINI_PROGRAM)
            }
            // 检查焦点状态并显示对话框
            showGenerationDialogWithFocusCheck()
        }
    }

  

    // Same pattern as the mini program path, but with the IMPORT_WORD_VIP scene, and the dialog is
    // shown at once with no focus check.
    private fun handleUploadDocumentGeneration(
        subTypeModel: SubTypeModel,
        generationTypeId: Int,
        workModels: ArrayList<AppSubTypeWorkModel>?
    ) {
        // Nothing happens without a parsed model attached to the request.
        val config = subTypeModel.call ?: return
        if (generationTypeId != GenerationTypeId.SHOW_DIALOG) {
            generationType = generationTypeId
            handleABExperimentForGeneration(
                SourceType.UPLOAD_DOCUMENT,
                PaymentSceneManager.IMPORT_WORD_VIP
            ) {
                checkVipAndCreateTask(
                    config,
                    generationTypeId,
                    PaymentSceneManager.IMPORT_WORD_VIP
                )
            }
        } else {
            showGenerationDialogWithABExperiment(
                workModels,
                SourceType.UPLOAD_DOCUMENT,
                PaymentSceneManager.IMPORT_WORD_VIP
            ) { generationTypeId ->
                checkVipAndCreateTask(
                    config,
                    generationTypeId,
                    PaymentSceneManager.IMPORT_WORD_VIP
                )
            }
        }
    }

    // Has no parsed model. generateInput later reads the text straight from etInput.
    private fun handleFreeInputGeneration(
        generationTypeId: Int,
        workModels: ArrayList<AppSubTypeWorkModel>?
    ) {
        // A direct type runs the A/B check and then generateInput, which checks VIP before
        // creating a task.
        if (generationTypeId != GenerationTypeId.SHOW_DIALOG) {
            generationType = generationTypeId
            handleABExperimentForGeneration(
                SourceType.FREE_INPUT,
                PaymentSceneManager.INPUT_WORD_VIP
            ) {
                generateInput(subType = generationTypeId)
            }
        } else {
            showGenerationDialogWithABExperiment(workModels, SourceType.FREE_INPUT, PaymentSceneManager.INPUT_WORD_VIP) {
                generateInput(subType = it)
            }
            
        }
    }
    // The example source creates its task from bundled text through exampleCreateWord and uses the
    // OUTLINE_EXHAUSTED_VIP scene.
    private fun handleUseCaseGeneration(
        generationTypeId: Int,
        workModels: ArrayList<AppSubTypeWorkModel>?
    ) {
        if (generationTypeId != GenerationTypeId.SHOW_DIALOG) {
            generationType = generationTypeId
            handleABExperimentForGeneration(
                SourceType.FREE_INPUT_CASE,
                PaymentSceneManager.OUTLINE_EXHAUSTED_VIP
            ) {
                exampleCreateWord(subType = generationTypeId)
            }
        } else {
            showGenerationDialogWithABExperiment(
                workModels,
                SourceType.FREE_INPUT_CASE,
                PaymentSceneManager.OUTLINE_EXHAUSTED_VIP
            ) { generationTypeId ->
                exampleCreateWord(subType = generationTypeId)
            }
        }
    }

    /**
     * 处理A/B实验逻辑
     * @param onExperimentOff 实验结果回调，参数为是否命中实验组
     */
    private fun handleABExperiment(onExperimentOff: (Boolean) -> Unit) {
        // Queries this experiment key for group "B". The callback's true value is treated by the
        // callers as "route to the template web page" instead of generating directly.
        ABExperimentManager.getExperiment("import_doc_priority_choice_template", "B") { isExperimentOn ->
            onExperimentOff(isExperimentOn)
        }
    }

    /**
     * 统一的生成类型选择处理流程
     */
    private fun showGenerationDialogWithABExperiment(
        workModels: ArrayList<AppSubTypeWorkModel>?,
        sourceType: SourceType,
        paymentSceneConfig: PaymentSceneConfig,
        onGenerationTypeSelected: (Int) -> Unit
    ) {
        // The type is stored before the A/B check, so a later TemplateH5Event or payment resume
        // uses the type the user picked.
        showGenerationDialog(workModels) { type ->
            generationType = type
            handleABExperiment { isExperimentOn ->
                if (isExperimentOn) {
                    // In this branch the flow continues only if a TemplateH5Event later reaches
                    // onTemplateH5Event.
                    RouterManager.toSelectTemplateWeb(
                        1,
                        true,
                        sourceType.generatorType,
                        paymentSceneConfig.orderType,
                        paymentSceneConfig.sourceLocation
                    )
                } else {
                    onGenerationTypeSelected(type)
                }
            }
        }
    }

    /**
     * 统一的直接生成流程（不需要显示对话框的场景）
     */
    private fun handleABExperimentForGeneration(
        sourceType: SourceType,
        paymentSceneConfig: PaymentSceneConfig,
        onGenerationProceed: () -> Unit
    ) {
        // Same routing as the dialog variant, for the case where the type is already known.
        handleABExperiment { isExperimentOn ->
            if (isExperimentOn) {
                RouterManager.toSelectTemplateWeb(
                    1,
                    true,
                    sourceType.generatorType,
                    paymentSceneConfig.orderType,
                    paymentSceneConfig.sourceLocation
                )
            } else {
                // Control group: the generation goes ahead at once.
                onGenerationProceed()
            }
        }
    }

    /**
     * 处理A/B实验逻辑并执行生成（带会员检查）
     */
    private fun handleABExperimentAndGenerate(
        config: AnalysisFileModel,
        type: Int,
        sourceType: SourceType
    ) {
        // The mini program path always passes WEWATCH_REGENERATE, both for routing and for the VIP
        // page.
        handleABExperimentForGeneration(
            sourceType,
            PaymentSceneManager.WEWATCH_REGENERATE
        ) {
            checkVipAndCreateTask(
                config,
                type,
                PaymentSceneManager.WEWATCH_REGENERATE
            )
        }
    }

    /**
     * 统一的会员检查和任务创建流程
     */
    private fun checkVipAndCreateTask(
        config: AnalysisFileModel,
        type: Int,
        paymentSceneConfig: PaymentSceneConfig
    ) {
        // A non-VIP user is sent to the membership page with this scene. onPaySuccessEvent can
        // then resume from the stored source, type and model.
        if (!isUserVip()) {
            navigateToVipPage(paymentSceneConfig)
        } else {
            val taskConfig = createImportTaskConfig(config, type)
            taskConfig?.let { mPresenter.createTaskByImport(it) }
        }
    }

    /**
     * 创建导入任务配置的统一方法
     */
    private fun createImportTaskConfig(
        config: AnalysisFileModel,
        type: Int,
        templateModel: TemplateModel? = null
    ): GenerateTaskConfig {
        // Copies the parsed title, text, file url and extension into the task. A template passed
        // in takes priority over the model's own template.
        return GenerateTaskConfig(
            CreateTaskParams(
                title = config.title,
                content = config.rawText,
                subType = type
            ),
            ImportFileParams(
                fileUrl = config.url,
                fileExt = config.ext
            ),
            channelParams = ChannelSpecificParams(
                isWeWatch = config.isWeWatch
            ),
            template = templateModel ?: config.templateModel
        )
    }

    // Resumes the interrupted flow after a payment, but only in the control group.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // Experiment group: nothing is resumed automatically.
        handleABExperiment { isExperimentOn ->
            if (isExperimentOn) {
                // 实验组：不自动执行后续操作
                return@handleABExperiment
            }
            
            // 对照组：支付成功后自动执行后续操作
            (ActivityStack.currentActivity() as? WebActivity)?.finish()
            // Only these three order types resume. An OUTLINE_EXHAUSTED_VIP order does not.
            if (listOf(
                    PaymentSceneManager.IMPORT_WORD_VIP.orderType,
                    PaymentSceneManager.INPUT_WORD_VIP.orderType,
                    PaymentSceneManager.WEWATCH_REGENERATE.orderType,
                ).contains(event.order_type)
            ) {
                // Waits 1000 ms, then continues only if the fragment is still added and its
                // activity is neither finishing nor destroyed. lifecycleScope also cancels the
                // wait when the fragment is destroyed.
                lifecycleScope.launch {
                    delay(DELAY_TIME_1000)
                    if (this@ImportWordFragment.isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                        handlePaySuccess()
                    }
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTemplateH5Event(event: TemplateH5Event) {
        // Continues the current source's flow with the template chosen on the web page.
        handleH5Result(event.templateModel)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXLaunchMiniProgram(event: WXLaunchMiniProgramEvent) {
        // The event is ignored while this fragment is not visible.
        if (!isVisible) return
        showLoading(null)
        // The task is marked with isWeWatch true and takes its title, url and extension from the
        // event.
        val config = GenerateTaskConfig(
            CreateTaskParams(
                title = event.title
            ),
            ImportFileParams(
                fileUrl = event.url,
                fileExt = event.ext
            ),
            channelParams = ChannelSpecificParams(
                isWeWatch = true
            )
        )

        // Only parses the file. The task is created later, after a generation type is known.
        mPresenter.analysisFileByDocument(
            config,
            object : AnalysisFileInterFace {
                // The result is stored for resuming, and types are requested under MINI_PROGRAM.
                override fun onSuccess(model: AnalysisFileModel) {
                    hideLoading()
                    analysisFileModel = model
                    val subType = SubTypeModel()
                    subType.subType = SourceType.MINI_PROGRAM.value
                    subType.call = model
                    mPresenter.requestGenerationType(subType)
                }

                // A failure here shows a toast rather than going through ISJError.
                override fun onFailure(error: String) {
                    hideLoading()
                    toast(R.string.hint_analysis_error)
                }
            }
        )
    }
    
    private fun handlePaySuccess() {
        // Without a stored analysis result the import sources return. FREE_INPUT_CASE is never
        // resumed here.
        when (currentSourceType) {
            // Both import sources rebuild the task from the stored model and type. No template is
            // passed, so the model's own template is used.
            SourceType.MINI_PROGRAM, SourceType.UPLOAD_DOCUMENT -> {
                val analysisData = analysisFileModel ?: return
                val importTaskConfig = createImportTaskConfig(analysisData, generationType)
                importTaskConfig?.let { mPresenter.createTaskByImport(it) }
            }
            // Goes through generateInput, which checks VIP again before creating the task.
            SourceType.FREE_INPUT -> generateInput(subType = generationType)
            else -> {}
        }
    }
    
    // Resumes the current source with a template from the web page, or sends a non-VIP user to the
    // membership page for that source's scene.
    private fun handleH5Result(templateModel: TemplateModel?) {
        // The match covers all four SourceType entries, so adding an entry forces this mapping to
        // be updated.
        val paymentSceneConfig = when (currentSourceType) {
            SourceType.MINI_PROGRAM -> PaymentSceneManager.WEWATCH_REGENERATE
            SourceType.UPLOAD_DOCUMENT -> PaymentSceneManager.IMPORT_WORD_VIP
            SourceType.FREE_INPUT -> PaymentSceneManager.INPUT_WORD_VIP
            SourceType.FREE_INPUT_CASE -> PaymentSceneManager.OUTLINE_EXHAUSTED_VIP

        }

        
        // Waits 500 ms, then checks that the fragment and its activity are still alive before
        // acting.
        lifecycleScope.launch {
            delay(DELAY_TIME_500)
            if (this@ImportWordFragment.isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                // The example source skips the VIP requirement here.
                if (!isUserVip() && currentSourceType != SourceType.FREE_INPUT_CASE) {
                    navigateToVipPage(paymentSceneConfig)
                } else {
                    when (currentSourceType) {
                        SourceType.MINI_PROGRAM, SourceType.UPLOAD_DOCUMENT -> {
                            // return@launch ends the coroutine quietly when no parsed model is
                            // stored.
                            val analysisData = analysisFileModel ?: return@launch
                            // Matches createImportTaskConfig except that the template always comes
                            // from the event, even when it is null, so the model's own template is
                            // never used here.
                            val config = GenerateTaskConfig(
                                CreateTaskParams(
                                    title = analysisData.title,
                                    content = analysisData.rawText,
                                    subType = generationType
                                ),
                                ImportFileParams(
                                    fileUrl = analysisData.url,
                                    fileExt = analysisData.ext
                                ),
                                channelParams = ChannelSpecificParams(
                                    isWeWatch = analysisData.isWeWatch
                                ),
                                template = templateModel
                            )
                            mPresenter.createTaskByImport(config)
                        }
                        // createTaskByText checks login again and refreshes user info before
                        // creating the task.
                        SourceType.FREE_INPUT -> createTaskByText(templateModel, generationType)
                        // Creates the example task with the stored type and the chosen template.
                        SourceType.FREE_INPUT_CASE -> exampleCreateWord(generationType,templateModel)
                    }
                }
            }
        }
    }
    
    // Shows the shared generation dialog once the window has focus, or after 1500 ms without
    // focus. It also registers cleanup for when the fragment is destroyed.
    private fun showGenerationDialogWithFocusCheck() {
        if (!this@ImportWordFragment.isAdded ||
            requireActivity().isFinishing ||
            requireActivity().isDestroyed) return
        val decorView = requireActivity().window.decorView
        // One runnable is shared by the immediate path, the focus listener and the timeout. Its
        // own guards make sure only the first of them shows the dialog.
        val showDialogRunnable = Runnable {
            if (isDialogTriggered ||
                !this@ImportWordFragment.isAdded ||
                requireActivity().isFinishing ||
                requireActivity().isDestroyed ||
                isDetached) return@Runnable
            // The flag is set before showing, so the other triggers return early.
            isDialogTriggered = true
            // The tag lookup and the isAdded check keep the dialog from being added twice.
            if (childFragmentManager.findFragmentByTag("generation_type_dialog")==null && !generationDialog.isAdded) {
                generationDialog.show(childFragmentManager, "generation_type_dialog")
            }

        }
        // With focus already present, the dialog shows at once and no listener or timeout is set.
        if (decorView.hasWindowFocus()) {
            showDialogRunnable.run()
        } else {
            // 窗口未获得焦点时，等待焦点或超时后再显示
            val focusListener = object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // Only gaining focus triggers the dialog. The listener then removes itself.
                    if (hasFocus) {
                        showDialogRunnable.run()
                        removeFocusListener(decorView, this)
                    }
                }
            }
            // The listener and the timeout race. Example: focus arrives at 400 ms and shows the
            // dialog; at 1500 ms the timeout finds the flag set and only removes the listener.
            addFocusListener(decorView, focusListener)
            setupDelayRunnable(decorView, focusListener, showDialogRunnable)
        }
        // Each call adds a new lifecycle observer, and each observer removes itself on ON_DESTROY.
        setupLifecycleObserver(decorView)
    }

    private fun addFocusListener(
        decorView: View,
        focusListener: ViewTreeObserver.OnWindowFocusChangeListener,
    ) {
        // Stored so that cleanup at destroy can remove it.
        pendingFocusListener = focusListener
        // Calling a ViewTreeObserver that is no longer alive throws IllegalStateException, hence
        // the isAlive check.
        if (decorView.viewTreeObserver.isAlive)
            decorView.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    }

    private fun removeFocusListener(
        decorView: View,
        focusListener: ViewTreeObserver.OnWindowFocusChangeListener?,
    ) {
        // Same isAlive guard for removal.
        if (decorView.viewTreeObserver.isAlive)
            decorView.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
    }

    private fun setupDelayRunnable(
        decorView: View, focusListener: ViewTreeObserver.OnWindowFocusChangeListener,
        showDialogRunnable: Runnable,
    ) {
        // Cancels any earlier timeout, so only one is pending at a time.
        delayRunnable?.let { handler.removeCallbacks(it) }
        // When the timeout fires, the focus listener is dropped, and the dialog is shown unless a
        // trigger already ran or the dialog is already on screen.
        delayRunnable = Runnable {
            removeFocusListener(decorView, focusListener)
            if (!isDialogTriggered &&
                !(generationDialog.dialog?.isShowing ?: false)
            ) {
                showDialogRunnable.run()
            }
        }
        handler.postDelayed(delayRunnable!!, DELAY_TIME_1500)
    }
    
    private fun setupLifecycleObserver(decorView: View) {
        // The observer stays until ON_DESTROY, then clears the handler, the dismiss listener and
        // the focus listener.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cleanupResources(decorView)
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * 清理所有资源的统一方法
     */
    private fun cleanupResources(decorView: View) {
        // 清理延时任务
        handler.removeCallbacksAndMessages(null)
        // 清理生成类型对话框
        generationDialog.onDismissListener = null
        // 移除焦点监听器
        if (decorView.viewTreeObserver.isAlive) decorView.viewTreeObserver.removeOnWindowFocusChangeListener(
            pendingFocusListener
        )
    }

    // Runs on the main looper and is created on first use. Both onDestroy and the cleanup path
    // clear all its callbacks.
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }



    /**
     * 显示生成类型对话框
     */
    private fun showGenerationDialog(
        workModels: ArrayList<AppSubTypeWorkModel>?,
        click: (Int) -> Unit,
    ) {
        // Skips the dialog when the fragment is detached or its activity is going away.
        if (!this@ImportWordFragment.isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return

        // 设置点击监听器
        generationDialog.onClickListener = click
        
        // 设置数据（如果有的话）
        workModels?.let { generationDialog.setData(it) }
        
        // 显示对话框
        if (childFragmentManager.findFragmentByTag("generation_type_dialog")==null && !generationDialog.isAdded) {
            // Shown immediately, with no focus check and without touching isDialogTriggered.
            generationDialog.show(childFragmentManager, "generation_type_dialog")
        }
    }

    /**
     * 准备生成类型对话框（仅内容和监听器，不显示）
     */
    private fun prepareGenerationDialogContentOnly(
        workModels: ArrayList<AppSubTypeWorkModel>?,
        click: (Int) -> Unit,
    ) {
        // 设置点击监听器
        generationDialog.onClickListener = click
        
        // 设置数据（如果有的话）
        workModels?.let { generationDialog.setData(it) }
    }

    /**
     * 显示输入dialog
     */
    private fun showInputDialog() {

        // Applies the dialog's text to etInput. Both background and send button switch on whether
        // the trimmed text is empty, but the counter uses the untrimmed length. Example: "  "
        // gives length 2 with the unselected look.
        inputDialog.onClickListener = {
            mViewBinding.etInput.setText(it)
            mViewBinding.container.setBackgroundResource(
                if (it.trim()
                        .isEmpty()
                ) R.drawable.ic_create_edit_unselect_bg else R.drawable.ic_create_edit_select_bg
            )
            mViewBinding.btnGenerate.setImageResource(
                if (it.trim()
                        .isEmpty()
                ) R.drawable.create_send_btn else R.drawable.create_send_btn_check
            )
            updateInputRemainNum(it.length)
        }



        // The dialog's send button checks login and then requests generation types under
        // FREE_INPUT.
        inputDialog.onBtnClickListener = setOnBtnClickListener@{
            if (!AccountManager.INSTANCE.isLogin()) {
                ActivityStack.currentActivity()
                    ?.let {
                        it.toLogin()
                    }
                return@setOnBtnClickListener
            }
            mPresenter.requestGenerationType(
                SubTypeModel().apply { subType = SourceType.FREE_INPUT.value }
            )
        }
        // The dialog opens pre-filled with the current text.
        inputDialog.inputText = mViewBinding.etInput.text.toString()
        inputDialog.show(childFragmentManager, "create_work_input_dialog")
    }


    /**
     * 更新输入剩余字数
     */
    @SuppressLint("StringFormatMatches")
    private fun updateInputRemainNum(num: Int) {
        // The format string receives the current character count.
        mViewBinding.tvRemainNum.text =
            String.format(getString(R.string.create_import_word_input_hint), num)
    }

    /**
     * 检查用户是否为VIP
     */
    private fun isUserVip(): Boolean {
        // Missing user info counts as not VIP.
        return AccountManager.INSTANCE.getUserInfo()?.isVip == true
    }

    /**
     * 跳转到VIP开通页面
     */
    private fun navigateToVipPage(sceneConfig: PaymentSceneConfig) {
        RouterManager.toMemberVip(sceneConfig)
    }


    /**
     * 埋点：点击导入文档上传成功事件
     */
    private fun trackUploadSuccessEvent() {
        // Fired as soon as the picker returns a uri, not when the upload finishes.
        ReportHelper.trackEvent(
            "Upload_Done_In_Applet", mutableMapOf(
                "File_Source" to getString(R.string.create_import_word_iphone_doc)
            )
        )
    }

    /**
     * 埋点：点击导入文档上传失败事件
     */
    private fun trackUploadFailedEvent() {
        ReportHelper.trackEvent(
            "Upload_Failed_In_App", mutableMapOf(
                "File_Source" to getString(R.string.create_import_word_iphone_doc)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The guide check runs on every resume.
        checkAndShowGuideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending focus timeout before the fragment goes away.
        handler.removeCallbacksAndMessages(null)
        wxMiniProgramManager.destroy()
        // Dismisses only dialogs still attached, so a dialog that was never shown is left alone.
        if (generationDialog.isAdded) generationDialog.dismiss()
        if (inputDialog.isAdded) inputDialog.dismiss()
    }

    /**
     * 检查并显示引导dialog
     */
    private fun checkAndShowGuideDialog() {
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return

        val today = MMKVHelper.getInstance().getString("create_import_word_date", "")
        // The guide shows when no date is stored or the stored one is more than 30 days old.
        // Because onResume calls this, it shows on every resume where it is not already open
        // until one of the four buttons saves the date.
        if ((today.isEmpty() || DateTimeUtils.isOverDays(today, 30)) &&
            childFragmentManager.findFragmentByTag("guide_work_dialog") == null) {
            GuideWorkDialog().show(childFragmentManager, "guide_work_dialog")
        }
    }

    /**
     * 保存当天日期
     */
    private fun saveGuideDate() {
        // Each click handler calls this only after its login check passes, so a logged-out click
        // never stores the date.
        MMKVHelper.getInstance().save(
            "create_import_word_date",
            DateTimeUtils.getCurrentTime("yyyy-MM-dd")
        )
    }

    // region Document Picker
    /**
     * 获取支持的文档MIME类型
     */
    private fun getDocumentMimeTypes(): Array<String> {
        // These types are passed to OpenDocument, which limits the picker to Word, PDF and plain
        // text files.
        return arrayOf(
            "application/msword", // Microsoft Word (.doc)
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // Microsoft Word (.docx)
            "application/pdf", // PDF文件 (.pdf)
            "text/plain" // 纯文本文件 (.txt)
        )
    }
    // endregion

    // region Click Event Handling
    /**
     * 处理本地文档导入点击
     */
    private fun handleIphoneCreateClick() {
        // 检查登录状态
        if (!AccountManager.INSTANCE.isLogin()) {
            // Only this button retries itself after a successful login, by replaying the click.
            ActivityStack.currentActivity()?.let { activity ->
                activity.toLogin(success = {
                    mViewBinding.iphoneCreateWork.performClick()
                })
            }
            return
        }
        // 刷新信息后跳转到文档选择器，确保获取到最新用户信息，然后上报位置为 import_word_app
        showLoading(null)
        // The picker opens only after user info refreshes successfully. The tracking event and the
        // saved date below run at once, without waiting for the refresh.
        AccountManager.INSTANCE.refreshUserInfo(
            { 
                hideLoading()
                mViewBinding.root.reportPoint("import_word_app", mapOf("source_location" to "home"))
                documentPicker.launch(getDocumentMimeTypes())
            }, 
            { hideLoading() }
        )

        // 埋点
        trackClickEvent(R.string.create_import_word_butial_point)
        saveGuideDate()
    }

    private fun handleWechatCreateClick() {
        // 检查登录状态
        if (!AccountManager.INSTANCE.isLogin()) { 
            ActivityStack.currentActivity()?.let { it.toLogin() }
            return
        }
        // 刷新信息后跳转小程序
        showLoading(null)
        AccountManager.INSTANCE.refreshUserInfo(
            { 
                hideLoading()
                // On success the mini program is opened. On failure only the loading view is
                // hidden.
                jumpToWeChatMiniProgram()
            }, 
            { hideLoading() }
        )

        // 埋点
        trackClickEvent(R.string.create_import_word_wechat_point)
        saveGuideDate()
    }

    // Blank input is checked before login, so an empty send does nothing at all.
    private fun handleFreeInputClick() {
        // 输入为空不处理
        if (mViewBinding.etInput.text.toString().trim().isEmpty()) return
        // 检查登录状态
        if (!AccountManager.INSTANCE.isLogin()) {
            ActivityStack.currentActivity()?.let { activity -> activity.toLogin() }
            return
        }
        // 刷新信息后消费自由输入结果并请求生成类型
        AccountManager.INSTANCE.refreshUserInfo(
            {
                hideLoading()
                // Generation types for FREE_INPUT are requested only after user info has
                // refreshed.
                mPresenter.requestGenerationType(
                    SubTypeModel().apply { subType = SourceType.FREE_INPUT.value }
                )
            },
            { hideLoading() }
        )

        // 埋点
        trackClickEvent(R.string.create_import_word_send_point)
        saveGuideDate()
    }

    private fun handleUseCaseClick() {
        // 检查登录状态
        if (!AccountManager.INSTANCE.isLogin()) { 
            ActivityStack.currentActivity()?.let { it.toLogin() }
            return
        }
        // 案例创建：直接请求生成类型（不刷新）
        mPresenter.requestGenerationType(
            SubTypeModel().apply { subType = SourceType.FREE_INPUT_CASE.value }
        )

        // 埋点
        trackClickEvent(R.string.create_import_word_preset_point)
        // The example source requests types without refreshing user info first.
        saveGuideDate()
    }

    /**
     * 跳转到微信小程序
     */
    private fun jumpToWeChatMiniProgram() {
        // The path carries the access token and a device marker for the mini program to read.
        val path = "pages/uploadByVx/uploadPage?token=${AccountManager.INSTANCE.accessToken}" +
                "&Device=Android&wxId=YOUR_WECHAT_APP_ID"
        // isRelease is true, so the release build of the mini program is opened.
        wxMiniProgramManager.jumpToWeChatMiniProgram(
            "YOUR_MINI_PROGRAM_ID",
            path,
            isRelease = true
        )
    }

    /**
     * 统一的埋点跟踪工具：上报事件，传入按钮名称资源ID
     */
    private fun trackClickEvent(@StringRes buttonNameRes: Int) {
        // Every button reports under one event name. The button is identified by its localized
        // label.
        ReportHelper.trackEvent(
            "Home_ButtonClick", mutableMapOf(
                "button_name" to getString(buttonNameRes)
            )
        )
    }
    // endregion

    override fun onGenerationFailure(subType: SubTypeModel) {
        super.onGenerationFailure(subType)
        // If fetching types fails, the flow continues with the DEFAULT type (1) and no models, so
        // no dialog appears.
        generationCreateWord(subType)
    }

    // The VIP check runs before createTaskByText, which checks VIP again after refreshing user
    // info.
    private fun generateInput(templateModel: TemplateModel? = null, subType: Int) {
        if (!isUserVip()) {
            RouterManager.toMemberVip(PaymentSceneManager.INPUT_WORD_VIP)
        } else {
            createTaskByText(templateModel, subType)
        }
    }

    private fun createTaskByText(templateModel: TemplateModel? = null, subType: Int) {
        // 检查登录状态
        if (!AccountManager.INSTANCE.isLogin()) {
            ActivityStack.currentActivity()?.let {
                it.toLogin()
            }
            return
        }

        // 显示加载弹窗
        showLoading(null)

        // 刷新用户信息
        AccountManager.INSTANCE.refreshUserInfo(
            {
                hideLoading()
                mViewBinding.root.reportPoint(
                    "free_input_app",
                    mapOf("source_location" to "home")
                )
                // The refreshed user info decides this, not the cached value used by
                // generateInput.
                if (!isUserVip()) {
                    RouterManager.toMemberVip(
                        PaymentSceneManager.INPUT_WORD_VIP
                    )
                } else {
                    // The content is read from etInput when the refresh succeeds. mPresenter must
                    // also be a CreateTaskPresenter, or the cast throws ClassCastException.
                    val config = GenerateTaskConfig(
                        CreateTaskParams(
                            type = 11, // 自由输入源
                            title = "自由输入文案",
                            content = mViewBinding.etInput.text.toString(),
                            subType = subType
                        ), channelParams = ChannelSpecificParams(),
                        template = templateModel
                    )
                    (mPresenter as CreateTaskPresenter<*>).createTaskByText(config)
                }
            },
            {
                hideLoading()
            }
        )

    }

    /**
     * 案例创建
     */
    private fun exampleCreateWord(subType: Int,templateModel: TemplateModel? = null) {
        // 安全检查：确保Fragment仍然附加到Activity
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return

        // Reads the bundled example JSON on every call.
        val context = requireContext()
        val json = AssetsFileUtils.parseSubJson(context)
        // Picks the example text by subType: 2 gives content_expansion, 3 gives content_polishing,
        // and anything else gives content. A missing file gives an empty string.
        val textExample = when (subType) {
            2 -> json?.content_expansion.orEmpty()
            3 -> json?.content_polishing.orEmpty()
            else -> json?.content.orEmpty()
        }
        (mPresenter as OutlineCreatePresenter<CreateView>).createTaskFlow(
            CreateTaskParams(
                type = 4,
                title = getString(R.string.create_import_word_use_case_des),
                content = textExample,
                subType = 1
            ),
            callBack = object : OutlineCreatePresenter.CallBack<Int> {
                // A null taskId is reported as "Service error". A fragment that has detached in
                // the meantime skips navigation without an error.
                override fun onSuccess(taskId: Int?) {
                    hideLoading()
                    // 使用taskId进行后续操作
                    taskId?.let {
                        // 安全检查：确保Fragment仍然附加到Activity
                        if (!this@ImportWordFragment.isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return@let

                        // Unlike the flow request above, which always sends subType 1, this config
                        // carries the selected subType and the optional template.
                        val config = GenerateTaskConfig(
                            baseParams = CreateTaskParams(
                                type = 4,
                                title = getString(R.string.create_import_word_use_case_des),
                                content = textExample,
                                subType = subType
                            ),
                            channelParams = ChannelSpecificParams(isDocument = true),
                            taskId = it,
                            template = templateModel
                        )
                        // Opens the generate page with the new task id.
                        RouterManager.toGenerate(config)
                    } ?: ISJError.handlerError("Service error")
                }

                override fun onFailure(e: String?) {
                    hideLoading()
                    // A null message is replaced with "Service error".
                    ISJError.handlerError(e ?: "Service error")
                }
            }
        )
    }

}
