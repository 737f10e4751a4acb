/*
 * Imports an outline file and starts a creation task from it. A click on the import button first
 * checks login, then asks for storage permission on older Android versions, then opens the system
 * content picker. The picker result is handled in a main-scope coroutine: the URI becomes a file
 * path on IO, the path must pass the outline-file check, the file is read on IO, and non-empty
 * content goes to the presenter's createTaskByImport. A loading indicator is shown before this
 * work starts. Each failure branch hides it and shows a toast, while the success branch leaves it
 * showing.
 */
package com.qualeria.aippt.anew.modules.create.fragment

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.model.WordModel
import com.qualeria.aippt.anew.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.anew.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.anew.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.databinding.FragmentImportOutlineBinding
import com.qualeria.aippt.tools.goLogin
import com.qualeria.basemodule.tools.FileUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportOutlineFragment: BaseFragmentV2<CreatePresenter, FragmentImportOutlineBinding>(), View.OnClickListener, CreateView {

    companion object {
        fun newInstance(): ImportOutlineFragment {
            return ImportOutlineFragment()
        }
    }

    /**
     * The explicit super<CreateView> runs the CreateView interface's implementation.
     */
    override fun onWordListSuccess(list: List<WordModel>) {
        super<CreateView>.onWordListSuccess(list)
    }

    /**
     * Each call builds a new presenter with this fragment as its view.
     */
    override fun getMPresenter(): CreatePresenter {
        return CreatePresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentImportOutlineBinding {
        return FragmentImportOutlineBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.flowImportFile.setOnClickListener(ISJOnClickListener(this))
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.flow_import_file ->{
                if(!AuthControl.instance.isLogin()) {
                    val curActivity = ActivityStack.currentActivity()
                    curActivity?.apply {
                        // After login, the callback clicks the button again so the import
                        // continues. The return below stops here while there is no session.
                        goLogin {
                            mViewBinding.flowImportFile.performClick()
                        }
                    }
                    return
                }
                toSelectFile()
            }
        }
    }

    private fun toSelectFile(){
        // Below Android 10 (Q), READ_EXTERNAL_STORAGE is requested before the picker opens; from Q
        // on, the picker is launched directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissions = mutableListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            getPermissions(permissions,getString(R.string.permission_storage_upload_doc),{
                pickFileContent.launch("*/*")
            })
        } else {
            pickFileContent.launch("*/*")
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires.
     */
    private val pickFileContent: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { fileUri ->
            fileUri ?: return@registerForActivityResult
            // A null URI, for example from a cancelled pick, returns before any loading indicator
            // is shown.
            mMainScope.launch(Dispatchers.Main) {
                showLoading(getString(R.string.hint_analysis_loading))
                // Any exception, or a null path, becomes an empty string, which then fails the
                // outline check below.
                val filePath =  withContext(Dispatchers.IO){
                    kotlin.runCatching {
                        return@runCatching FileUtils.getPath(requireContext(), fileUri) ?: ""
                    }.getOrElse {
                        return@getOrElse ""
                    }
                }
                log.d(filePath)
                // Nothing else runs on this branch, so it hides the loading indicator itself.
                if (!FileUtils.isISJOutlineFile(filePath)) {
                    showToast(getString(R.string.create_import_outline_desc))
                    hideLoading()
                    return@launch
                }
                // A read failure becomes null, and the check below treats null and empty content
                // the same way.
                val content = withContext(Dispatchers.IO){
                    kotlin.runCatching {
                        return@runCatching FileUtil.dispatchReadFile(filePath)
                    }.getOrElse {
                        return@getOrElse null
                    }
                }

                // On this branch the loading indicator is not hidden here.
                if (!content.isNullOrEmpty()) {
                    (getMPresenter() as CreateTaskPresenter<*>).createTaskByImport(filePath, content)
                } else {
                    showToast(getString(R.string.hint_analysis_error))
                    hideLoading()
                }
            }
        }
}
