/*
 * Shows a bottom sheet that starts a generation task in one of two ways: from text typed into the
 * input, or from a document that comes back after a WeChat mini program upload. A phone import is
 * handed to the host through a callback. The template, the list of generation types and the event
 * source arrive through newInstance and are restored from the arguments in onCreate. After that,
 * initData fills the views and initListener wires them. Both creation buttons first require login,
 * refresh the account and send non-VIP users to the membership page. Only then do they build a
 * GenerateTaskConfig for the presenter. The selected generation type sets subType, falling back to
 * 1.
 */
package com.qualeria.aippt.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.DialogImportDocBinding
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.manager.WXLaunchMiniProgramManage
import com.qualeria.aippt.model.CallModel as AnalysisFileModel
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import com.qualeria.aippt.modules.create.mvp.AnalysisFileInterFace
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.toLogin
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 导入文档弹窗
 */
class ImportDocDialog(
    private var templateModel :TemplateModel,
    private var models: ArrayList<AppSubTypeWorkModel>,
    private var eventSource:String
) :
    BaseBottomSheetDialog<CreateTaskPresenter<BaseView>, DialogImportDocBinding>() {

    // Used by the system to re-create the dialog; onCreate reads the values back from the arguments.
    constructor() : this(TemplateModel(0, null, null, null, coverImg = null, title = null, previewUrl = null), arrayListOf(), "")

    companion object {
        // Passes the values to the constructor and also stores them in the arguments bundle, so a
        // re-created instance built through the no-argument constructor still gets the real data
        // in onCreate.
        fun newInstance(templateModel :TemplateModel,models: ArrayList<AppSubTypeWorkModel>,eventSource: String): ImportDocDialog {
            val fragment = ImportDocDialog(templateModel,models,eventSource)
            fragment.arguments = bundleOf("templateModel" to templateModel, "models" to models, "eventSource" to eventSource)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The bang operator means any arguments bundle set on this dialog must contain a
            // template. When arguments is null, the constructor values are kept.
            templateModel = it.getParcelable<TemplateModel>("templateModel")!!
            @Suppress("UNCHECKED_CAST")
            models = it.getSerializable("models") as ArrayList<AppSubTypeWorkModel>
            eventSource = it.getString("eventSource", "")
        }
    }

    /**
     * Set by the host. While it is null, the phone-import button only records the tracking event.
     */
    var onPhoneImportDocClick: (() -> Unit)? = null

    private lateinit var wxMiniProgramManager: WXLaunchMiniProgramManage

    override fun getMPresenter(): CreateTaskPresenter<BaseView> =
        CreateTaskPresenter(this)

    override fun getViewBinding(): DialogImportDocBinding =
        DialogImportDocBinding.inflate(layoutInflater)

    override fun initData() {
        inputAdaption(mViewBinding.scrollView)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Uses the application context, and the manager is released again in onDestroy.
        wxMiniProgramManager = WXLaunchMiniProgramManage(requireContext().applicationContext)

        // The counter starts at 0 because the input starts empty. afterTextChanged keeps it in
        // step with the current length afterwards.
        mViewBinding.tvRemainNum.text = getString(R.string.create_import_word_input_hint,0)
        // The expand arrow shows only when there is more than one type to choose from. Its
        // visibility is also the switch that enables the type picker in initListener.
        mViewBinding.ivExpend.booleanToVisible(models.size > 1)
        // 设置当前选中的生成类型名称
        val selectedModel = models.find { it.isSelected }
        // With no model marked selected, the label falls back to the keep-text string, and the
        // task later gets subType 1.
        mViewBinding.tvSelectedType.text = selectedModel?.name ?: getString(R.string.create_import_word_keep_text)
        // 初始化边框颜色
        mViewBinding.border.setGradientColors(
            intArrayOf(
                "#1A3B2AF9".toColorInt(),
                "#1AF335EC".toColorInt()
            )
        )
    }

    /**
     * Wires every control. The generate button gets no click listener here; it gets one only on
     * the first text change.
     */
    override fun initListener() {

        //关闭弹窗
        mViewBinding.ivClose.setOnClickListener{
            ReportHelper.trackEvent("import_document_window_ButtonClick",
                mutableMapOf("button_name" to getString(R.string.close_report))
            )
            dismiss()
        }

        // 生成类型点击事件
        mViewBinding.clGenerateType.setOnClickListener {
            // With zero or one model the arrow is hidden, so tapping the row does nothing.
            if (mViewBinding.ivExpend.visibility == View.VISIBLE) {
                ReportHelper.trackEvent("import_document_window_ButtonClick",
                    mutableMapOf("button_name" to getString(R.string.template_dialog_generate_type))
                )
                val dialog = GenerationTypeDialog(getString(R.string.dialog_confirm_one))
                    .apply {
                        setData(this@ImportDocDialog.models)
                        onClickListener = { clickId ->
                            for (item in this@ImportDocDialog.models) {
                                // Makes the selection exclusive. For ids 1, 2 and 3 with 2
                                // clicked, only item 2 ends up selected and its name becomes the
                                // label. This changes the shared models list, which both task
                                // paths read later.
                                item.isSelected = item.id == clickId
                                // 更新显示的选中项名称
                                if (item.isSelected) {
                                    this@ImportDocDialog.mViewBinding.tvSelectedType.text = item.name
                                }
                            }
                        }
                    }
                dialog.show(childFragmentManager, "generation_type_dialog")
            }
        }

        /**
         * 微信创建作品
         */
        mViewBinding.wechatCreateWork.setOnClickListener {
            ReportHelper.trackEvent("import_document_window_ButtonClick",
                mutableMapOf("button_name" to getString(R.string.create_import_word_wechat))
            )
            // A logged-out user is sent to login and no loading or account refresh starts.
            if (!AccountManager.INSTANCE.isLogin()){
                ActivityStack.currentActivity()?.let { it.toLogin() }
                return@setOnClickListener
            }

            showLoading()
            // Fetches fresh account data before checking VIP status, so a membership bought
            // elsewhere counts. If userInfo is still null, the VIP check is skipped and the mini
            // program opens anyway.
            AccountManager.INSTANCE.refreshUserInfo(success = {
                hideLoading()
                val userInfo = AccountManager.INSTANCE.userInfo
                if (userInfo != null && !userInfo.isVip){
                    RouterManager.toMemberVip(
                        config = PaymentSceneManager.TEMPLATE_DETAIL_IMPORT_WORD,
                        eventSource = eventSource)
                    return@refreshUserInfo
                }
                jumpToWeChatMiniProgram()
            }, failed = {
                hideLoading()
            })
        }

        /**
         * iphone创建作品
         */
        mViewBinding.iphoneCreateWork.setOnClickListener {
            ReportHelper.trackEvent("import_document_window_ButtonClick",
                mutableMapOf("button_name" to getString(R.string.create_import_word_iphone))
            )
            // Only forwards the tap; the host owns the phone import flow.
            onPhoneImportDocClick?.invoke()
        }

        /**
         * 输入文字
         */
        mViewBinding.etInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the raw length, whitespace included, so typing three spaces shows 3.
                    mViewBinding.tvRemainNum.text = getString(R.string.create_import_word_input_hint,s?.length)
                    if (s == null) return
                    // Whitespace-only input counts as empty. For example, "  a " trims to "a" and
                    // enables the button, while "   " keeps the dim colours and disabled icon.
                    var isCheck = !s.trim().isEmpty()
                    // 动态改变边框颜色 - 输入文字时变为高亮渐变色
                    mViewBinding.border.setGradientColors(
                        if (isCheck) intArrayOf("#3B2AF9".toColorInt(), "#F335EC".toColorInt()) // 有文字时，高亮色
                        else intArrayOf("#1A3B2AF9".toColorInt(), "#1AF335EC".toColorInt())   // 无文字时，保持原色
                    )
                    mViewBinding.btnGenerate.setImageResource(if (isCheck) R.drawable.create_send_btn_check else R.drawable.create_send_btn)
                    // A new listener replaces the old one on every text change. Each one reads the
                    // input text only when clicked, so it always sends the current text.
                    mViewBinding.btnGenerate.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            ReportHelper.trackEvent("import_document_window_ButtonClick",
                                mutableMapOf("button_name" to getString(R.string.generate_outline))
                            )
                            if (!AccountManager.INSTANCE.isLogin()) {
                                ActivityStack.currentActivity()?.let { activity ->
                                    activity.toLogin()
                                }
                                return
                            }

                            showLoading()
                            // Same gate as the WeChat button: refresh, send non-VIP users to the
                            // membership page, and otherwise go on to build the task.
                            AccountManager.INSTANCE.refreshUserInfo(success = {
                                hideLoading()

                                val userInfo = AccountManager.INSTANCE.userInfo
                                if (userInfo != null && !userInfo.isVip){
                                    RouterManager.toMemberVip(
                                        config = PaymentSceneManager.TEMPLATE_DETAIL_IMPORT_WORD,
                                        eventSource = eventSource)
                                    return@refreshUserInfo
                                }
                                val text = mViewBinding.etInput.text.toString()

                                val select = models.find { it.isSelected }
                                val templateName = select?.id ?: 1

                                val createTaskParams = CreateTaskParams(11, "自由输入文案", text, subType = templateName)
                                val channelSpecificParams = ChannelSpecificParams()
                                val generateTaskConfig = GenerateTaskConfig(baseParams = createTaskParams, channelParams = channelSpecificParams, template = templateModel)
                                getMPresenter().createTaskByText(generateTaskConfig)

                            }, failed = {
                                hideLoading()
                            })

                        }
                    })
                    // setOnClickListener makes the view clickable, so the state is applied afterwards
                    mViewBinding.btnGenerate.isClickable = isCheck

                }
            })

        // Keeps the field scrollable inside the surrounding scroll view. While the text can scroll
        // either way, the parent is told not to intercept, so drags move the text and not the
        // sheet.
        mViewBinding.etInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                ReportHelper.trackEvent("import_document_window_ButtonClick",
                    mutableMapOf("button_name" to getString(R.string.text_input))
                )
            }
            v.requestFocus()
            if (mViewBinding.etInput.canScrollVertically(1) || mViewBinding.etInput.canScrollVertically(-1)) {
                mViewBinding.etInput.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                mViewBinding.etInput.parent.requestDisallowInterceptTouchEvent(false)
            }

            // On release, interception is handed back to the parent and performClick is called for
            // accessibility.
            if (event.action == MotionEvent.ACTION_UP) {
                mViewBinding.etInput.parent.requestDisallowInterceptTouchEvent(false)
                v.performClick()
            }
            // Returning false lets the EditText still process the touch for cursor placement and
            // its own scrolling.
            false
        }

    }


    /**
     * Handles the result of the mini program upload. Delivery happens on the main thread because
     * the handler touches views and shows loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXLaunchMiniProgram(event: WXLaunchMiniProgramEvent) {
        // Events that arrive while the dialog is not visible are dropped, so nothing is analysed
        // or created for a hidden sheet.
        if (!isVisible) {
            return
        }
        showLoading()
        // The first request carries only the title and the uploaded file's url and extension,
        // marked with isWeWatch set to true, so the server can extract text.
        val generateTaskConfig = GenerateTaskConfig(baseParams = CreateTaskParams(title = event.title),
            importParams = ImportFileParams(fileUrl = event.url, fileExt = event.ext),
            channelParams = ChannelSpecificParams(isWeWatch = true)
        )

        getMPresenter().analysisFileByDocument(generateTaskConfig, object : AnalysisFileInterFace {
            override fun onSuccess(model: AnalysisFileModel) {
                hideLoading()

                // The analysed result supplies the title, raw text, url, extension and isWeWatch
                // flag for the second request. The template and the selected subType come from
                // this dialog.
                val title = model.title
                val rawText = model.rawText
                val select = models.find { it.isSelected }
                val templateName = select?.id ?: 1

                val createTaskParams = CreateTaskParams(content = rawText, title = title, subType = templateName)
                val importFileParams = ImportFileParams(fileUrl = model.url,
                    fileExt = model.ext)
                val channelSpecificParams = ChannelSpecificParams(isWeWatch = model.isWeWatch)
                val generateTaskConfig = GenerateTaskConfig(baseParams = createTaskParams, importParams = importFileParams, channelParams = channelSpecificParams, template = templateModel)
                getMPresenter().createTaskByImport(generateTaskConfig)

            }

            // Analysis failure only hides loading and shows a toast; no task is created.
            override fun onFailure(error: String) {
                hideLoading()
                toast(R.string.hint_analysis_error)
            }
        })
    }

    private fun jumpToWeChatMiniProgram() {
        val accessToken = AccountManager.INSTANCE.accessToken
        // The path carries the current access token and the device marker as query parameters for
        // the mini program page.
        val path = "pages/uploadByVx/uploadPage?token=$accessToken&Device=Android&wxId=WECHAT_APP_ID"
        wxMiniProgramManager.jumpToWeChatMiniProgram("WECHAT_MINI_PROGRAM_ID", path,true)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager created in initData together with the dialog.
        wxMiniProgramManager.destroy()
    }

}
