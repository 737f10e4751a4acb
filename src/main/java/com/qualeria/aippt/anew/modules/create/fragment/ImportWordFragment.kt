/*
 * Lets the user start a task either from typed text or from an imported Word, PDF or plain-text
 * file, handing both to CreatePresenter. The import path runs a login check, then a user-info
 * refresh, then a storage permission request on older Android, then a VIP check, and only then
 * opens the system document picker. After a pick, a coroutine resolves the path and reads the text
 * on the IO dispatcher, checking format and size in between. A loading indicator spans these steps
 * and is hidden on each early exit.
 */
package com.qualeria.aippt.anew.modules.create.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.anew.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.databinding.FragmentImportWordBinding
import com.qualeria.aippt.tools.goLogin
import com.qualeria.basemodule.tools.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ImportWordFragment :
    BaseFragmentV2<CreatePresenter, FragmentImportWordBinding>(),
    View.OnClickListener, CreateView,
    TextWatcher {
    companion object {
        fun newInstance(): ImportWordFragment {
            return ImportWordFragment()
        }
    }

    /**
     * Registered as a field so the launcher exists before the fragment starts. OpenDocument
     * delivers a null uri when the picker is cancelled, so nothing happens then.
     */
    private val pickFileContent = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            mMainScope.launch(Dispatchers.Main) {
                showLoading(getString(R.string.hint_analysis_loading))

                // Both a null result and any exception become an empty path, which is then passed
                // on to the format check.
                val filePath = withContext(Dispatchers.IO) {
                    return@withContext try {
                        FileUtils.getPath(requireContext(), uri) ?: ""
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

                // checkOverLimitSize shows its own toast, so this branch only has to hide the
                // loading indicator.
                if (checkOverLimitSize(filePath)) {
                    hideLoading()
                    return@launch
                }

                // A read error becomes null, so a failed read and an empty file end in the same
                // error toast.
                val str = withContext(Dispatchers.IO) {
                    return@withContext try {
                        FileUtil.dispatchReadFile(filePath)
                    } catch (e: Exception) {
                        null
                    }
                }

                if (str.isNullOrEmpty()) {
                    showToast(getString(R.string.hint_analysis_error))
                    hideLoading()
                    return@launch
                }
                // No hideLoading call follows on this successful path.
                getMPresenter().createTaskByImport(filePath, str)
            }
        }
    }

    override fun getMPresenter(): CreatePresenter = CreatePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): FragmentImportWordBinding =
        FragmentImportWordBinding.inflate(layoutInflater)

    override fun initListener() {
        mViewBinding.flowImportFile.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnGenerate.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.etInput.addTextChangedListener(this)
    }

    override fun initData() {
        // Input is capped at 100000 characters, and the counter starts at 0 to match the empty
        // field.
        mViewBinding.etInput.filters = arrayOf(InputFilter.LengthFilter(100000))
        mViewBinding.tvRemainNum.text = String.format(getString(R.string.create_import_word_input_hint), 0)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flow_import_file -> {
                if (!AuthControl.getInstance().isLogin()) {
                    // After login, the callback replays the click, so the whole flow runs again,
                    // including this login check.
                    ActivityStack.currentActivity()?.goLogin {
                        mViewBinding.flowImportFile.performClick()
                    }
                    return
                }

                showLoading(null)
                // User info is refreshed first so that toSelectFile reads a current is_vip. If the
                // refresh fails, the loading indicator is hidden and no picker opens.
                UserInfoControl.getInstance().fetchUserInfo(runnable = {
                    hideLoading()
                    if (Build.VERSION.SDK_INT < 29) {
                        getPermissions(
                            mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            getString(R.string.permission_storage_upload_doc),
                            {
                                toSelectFile()
                            }
                        )
                    } else {
                        toSelectFile()
                    }
                }, failRunnable = {
                    hideLoading()
                })

            }

            R.id.btn_generate -> {
                val userInfo = UserInfoControl.getInstance().getUserInfo()
                // Only a known user whose is_vip is not 1 is sent to the VIP page. With null user
                // info, the text still goes to the presenter.
                if (userInfo != null && userInfo.is_vip != 1) {
                    RouterManager.toVipWeb(true, 180)
                    return
                }

                getMPresenter().createTaskByText(11, "自由输入文案", mViewBinding.etInput.text.toString())
            }
        }
    }

    private fun toSelectFile() {
        val userInfo = UserInfoControl.getInstance().getUserInfo()
        // With null user info or is_vip equal to 1, the picker opens for doc, docx, PDF and
        // plain-text MIME types. Any other is_vip value leads to the VIP page.
        if (userInfo == null || userInfo.is_vip == 1) {
            pickFileContent.launch(arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "text/plain"))
            return
        }

        RouterManager.toVipWeb(true, 177)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each edit rewrites the counter with the current length, so 250 characters formats as 250.
     * The generate button is enabled only while the text is non-empty.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            mViewBinding.tvRemainNum.text = String.format(getString(R.string.create_import_word_input_hint), it.length)
            mViewBinding.btnGenerate.isEnabled = it.isNotEmpty()
        }
    }

    /**
     * Returns true and shows a toast when the file is too large. PDF files are allowed up to
     * 31457280 bytes, and .txt, .doc and .docx files up to 10485760 bytes. A 12 MB docx returns
     * true, while a 12 MB PDF returns false. A null path or any other extension is never flagged.
     */
    fun checkOverLimitSize(filePath: String?): Boolean {
        val lowerCase = filePath?.lowercase(Locale.getDefault())
        lowerCase?.let {
            if (it.endsWith("pdf")) {
                if (FileUtil.getFileSize(filePath!!) > 30 * 1024 * 1024) {
                    showToast(getString(R.string.create_import_word_limit_30m))
                    return true
                }
            } else {
                if (it.endsWith(".txt") || it.endsWith(".doc") || it.endsWith(".docx")) {
                    if (FileUtil.getFileSize(filePath!!) > 10 * 1024 * 1024) {
                        showToast(getString(R.string.create_import_word_limit_10m))
                        return true
                    }
                }
            }
        }

        return false
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment resets the layout as if the keyboard had closed.
        if (hidden) {
            // 隐藏键盘
            keyboard(false, 0)
        }
    }


    /**
     * While the keyboard is shown, the import entry is hidden and the generate button is lifted by
     * keyboardHeight as its bottom margin. Assigning layoutParams again makes the view lay itself
     * out with the new margin.
     */
    fun keyboard(isShow: Boolean, keyboardHeight: Int) {
        if (isShow) {
            mViewBinding.flowImportFile.gone()
            var layoutParams = mViewBinding.btnGenerate.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = keyboardHeight
            mViewBinding.btnGenerate.layoutParams = layoutParams

        } else {
            // Restores the import entry and drops the button back to a zero bottom margin.
            mViewBinding.flowImportFile.visible()
            var layoutParams = mViewBinding.btnGenerate.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 0
            mViewBinding.btnGenerate.layoutParams = layoutParams
        }
    }
}
