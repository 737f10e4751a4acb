/*
 * Lets the user start a presentation task from a typed or spoken topic, a preset word, advanced
 * options, a chosen AI model and up to five imported reference documents. initData asks the
 * presenter for the preset words, the advanced configs and the AI models, and the results come
 * back through onWordListSuccess, onConfigsSuccess and onModelsSuccess, which fill the adapters
 * and the model list. The generate button, voice recognition and preset taps all build a
 * GenerateTaskConfig and hand it to the presenter, cast to CreateTaskPresenter. Whether any
 * reference files are loaded decides the task type. The speech callbacks and a delayed timeout
 * share the hasSpeechResult flag.
 */
package com.qualeria.aippt.modules.create.fragment

import com.qualeria.aippt.dialog.AiModelsDialog
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentInputThemeBinding
import com.qualeria.aippt.dialog.AdvConfigDialog
import com.qualeria.aippt.dialog.SpeechDialog
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.listener.ClashRecyclerTouchListener
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.manager.SpeechEngineManager
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels.AiModel
import com.qualeria.aippt.model.ReferenceFileModel
import com.qualeria.aippt.model.WordModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.create.adapter.AdvConfigAdapter
import com.qualeria.aippt.modules.create.adapter.ReferenceFilesAdapter
import com.qualeria.aippt.modules.create.adapter.WordAdapter
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.smoothScrollTo
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.visible
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.tools.FileUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 创建输入主题fragment
 */
class InputThemeFragment : BaseFragment<CreatePresenter, FragmentInputThemeBinding>(), View.OnClickListener, CreateView,
    TextWatcher {

    /**
     * Holds the imported reference files. Its itemCount enforces the five-file cap, and
     * homeGenerate uses it to choose between a topic-only task and a document task.
     */
    private val mFilesAdapter: ReferenceFilesAdapter by lazy {
        ReferenceFilesAdapter(requireContext())
    }
    /**
     * Stays null until initData creates it with a context. Calls go through ?., so they do nothing
     * before then.
     */
    private var mWordAdapter: WordAdapter? = null
    /**
     * Stays null until initData creates it. homeGenerate falls back to an empty seniorOptions
     * string while it is null.
     */
    private var mAdvConfigAdapter: AdvConfigAdapter? = null
    /**
     * Refilled by onModelsSuccess. onChangeAiModel indexes into this list, and onModelsSuccess
     * only calls it when the list is non-empty.
     */
    private val mAiModels = arrayListOf<AiModel>()
    private var speechDialog: SpeechDialog? = null
    /**
     * Model name sent as aiModel with each generate request. It is null until onChangeAiModel has
     * run.
     */
    private var useAIModel: String? = null
    /**
     * Stops a second advanced-config dialog from opening. showAdvConfigDialog sets it, and the
     * dialog's dismiss callback clears it.
     */
    private var isAdvShowing = false

    //语音识别是否有结果
    private var hasSpeechResult = false

    companion object {
        /**
         * Five-second wait used by hasResult before it treats silence from the speech engine as a
         * network failure.
         */
        private const val DELAY_MESSAGE = 5000L

        fun newInstance(): InputThemeFragment {
            return InputThemeFragment()
        }
    }

    /**
     * Registered in initListener against the fragment's lifecycle and removed explicitly in
     * onDestroyView.
     */
    private val networkObserver = Observer<NetWork> {
        it.isConnection()
    }

    override fun getPageName(): String {
        return "home"
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentInputThemeBinding {
        return FragmentInputThemeBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): CreatePresenter
        = CreatePresenter(this)

    override fun initListener() {
        NetworkLiveData.getInstance(context).observe(this, networkObserver)
        mViewBinding.etInput.addTextChangedListener(this)

        mViewBinding.btnGenerate.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.importDoc.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivFiltrate.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.selectModel.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.ivVoice.setOnClickListener(ISJOnClickListener(this))
        //预设词条item
        mWordAdapter?.onClickListener = {
            mViewBinding.etInput.setText(it.title)
            mViewBinding.etInput.setSelection(it.title.length)
            //设置来源
            ReportHelper.vipSourceLocation = "home_preset"
            (mPresenter as CreateTaskPresenter<CreateView>).createTaskByText(GenerateTaskConfig(CreateTaskParams(
                2,
                it.title,
                wordId = it.id,
                themeType = it.getCategory()),
                channelParams = ChannelSpecificParams(true))
            )

            mViewBinding.root.reportPoint("click_preset_content_app", mapOf("source_location" to "home"))
        }
        //高级选择
        mAdvConfigAdapter?.onSelectListener = {
            showAdvConfigDialog(it)
        }
        // When the last reference file is removed, the file row is hidden, and homeGenerate falls
        // back to the topic-only task type.
        mFilesAdapter.onEmptyListener = {
            mViewBinding.rvFiles.gone()
        }
    }

    override fun initData() {
        // Each request reports back through its matching success callback. onHiddenChanged repeats
        // a request whenever its data is still empty.
        mPresenter.requestWordList()
        mPresenter.requestConfigs()
        mPresenter.requestModels()
        // The voice button only appears in the China flavor. onDestroyView tears down the speech
        // engine only for that flavor as well.
        if (Channel.isChinaFlavor()) {
            mViewBinding.ivVoice.visible()
        }
        // Lays the preset word chips out in rows that wrap and start from the left.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // 设置排列方向为横向
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        // 设置为是否换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        // 设置对齐方式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mViewBinding.rvWord.layoutManager = flexboxLayoutManager
        context?.let {
            // Converts 4dp to pixels. The same decoration instance is added to rvConfig below, so
            // both lists share this spacing.
            val margin = 4.dip2px(it)
            val spacesItemDecoration = SpacesItemDecoration(margin)
            spacesItemDecoration.setSpace(0, margin, margin * 2, margin)
            mViewBinding.rvWord.addItemDecoration(spacesItemDecoration)
            // The adapters are created here with the non-null context. If context is null, they
            // stay null and the lists stay empty.
            mWordAdapter = WordAdapter(it)
            mViewBinding.rvWord.adapter = mWordAdapter

            //配置
            mViewBinding.rvConfig.addItemDecoration(spacesItemDecoration)
            mViewBinding.rvConfig.addOnItemTouchListener(ClashRecyclerTouchListener())
            mViewBinding.rvConfig.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            mAdvConfigAdapter = AdvConfigAdapter(it)
            mViewBinding.rvConfig.adapter = mAdvConfigAdapter
            //参考文件
            mViewBinding.rvFiles.addOnItemTouchListener(ClashRecyclerTouchListener())
            mViewBinding.rvFiles.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            mViewBinding.rvFiles.adapter = mFilesAdapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Login is checked first, then the trimmed input. Each early return calls
            // trackViewOnClick itself because it skips the shared call at the end of onClick.
            R.id.btn_generate -> { // 生成
                if (!AccountManager.INSTANCE.isLogin()) {
                    ActivityStack.currentActivity()?.toLogin()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val input = mViewBinding.etInput.text.toString().trim()
                if (input.isEmpty()) {
                    showToast(getString(R.string.template_detail_input_empty))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                homeGenerate(input, v)
            }

            R.id.import_doc -> { // 导入文档
                if (!AccountManager.INSTANCE.isLogin()) {
                    ActivityStack.currentActivity()?.toLogin()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Five files is the cap. For example, with five files already loaded, the toast
                // shows the limit of 5 and the picker does not open.
                if (mFilesAdapter.itemCount >= 5) {
                    showToast(String.format(getString(R.string.create_reference_file_limit_count), 5))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // User info is refreshed before picking so that the VIP check in toSelectFiles
                // sees current data. Loading is hidden on both success and failure.
                showLoading(null)
                AccountManager.INSTANCE.refreshUserInfo(success = {
                    hideLoading()
                    toSelectFiles()
                }, failed = {
                    hideLoading()
                })

            }

            R.id.select_model -> { // 模型
                // The dialog callback calls onChangeAiModel with no name, so the model is re-read
                // from the stored "selected_ai_name" value.
                AiModelsDialog.newInstance {
                    onChangeAiModel()
                }.show(childFragmentManager, "ai_models_dialog")
            }

            R.id.iv_filtrate -> { // 高级配置
                showAdvConfigDialog()
            }

            R.id.iv_voice -> { // 语音
                //点击开始录制
                v.reportPoint("start_speech_btn_click_app")
                v.trackEvent("start_speech_btn_click_app")
                if (!AccountManager.INSTANCE.isLogin()) {
                    activity?.toLogin()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // SpeechStartListener receives the start outcome and the final recognition result.
                SpeechEngineManager.startRecord(SpeechStartListener())
            }

            else -> {}
        }
        // Runs for every branch that does not return early, including the unmatched else.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //开始语音识别监听
    inner class SpeechStartListener : SpeechEngineManager.OnStartListener {
        override fun onStartSuccess() {
            // The dialog's callback shows loading, clears the result flag and starts the
            // five-second timeout in hasResult.
            speechDialog = SpeechDialog.newInstance {
                showLoading()
                hasSpeechResult = false
                hasResult()
            }
            speechDialog?.show(childFragmentManager, "speech_dialog")
        }

        override fun speechResult(result: String) {
            // Set before the coroutine is launched, so the delayed check in hasResult sees it even
            // if the launched block has not run yet.
            hasSpeechResult = true
            mMainScope.launch {
                hideLoading()
                if (result.isEmpty()) {
                    ISJToast.showToast(context, getString(R.string.empty_talk))
                    return@launch
                }
                var finalResult = result
                // Voice input follows the same 100-character cap as typed input. For example, a
                // 130-character result is cut to its first 100 characters and a toast explains the
                // limit.
                if (finalResult.length > 100) {
                    finalResult = finalResult.substring(0, 100)
                    ISJToast.showToast(context, getString(R.string.speech_max, 100))
                }
                // Login was already checked before recording started, and an empty result returns
                // above, so this goes straight to generation.
                homeGenerate(finalResult, mViewBinding.root)
            }
        }

        override fun onStartFailed(errorCode: Int) {
            onSpeechFailed(errorCode)
        }
    }

    /**
     * 启动语音失败
     */
    private fun onSpeechFailed(errorCode: Int) {
        hideLoading()
        // Marking a result here stops any pending hasResult timeout from showing a second network
        // toast.
        hasSpeechResult = true
        when (errorCode) {
            -700 -> {
                // This branch requests the record-audio permission and, once it is granted, starts
                // recording again with a fresh listener.
                getPermissions(mutableListOf(Manifest.permission.RECORD_AUDIO), getString(R.string.permission_record),
                    {
                        // The listener shows the dialog in onStartSuccess and receives the result.
                        SpeechEngineManager.startRecord(SpeechStartListener())
                    })
            }

            // 返回语音为空
            1013 -> {
                ISJToast.showToast(context, getString(R.string.empty_talk))
            }
            //连接错误异常
            4000, 4001, 4003, 4004, 4090 -> {
                // All of these codes share the network error toast. Codes not listed show nothing,
                // but the dialog is still dismissed below.
                ISJToast.showToast(context, getString(R.string.error_net))
            }
            else -> {

            }
        }
        // Reached for every error code, so the speech dialog never stays open after a failure.
        speechDialog?.dismiss()
    }

    /**
     * 语音识别接口在dialog关闭后5秒无返回，判断网络问题
     */
    private fun hasResult() {
        // Runs after DELAY_MESSAGE. If neither speechResult nor onSpeechFailed has set the flag by
        // then, it hides loading and reports a network error.
        delayRun({
            if (!hasSpeechResult) {
                hideLoading()
                ISJToast.showToast(context, getString(R.string.error_net))
            }
        }, DELAY_MESSAGE)
    }

    /**
     * 首页生成按钮点击
     * @inputTheme 输入主题
     */
    internal fun homeGenerate(inputTheme: String, view: View?) {
        // With no reference files, this sends type 1 with only the title. With files, it sends
        // type 18 and adds the files' combined content. Both send the same advanced options, model
        // and member parameters.
        if (mFilesAdapter.itemCount == 0) {
            ReportHelper.vipSourceLocation = "home_generate"
            //模板大纲
            (mPresenter as CreateTaskPresenter<CreateView>).createTaskByText(GenerateTaskConfig(CreateTaskParams(
                type = 1, title = inputTheme,
                seniorOptions = mAdvConfigAdapter?.obtainIds() ?: "",
                aiModel = useAIModel), channelParams = ChannelSpecificParams(true)),
                memberVipParams = mAdvConfigAdapter?.getMemberVipParams(),
            )
        } else {
            //文档创建
            (mPresenter as CreateTaskPresenter<CreateView>).createTaskByText(GenerateTaskConfig(CreateTaskParams(
                type = 18,
                title = inputTheme,
                content = mFilesAdapter.obtainContent(),
                seniorOptions = mAdvConfigAdapter?.obtainIds() ?: "",
                aiModel = useAIModel), channelParams = ChannelSpecificParams(true)),
                memberVipParams = mAdvConfigAdapter?.getMemberVipParams(),
            )
        }
        //start_generation_app
        mViewBinding.root.reportPoint("start_generation_app", mapOf("source_location" to "home"))
        // Records the submitted theme text as an analytics property.
        view?.trackEvent("ThemeSubmission", mutableMapOf("ppt_theme" to inputTheme))
    }

    /**
     * 弹出配置dialog
     * @selectId 高级配置选择id
     */
    private fun showAdvConfigDialog(selectId: Int = -1) {
        // Drops repeat taps while a dialog from an earlier call is still open.
        if (isAdvShowing) {
            return
        }
        isAdvShowing = true
        // The first callback refreshes the config row after the dialog changes a selection. The
        // second clears the guard flag.
        mAdvConfigAdapter?.let {
            val dialog = AdvConfigDialog.newInstance(selectId, {
                it.notifyDataSetChanged()
            }) {
                isAdvShowing = false
            }
            dialog.show(childFragmentManager, "adv_config_dialog")
        }
    }

    /**
     * 词条数据获取成功
     */
    override fun onWordListSuccess(models: MutableList<WordModel>) {
        // The adapter turns the raw models into its own item type before replacing its contents.
        mWordAdapter?.replaceAll(mWordAdapter!!.obtainItemModels(models))
    }

    /**
     * 配置数据获取成功
     */
    override fun onConfigsSuccess(models: MutableList<AdvancedConfigModel>) {
        mAdvConfigAdapter?.replaceAll(models)
    }

    /**
     * 模型数据获取成功
     */
    override fun onModelsSuccess(models: MutableList<AiModel>) {
        // The old models are replaced wholesale, so a repeated request never leaves duplicates.
        mAiModels.clear()
        mAiModels.addAll(models)
        if (mAiModels.isNotEmpty()) {
            onChangeAiModel()
        }
    }

    /**
     * 修改默认模型
     */
    private fun onChangeAiModel(name: String? = null) {
        mViewBinding.selectModel.visible()
        // An explicit name takes precedence. Otherwise the stored selection is used.
        var selectedAi = name

        if (selectedAi == null) {
            selectedAi = MMKVHelper.getInstance().getString("selected_ai_name")
        }
        // Defaults to the first model. For example, a stored name missing from the list leaves
        // defIndex at 0.
        var defIndex = 0
        for (i in mAiModels.indices) {
            if (selectedAi == mAiModels[i].name) {
                defIndex = i
                break
            }
        }
        // Updates the name sent with requests, plus the icon and label shown on the select-model
        // button.
        useAIModel = mAiModels[defIndex].name
        mViewBinding.ivModel.loadImage(mAiModels[defIndex].img)
        mViewBinding.tvModel.text = mAiModels[defIndex].cname
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Enforces the 100-character limit by truncating, then moves the cursor to the end. For
     * example, pasting 120 characters leaves the first 100. The setText call fires this method
     * again, but at length 100 nothing more happens.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (!TextUtils.isEmpty(it)) {
                if (it.length > 100) {
                    showToast(getString(R.string.create_input_word_limit, 100))
                    mViewBinding.etInput.setText(it.subSequence(0, 100))
                    mViewBinding.etInput.setSelection(mViewBinding.etInput.text.length)
                }
            }
        }
    }

    /**
     * Declared as a property initializer so it is registered when the fragment is created, as the
     * Activity Result API requires before the STARTED state.
     */
    private val pickMultipleFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { list ->
        mMainScope.launch {
            showLoading(getString(R.string.loading_importing))
            // Free slots count down only when a file is added successfully. For example, with 3
            // files loaded and 4 picked, two are added and the third iteration shows the limit
            // toast and stops.
            var remainCount = 5 - mFilesAdapter.itemCount
            for (fileUri in list) {
                if (remainCount <= 0) {
                    showToast(String.format(getString(R.string.create_reference_file_limit_count_size), 5, 10))
                    break
                }
                val info = FileUtils.getFileInfo(requireContext(), fileUri)
                val fileName = FileUtils.getFileNameNoExt(info.first)
                val fileExt = FileUtils.getFileExt(info.first)
                val fileSize = FileUtils.formatFileSize(info.second)
                // The path is resolved on the IO dispatcher. Any failure becomes an empty path,
                // which then fails the format check below.
                val filePath = withContext(Dispatchers.IO) {
                    try {
                        FileUtils.getPath(requireContext(), fileUri) ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                }
                // Rejected files are skipped without using up a slot.
                if (!FileUtils.isISJDocumentFile(filePath)) {
                    showToast(getString(R.string.create_import_word_format_error))
                    continue
                }

                if (checkOverLimitSize(filePath)) {
                    // Picking a single file gets the plain size message. Picking several gets the
                    // combined count-and-size message.
                    if (list.size == 1) {
                        showToast(String.format(getString(R.string.create_reference_file_limit_size), 10))
                    } else {
                        showToast(String.format(getString(R.string.create_reference_file_limit_count_size), 5, 10))
                    }
                    continue
                }

                // The file is read on IO. An exception or empty content is reported as an analysis
                // error, and the file is skipped.
                val content = withContext(Dispatchers.IO) {
                    try {
                        FileUtil.dispatchReadFile(filePath)
                    } catch (e: Exception) {
                        null
                    }
                }
                if (!content.isNullOrEmpty()) {
                    mFilesAdapter.add(ReferenceFileModel(fileUri, fileName, fileExt, fileSize, content))
                    remainCount--
                } else {
                    showToast(getString(R.string.hint_analysis_error))
                }
            }

            // When any files are loaded, the list scrolls to its end and is shown. Loading is then
            // hidden regardless of the outcome.
            if (mFilesAdapter.itemCount != 0) {
                mViewBinding.rvFiles.smoothScrollTo(mFilesAdapter.itemCount)
                mViewBinding.rvFiles.visible()
            }
            hideLoading()
        }
    }

    private fun toSelectFiles() {
        // Non-VIP users are sent to the membership page. When no user info is cached, the picker
        // opens anyway.
        AccountManager.INSTANCE.getUserInfo()?.let {
            if (!it.isVip) {
                RouterManager.toMemberVip(298, "reference_document")
                return
            }
        }

        // Limits the picker to Word documents (doc and docx), PDF and plain text.
        pickMultipleFileLauncher.launch(
            arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "text/plain"
            )
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, each data set that is still empty is requested again.
        if (!hidden) {
            if (mWordAdapter?.itemCount == 0) {
                mPresenter.requestWordList()
            }

            if (mAdvConfigAdapter?.itemCount == 0) {
                mPresenter.requestConfigs()
            }

            if (mAiModels.isEmpty()) {
                mPresenter.requestModels()
            }
        }
    }

    override fun onDestroyView() {
        // Removes the observer added in initListener, before the base class tears down the view.
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        if (Channel.isChinaFlavor()) {
            //销毁语音识别对象
            SpeechEngineManager.unInitEngine()
        }
        super.onDestroyView()
    }

    override fun onLoginEvent(loginEvent: LoginEvent) {
        super.onLoginEvent(loginEvent)
        // After logout, the model selection is re-read from storage. After login in the China
        // flavor, the speech engine is given the user's id.
        if (!loginEvent.isLogin) {
            onChangeAiModel()
        }
        if (Channel.isChinaFlavor() && loginEvent.isLogin) {
            AccountManager.INSTANCE.getUserInfo()?.let {
                SpeechEngineManager.setUerId(it.userId.toString())
            }
        }
    }

    /**
     * 检查文件大小超过限制
     */
    internal fun checkOverLimitSize(filePath: String?): Boolean {
        // The limit is 10 MiB, which is 10,485,760 bytes. Because the comparison is strictly
        // greater, a file of exactly that size is accepted.
        val limit = 10 * 1024 * 1024
        return FileUtil.getFileSize(filePath) > limit

    }
}
