/*
 * Offers two ways to start a task: importing a doc, docx, pdf or txt file, or typing up to 20000
 * characters. Both buttons check login, show loading and refresh user info before going on; a
 * failed refresh only hides loading. After the refresh, a user whose info says non-VIP is sent to
 * the membership page instead. The TextWatcher callbacks keep the character counter and the
 * generate button's enabled state in sync with the input. keyboard() hides the import tile and
 * raises the generate button while typing, and hiding the fragment resets both.
 */
package com.qualeria.aippt.modules.create.fragment

import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.databinding.FragmentImportWordBinding
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.visible
import java.text.NumberFormat
import java.util.Locale

class ImportWordFragment : BaseFragment<CreatePresenter, FragmentImportWordBinding>(),
    View.OnClickListener, CreateView, TextWatcher {

    companion object {
        fun newInstance() = ImportWordFragment()
    }

    override fun getMPresenter(): CreatePresenter
        = CreatePresenter(this)

    /**
     * OpenDocument takes an array of MIME types, which toSelectFile uses to limit the picker to
     * the four document formats.
     */
    private val pickFileContent =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                (mPresenter as CreateTaskPresenter<*>).createTaskByDocument(uri, GenerateTaskConfig())
            }
        }

    override fun getViewBinding(inflater: LayoutInflater): FragmentImportWordBinding {
        return FragmentImportWordBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.flowImportFile.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnGenerate.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.etInput.addTextChangedListener(this)
    }

    override fun initData() {
        // The limit is formatted for the device locale, so 20000 shows as "20,000" under an
        // English locale; the hint below uses the same value.
        mViewBinding.tvDesc.text = String.format(
            getString(R.string.create_import_word_desc), NumberFormat.getInstance(
                Locale.getDefault()
            ).format(20000)
        )

        mViewBinding.etInput.hint = String.format(
            getString(R.string.create_import_word_hint), NumberFormat.getInstance(
                Locale.getDefault()
            ).format(20000)
        )

        // The filter truncates any input past 20000 characters instead of rejecting it.
        mViewBinding.etInput.filters = arrayOf(
            InputFilter.LengthFilter(20000)
        )
        // Set to 0 here because afterTextChanged has not run yet for the empty field.
        mViewBinding.tvRemainNum.text =
            String.format(getString(R.string.create_import_word_input_hint), 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flow_import_file -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    ActivityStack.currentActivity()?.toLogin({
                        mViewBinding.flowImportFile.performClick()
                    })
                    return
                }
                showLoading(null)
                // User info is refreshed first so the VIP check in toSelectFile uses current data;
                // loading is hidden on both outcomes.
                AccountManager.INSTANCE.refreshUserInfo({
                    hideLoading()
                    toSelectFile()
                }, {
                    hideLoading()
                })
            }
            R.id.btn_generate -> {
                if (!AccountManager.INSTANCE.isLogin()) {
                    // No callback is passed here, so after login the user must tap generate again.
                    ActivityStack.currentActivity()?.toLogin()
                    return
                }
                showLoading(null)
                AccountManager.INSTANCE.refreshUserInfo({
                    hideLoading()
                    mViewBinding.root.reportPoint("free_input_app", mapOf("source_location" to "home"))

                    // If userInfo is null the let block is skipped and the task is created without
                    // the VIP check.
                    AccountManager.INSTANCE.userInfo?.let {
                        if (!it.isVip) {
                            RouterManager.toMemberVip(291, "home_input")
                            // Labelled return leaves only the success lambda, so no task is
                            // created for non-VIP users.
                            return@refreshUserInfo
                        }
                    }

                    (mPresenter as CreateTaskPresenter<*>).createTaskByText(GenerateTaskConfig(CreateTaskParams(
                        11,
                        "\u81ea\u7531\u8f93\u5165\u6587\u6848",
                        mViewBinding.etInput.text.toString()
                    )))
                }, {
                    hideLoading()
                })
            }
        }
    }

    private fun toSelectFile() {

        mViewBinding.root.reportPoint("import_word_app", mapOf("source_location" to "home"))

        AccountManager.INSTANCE.userInfo?.let {
            if (!it.isVip) {
                RouterManager.toMemberVip(290, "home_import_word")
                // let is inline, so this return exits toSelectFile and the picker never opens.
                return
            }
        }

        pickFileContent.launch(
            arrayOf(
                "application/msword", //doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", //docx
                "application/pdf", //pdf
                "text/plain" //txt
            )
        )
    }

    override fun getPageName(): String {
        return "home"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the hidden case is handled: keyboard(false, 0) brings back the import tile and
        // drops the button's margin.
        if (hidden) {
            keyboard(false, 0)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            mViewBinding.tvRemainNum.text =
                String.format(getString(R.string.create_import_word_input_hint), s.length)

            // Trimming means whitespace-only input such as three spaces shows a count of 3 yet
            // keeps the button disabled.
            mViewBinding.btnGenerate.isEnabled = s.trim().isNotEmpty()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * keyboardHeight is used directly as the generate button's bottom margin, and assigning the
     * layout params back makes the view lay out again with the new margin.
     */
    fun keyboard(isShow: Boolean, keyboardHeight: Int) {

        if (isShow) {
            //show keyboard
            mViewBinding.flowImportFile.gone()
            val lp2 = mViewBinding.btnGenerate.layoutParams as ViewGroup.MarginLayoutParams
            lp2.bottomMargin = keyboardHeight
            mViewBinding.btnGenerate.layoutParams = lp2
        } else {
            mViewBinding.flowImportFile.visible()
            val lp2 = mViewBinding.btnGenerate.layoutParams as ViewGroup.MarginLayoutParams
            lp2.bottomMargin = 0
            mViewBinding.btnGenerate.layoutParams = lp2
        }
    }

}
