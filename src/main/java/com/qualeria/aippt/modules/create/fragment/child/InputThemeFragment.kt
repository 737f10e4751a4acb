/*
 * Takes a presentation theme from typed text, preset word chips or speech and sends it to
 * CreatePresenter as a text generation task, adding the content of imported reference files when
 * there are any. Data requests go out through the presenter, and the CreateView callbacks push the
 * results into the two lazily built controllers and the two word adapters. Word chip clicks are
 * wired only if initData has created the adapters before initListener runs. Speech callbacks, the
 * speech dialog and a delayed timeout share hasSpeechResult, and isDataReload limits reloading in
 * onHiddenChanged.
 */
package com.qualeria.aippt.modules.create.fragment.child

import android.Manifest
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseSelectFileFragment
import com.qualeria.aippt.databinding.FragmentInputThemeBinding
import com.qualeria.aippt.dialog.AiModelsDialog
import com.qualeria.aippt.dialog.SpeechDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.MarqueeLayoutManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.SpeechEngineManager
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.model.RecommendActivityModel
import com.qualeria.aippt.model.WordModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.create.adapter.WordAdapter
import com.qualeria.aippt.modules.create.controller.InputThemeController
import com.qualeria.aippt.modules.create.controller.RecommendTemplateController
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.visible
import com.qualeria.basemodule.hint.ISJToast
import kotlinx.coroutines.launch

class InputThemeFragment: BaseSelectFileFragment<CreatePresenter, FragmentInputThemeBinding>(), CreateView {
    private var mHotWordAdapter: WordAdapter? = null
    private var mRecommendWordAdapter: WordAdapter? = null
    private var speechDialog: SpeechDialog? = null
    /**
     * Set after a reload when the fragment is shown; any other call, including being hidden,
     * clears it, so the next show reloads again.
     */
    private var isDataReload: Boolean = false
    /**
     * Cleared when the speech dialog callback starts waiting and set by a result or a failure;
     * hasResult reads it after DELAY_MESSAGE to decide whether to report a timeout.
     */
    private var hasSpeechResult: Boolean = false

    override fun getPageName(): String = "home"

    /**
     * Every call constructs a new CreatePresenter bound to this view, so each request below goes
     * through its own instance.
     */
    override fun getMPresenter(): CreatePresenter = CreatePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater) = FragmentInputThemeBinding.inflate(layoutInflater)

    /**
     * On reconnection this reloads everything, but only while the recommend controller still has
     * no model, so a later reconnect after a successful load sends nothing.
     */
    private val networkObserver: Observer<NetWork> = Observer {
        if (it.isConnection) {
            if (!mRecommendTemplateController.hasRecommendModel()) {
                requestData()
            }
        }
    }

    /**
     * Built on first access, which also runs requestModelBuild; its change button asks the
     * presenter for the activities list again.
     */
    private val mRecommendTemplateController: RecommendTemplateController by lazy {
        RecommendTemplateController().apply {
            requestModelBuild()
            setOnChangeClickListener {
                getMPresenter().requestActivitiesList()
            }
        }
    }

    override fun onGetActivityDetail(result: RecommendActivityModel?) {
        mRecommendTemplateController.updateRecommendModel(result)
    }

    /**
     * The cast runs on first access, so the hosting activity must be a BaseActivity by then.
     */
    private val mInputThemeController: InputThemeController by lazy {
        InputThemeController(requireActivity() as BaseActivity<*, *>).apply {
            // Hides the keyboard before opening the model dialog; when the dialog reports back,
            // the cached AI model is reloaded so the controller shows the choice.
            onSelectModelListener = {
                SoftKeyboardUtil.hideSoftKeyboard(this@InputThemeFragment.activity)
                val aiModelsDialog = AiModelsDialog.newInstance {
                    getMPresenter().requestAiModelFromCache()
                }
                aiModelsDialog.show(childFragmentManager,"ai_models_dialog")
            }
            // Once advanced options are confirmed, the cached config is read again to refresh the
            // controller.
            onSelectAdvConfirmClick = {
                getMPresenter().requestAdvConfigFromCache()
            }
            // Import requires login and fewer than five attached files; with exactly 5 the limit
            // toast appears and the picker never opens.
            onImportDocClickListener = setOnImportDocClickListener@{
                SoftKeyboardUtil.hideSoftKeyboard(this@InputThemeFragment.activity)
                if(!AccountManager.INSTANCE.isLogin()){
                    ActivityStack.currentActivity()?.toLogin()
                    return@setOnImportDocClickListener
                }
                if (getFileCount() >= 5) {
                    showToast(String.format(getString(R.string.create_reference_file_limit_count),5))
                    return@setOnImportDocClickListener
                }
                showLoading()
                // The first callback opens the multi-file picker 1000 ms later under the upload
                // VIP payment scene; the trailing callback hides the loading indicator.
                AccountManager.INSTANCE.refreshUserInfo({
                    delayRun({
                        selectReferenceFiles(pickMultipleFileLauncher,true, PaymentSceneManager.UPLOAD_REFERENCE_VIP_ANDROID)
                    },1000)
                }){
                    hideLoading()
                }
            }
            onVoiceClickListener = setOnVoiceClickListener@{
                // This event is tracked before the login check, so taps from logged-out users are
                // counted too.
                ReportHelper.trackEvent("start_speech_btn_click_app")
                if (!AccountManager.INSTANCE.isLogin()) {
                    this@InputThemeFragment.activity?.toLogin()
                    return@setOnVoiceClickListener
                }
                ReportHelper.trackEvent("Home_ButtonClick", mutableMapOf("button_name" to getString(R.string.ai_voide_say)))
                // A fresh listener is passed for each recording; it shows the dialog once the
                // engine starts.
                SpeechEngineManager.startRecord(SpeechStartListener())
            }
            requestModelBuild()
        }
    }

    override fun initListener() {
        // Single-click guard; blocks logged-out users and empty input before submitting.
        ISJOnClickListener.setOnSingleClickListener(mViewBinding.btnGenerate) {
            if (!AccountManager.INSTANCE.isLogin()) {
                ActivityStack.currentActivity()?.toLogin()
                return@setOnSingleClickListener
            }
            // Trimming happens before the empty check, so input made only of spaces is rejected.
            val inputContent = mInputThemeController.getInputText().trim().toString()
            if (inputContent.isEmpty()){
                showToast(getString(R.string.template_detail_input_empty))
                return@setOnSingleClickListener
            }
            homeGenerate(inputContent)
            ReportHelper.trackEvent("Home_ButtonClick", mutableMapOf("button_name" to getString(R.string.create_input_theme_generate)))
        }
        // Null-safe because the adapters are created in initData; if they do not exist yet, no
        // click handler is set.
        mHotWordAdapter?.onClickListener = {
            onWordClick(it)
        }
        mRecommendWordAdapter?.onClickListener = {
            onWordClick(it)
        }
    }

    /**
     * A preset word fills the input and submits at once as a type 2 task with the word id and
     * category, without the member VIP parameters that homeGenerate passes.
     */
    private fun onWordClick(model: WordModel){
        mInputThemeController.updateInputText(model.title)
        ReportHelper.eventSource = "home_preset"
        val params = GenerateTaskConfig(CreateTaskParams(type = 2, title = model.title, wordId = model.id, themeType = model.getCategory()), channelParams = ChannelSpecificParams(true))
        getMPresenter().createTaskByText(params)
        mViewBinding.root.reportPoint("click_preset_content_app", mapOf("source_location" to "home"))
    }

    override fun initData() {
        // Requests are sent before the network observer is registered and are tied to this
        // fragment's lifecycle.
        requestData()
        NetworkLiveData.getInstance(context).observe(this,networkObserver)
        // With no context, none of the lists get controllers, layout managers or adapters.
        context?.also {
            mViewBinding.rvInput.setController(mInputThemeController)
            mViewBinding.rvRecommendTemplate.setController(mRecommendTemplateController)
            val hotManager = MarqueeLayoutManager(it, mViewBinding.rvHotWord, 15)
            mViewBinding.rvHotWord.layoutManager = hotManager
            val recommendManager = MarqueeLayoutManager(it, mViewBinding.rvRecommendWord, 10)
            mViewBinding.rvRecommendWord.layoutManager = recommendManager
            // One decoration instance with a 4 dp base spacing is shared by both word lists.
            val space = 4.dip2px(it)
            val itemDecoration = SpacesItemDecoration(space)
            itemDecoration.setSpace(0,0,space * 2,0)
            mViewBinding.rvHotWord.addItemDecoration(itemDecoration)
            mViewBinding.rvRecommendWord.addItemDecoration(itemDecoration)
            mHotWordAdapter = WordAdapter(it)
            mViewBinding.rvHotWord.adapter = mHotWordAdapter
            mRecommendWordAdapter = WordAdapter(it)
            mViewBinding.rvRecommendWord.adapter = mRecommendWordAdapter
        }
    }

    /**
     * Six independent presenter requests; each result comes back through its own CreateView
     * callback.
     */
    private fun requestData(){
        getMPresenter().requestWordList()
        getMPresenter().requestAdvConfigFromCache()
        getMPresenter().requestAiModelFromCache()
        getMPresenter().requestConfigs()
        getMPresenter().requestModels()
        getMPresenter().requestActivitiesList()
    }

    /**
     * Inner class so the callbacks can reach speechDialog, hasSpeechResult and the fragment's
     * helpers.
     */
    inner class SpeechStartListener: SpeechEngineManager.OnStartListener {
        override fun onStartSuccess() {
            // When the dialog reports back, loading is shown, the flag is cleared and the timeout
            // check starts.
            speechDialog = SpeechDialog.newInstance {
                showLoading()
                hasSpeechResult = false
                hasResult()
            }
            speechDialog?.show(childFragmentManager,"speech_dialog")
        }

        override fun speechResult(result: String) {
            hasSpeechResult = true
            // UI work is launched on mMainScope.
            mMainScope.launch {
                hideLoading()
                if (result.isEmpty()) {
                    ISJToast.showToast(context, getString(R.string.empty_talk))
                } else {
                    var talkData = result
                    // Speech input is capped at 100 characters
                    if (result.length > 100) {
                        talkData = result.substring(0, 100)
                        ISJToast.showToast(context, getString(R.string.speech_max, 100))
                    }
                    homeGenerate(talkData)
                }
            }
        }

        override fun onStartFailed(errorCode: Int) {
            onSpeechFailed(errorCode)
        }
    }

    /**
     * Marks a result as received so the pending timeout stays silent, shows a message for known
     * codes and always dismisses the dialog; other codes show nothing.
     */
    private fun onSpeechFailed(errorCode: Int){
        hideLoading()
        hasSpeechResult = true
        when (errorCode) {
            -700 -> {
                (activity as BaseActivity<*, *>).checkPermissionsWithTip(mutableListOf(Manifest.permission.RECORD_AUDIO), {
                    // The listener shows the dialog in onStartSuccess and receives the result.
                    SpeechEngineManager.startRecord(SpeechStartListener())
                }, purpose = getString(R.string.permission_record), tipTitle = getString(R.string.permission_record_tip_title), tipDetail = getString(R.string.permission_record_tip_detail))
            }
            1013 -> {
                ISJToast.showToast(context, getString(R.string.empty_talk))
            }
            4090,
            4000,
            4001,
            4003,
            4004 -> {
                ISJToast.showToast(context, getString(R.string.error_net))
            }
        }
        speechDialog?.dismiss()
    }

    /**
     * Runs DELAY_MESSAGE after the dialog callback; if neither a result nor a failure has arrived
     * by then, loading is hidden and a network error toast appears.
     */
    private fun hasResult(){
        delayRun({
            if (!hasSpeechResult){
                hideLoading()
                ISJToast.showToast(context, getString(R.string.error_net))
            }
        },DELAY_MESSAGE)
    }

    /**
     * With no attached files this sends a type 1 task and tags the event source; with files it
     * sends a type 17 task whose content is the controller's filesContent. Both include the
     * advanced configs, the AI model and the VIP parameters.
     */
    fun homeGenerate(inputTheme: String){
        if (mInputThemeController.getFileCount() == 0){
            ReportHelper.eventSource = "home_generate"
            val params = GenerateTaskConfig(CreateTaskParams(type = 1, seniorOptions = mInputThemeController.getAdvConfigs(), title = inputTheme, aiModel = mInputThemeController.AIModel), channelParams = ChannelSpecificParams(true))
            getMPresenter().createTaskByText(params,mInputThemeController.getMemberVipParams())
        }else{
            val params = GenerateTaskConfig(CreateTaskParams(type = 17, seniorOptions = mInputThemeController.getAdvConfigs(), title = inputTheme, content = mInputThemeController.filesContent, aiModel = mInputThemeController.AIModel), channelParams = ChannelSpecificParams(true))
            getMPresenter().createTaskByText(params,mInputThemeController.getMemberVipParams())
        }
        mViewBinding.root.reportPoint("start_generation_app", mapOf("source_location" to "home"))
        mViewBinding.root.trackEvent("ThemeSubmission", mutableMapOf("ppt_theme" to inputTheme))
    }

    /**
     * Does nothing if the adapter does not exist; otherwise it shows the list, replaces all items
     * and starts scrolling.
     */
    override fun onHotWordListSuccess(models: MutableList<WordModel>) {
        mHotWordAdapter?.also {
            mViewBinding.rvHotWord.visible()
            it.replaceAll(it.obtainItemModels(models))
            (mViewBinding.rvHotWord.layoutManager as MarqueeLayoutManager).startMarquee()
        }
    }


    override fun onRecommendWordListSuccess(models: MutableList<WordModel>) {
        mRecommendWordAdapter?.also {
            mViewBinding.rvRecommendWord.visible()
            it.replaceAll(it.obtainItemModels(models))
            (mViewBinding.rvRecommendWord.layoutManager as MarqueeLayoutManager).startMarquee()
        }
    }

    override fun onConfigsSuccess(models: ArrayList<AdvancedConfigModel>) {
        mInputThemeController.updateAdvancedConfig(models)
    }

    override fun onModelsSuccess(model: AiModels.AiModel) {
        mInputThemeController.updateAiModel(model)
    }

    /**
     * On becoming visible, word lists reload if either adapter is empty, configs and the AI model
     * come from the network when the controller has none and from the cache otherwise, and the
     * activities list always reloads.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && !isDataReload) {
            // A null adapter makes this comparison false, so no word request is sent for it.
            if (mHotWordAdapter?.itemCount == 0) {
                getMPresenter().requestWordList()
            }else if(mRecommendWordAdapter?.itemCount == 0){
                getMPresenter().requestWordList()
            }
            if (mInputThemeController.getAdvConfigs().isEmpty()){
                getMPresenter().requestConfigs()
            }else{
                getMPresenter().requestAdvConfigFromCache()
            }
            if (mInputThemeController.AIModel.isEmpty()){
                getMPresenter().requestModels()
            }else{
                getMPresenter().requestAiModelFromCache()
            }
            getMPresenter().requestActivitiesList()
            this.isDataReload = true
        } else {
            this.isDataReload = false
        }
    }

    override fun getFileCount(): Int {
        return mInputThemeController.getFileCount()
    }

    override fun addFileModel(fileModels: List<FileModel>) {
        mInputThemeController.addFileModel(fileModels)
    }

    /**
     * The speech engine is released before the base class tears down the view.
     */
    override fun onDestroyView() {
        SpeechEngineManager.unInitEngine()
        super.onDestroyView()
    }

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        // After login, the user id is handed to the speech engine.
        if (event.isLogin) {
            AccountManager.INSTANCE.getUserInfo()?.also {
                SpeechEngineManager.setUerId(it.userId.toString())
            }
        }
    }

    companion object{

        /**
         * Timeout in milliseconds for the speech result check in hasResult.
         */
        private const val DELAY_MESSAGE: Long = 5000L

        fun newInstance() = InputThemeFragment()
    }
}
