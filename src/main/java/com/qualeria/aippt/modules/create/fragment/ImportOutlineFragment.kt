/*
 * Lets a signed-in user pick any file as an outline and hands its URI to the presenter to create a
 * task. A tap on the import tile first checks login; when logged out it opens login with a
 * callback that taps the tile again, so the flow resumes after sign-in. Once logged in, it
 * launches the system content picker and records an analytics event. The picker's result comes
 * back through the registered launcher, and a cancelled pick (null URI) does nothing.
 */
package com.qualeria.aippt.modules.create.fragment

import com.qualeria.aippt.model.params.GenerateTaskConfig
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
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.toLogin

class ImportOutlineFragment : BaseFragment<CreatePresenter, FragmentImportOutlineBinding>(),
    View.OnClickListener, CreateView {

    companion object {
        fun newInstance() = ImportOutlineFragment()
    }

    override fun getMPresenter(): CreatePresenter
        = CreatePresenter(this)

    /**
     * Registered as a property initializer so the launcher exists during construction, because
     * AndroidX requires registration before the fragment is created.
     */
    private val pickFileContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                (mPresenter as CreateTaskPresenter<*>).createTaskByOutline(uri, GenerateTaskConfig())
            }
        }

    override fun getViewBinding(inflater: LayoutInflater): FragmentImportOutlineBinding {
        return FragmentImportOutlineBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.flowImportFile.setOnClickListener(ISJOnClickListener(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flow_import_file -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    ActivityStack.currentActivity()?.toLogin({
                        // Re-clicking the tile after login restarts this same branch, now passing
                        // the login check.
                        mViewBinding.flowImportFile.performClick()
                    })
                    return
                }
                toSelectFile()
            }
        }
    }

    private fun toSelectFile() {
        pickFileContent.launch("*/*")
        mViewBinding.root.reportPoint("import_outline_app", mapOf("source_location" to "home"))
    }

    override fun getPageName(): String {
        return "home"
    }
}
