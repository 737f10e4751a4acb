/*
 * Lets the user pick a local file and start PPT generation from it as an outline. A tap on the
 * import button reaches onClick, and a logged-out user is sent to login first. Otherwise the tap
 * is reported and the system content picker opens. The picked Uri then goes to the presenter's
 * createTaskByOutline with default task and channel parameters. The picker launcher is a field, so
 * it is registered when the fragment is built, before any launch.
 */
package com.qualeria.aippt.modules.create.fragment.child

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentImportOutlineBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.toLogin

/**
 * 导入大纲Tab Fragment
 */
class ImportOutlineFragment : BaseFragment<CreatePresenter, FragmentImportOutlineBinding>(), View.OnClickListener, CreateView {

    companion object {
        fun newInstance() = ImportOutlineFragment()
    }


    // activity result: 本地导入生成PPT
    private val pickFileContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.also {
            // A null uri means the picker was dismissed without a choice, so no task is created. A
            // chosen file is sent with empty CreateTaskParams and ChannelSpecificParams.
            getMPresenter().createTaskByOutline(
                it,
                GenerateTaskConfig(CreateTaskParams(), channelParams = ChannelSpecificParams())
            )
        }
    }

    override fun getPageName(): String
        = "home"

    override fun getViewBinding(inflater: LayoutInflater): FragmentImportOutlineBinding {
        return FragmentImportOutlineBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): CreatePresenter {
        return CreatePresenter(this)
    }

    override fun initListener() {
        // The wrapper forwards clicks to this fragment's onClick, where the button is matched by
        // id.
        mViewBinding.flowImportFile.setOnClickListener(ISJOnClickListener(this))
    }


    override fun onClick(v: View?) {

        // A null view has a null id and matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.flow_import_file -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    // 未登录, 先登录
                    ActivityStack.currentActivity()?.also { activity ->
                        activity.toLogin({
                            // After login, this re-clicks the button, which runs the login check
                            // again and then opens the picker.
                            mViewBinding.flowImportFile.performClick()
                        })
                    }
                    // Returning here keeps the picker from opening while the user is logged out.
                    // If there is no current activity, the tap does nothing.
                    return
                }

                ReportHelper.trackEvent(
                    "Home_ButtonClick",
                    mutableMapOf("button_name" to getString(R.string.create_import_outline_local))
                )
                toSelectFile()
            }
        }
    }

    /** 选择文件*/
    private fun toSelectFile() {
        pickFileContent.launch("*/*")
        // 神策上报
        mViewBinding.root.reportPoint("import_outline_app", mapOf("source_location" to "home"))
    }

}
