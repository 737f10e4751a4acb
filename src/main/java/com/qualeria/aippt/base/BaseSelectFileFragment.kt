/*
 * Base fragment that turns documents picked in the system file pickers into work for a
 * CreateTaskPresenter. A single pick goes straight to a subclass hook, with a config built from
 * getTemplateModel and getGenerateType. Multiple picks are checked for type and size, then
 * uploaded and parsed through the presenter, within a total of LIMIT_FILES_COUNT that includes
 * getFileCount. The parsed models go to addFileModel. selectReferenceFiles puts the multi-file
 * picker behind a VIP check.
 */
package com.qualeria.aippt.base

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.qualeria.aippt.R
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneConfig
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.CallModel as AnalysisFileModel
import com.qualeria.aippt.model.AppSubTypeWork
import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.model.OSSFileModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import com.qualeria.aippt.modules.common.mvp.presenter.UploadFilePresenter
import com.qualeria.aippt.modules.create.mvp.AnalysisFileInterFace
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.utils.CommonUtils
import com.qualeria.aippt.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseSelectFileFragment<P : CreateTaskPresenter<*>, VB : ViewBinding> :
    BaseFragment<P, VB>() {

    /**
     * 从文件中制作（文件大纲）
     */
    val pickMdFileContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            stopLoading()
            return@registerForActivityResult
        }
        hideLoading()
        // Only the template varies here; CreateTaskParams keeps its defaults, unlike the document
        // path below, which sets subType.
        val configParams = GenerateTaskConfig(
            baseParams = CreateTaskParams(),
            template = getTemplateModel(),
        )
        //通过文本根据模板生成 目录内容PPT - 文件大纲
        createTaskByOutline(uri, configParams)
    }

    /**
     *保持原文：参考文件
     */
    val pickMultipleFileLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        mMainScope.launch {
            // Files that passed the type and size checks wait here, in pick order, until a slot
            // under the file limit frees up.
            val pendingUploads = ArrayList<Pair<Uri, FileModel>>()

            for (uri in uris!!) {
                try {
                    // 获取文件信息
                    val fileInfo = FileUtils.getFileInfo(requireContext(), uri)
                    val currentTimeMillis = System.currentTimeMillis()
                    val fileName = FileUtils.getFileNameNoExt(fileInfo.first)
                    val fileExt = FileUtils.getFileExt(fileInfo.first)
                    val fileSize = FileUtils.formatFileSize(fileInfo.second)
                    val fileModel = FileModel(createTime = currentTimeMillis,
                        name = fileName,
                        type = fileExt ?: "",
                        formatSize = fileSize
                    )

                    // Path lookup runs off the main thread; any failure there yields an empty
                    // path, which the type check below then judges.
                    val filePath = withContext(Dispatchers.IO) {
                        try {
                            FileUtils.getPath(requireContext(), uri) ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }
                    //  判断文件类型
                    if (!FileUtils.isISJDocumentFile(filePath)) {
                        toast(R.string.create_import_word_format_error)
                        continue
                    }

                    if (CommonUtils.checkOverLimitSize(filePath, LIMIT_FILES_SIZE)) {
                        // A single pick gets the plain size message; a multi-pick gets the message
                        // that also states the 5-file count limit.
                        val sizeErrorContent =
                            if (uris.size == 1) String.format(
                                getString(R.string.create_reference_file_limit_size),
                                LIMIT_FILES_SIZE
                            )
                            else
                                String.format(
                                    getString(R.string.create_reference_file_limit_count_size),
                                    LIMIT_FILES_COUNT,
                                    LIMIT_FILES_SIZE
                                )

                        toast(sizeErrorContent)
                        continue
                    }
                    pendingUploads.add(uri to fileModel)

                } catch (e: Exception) {
                    // A failure reading one file only skips that file; the loop carries on with
                    // the rest.
                    toast(R.string.hint_analysis_error)
                }
            }

            // With nothing queued, no upload callback will follow, so loading is hidden here.
            if (pendingUploads.isEmpty()) {
                hideLoading()
                return@launch
            }

            // 上传，解析
            var activeCount = 0
            val resultList = ArrayList<FileModel>()

            // Fills free slots so that held files (getFileCount), uploads in flight and
            // undelivered results together stay under 5. It runs again from every upload callback,
            // so several uploads can be in flight at once. Example: with 3 files held, two uploads
            // start. When one succeeds, 3 + 1 active + 1 result = 5, so no new slot opens until
            // the batch is delivered.
            fun tryStartNext() {
                while ((getFileCount() + activeCount + resultList.size) < LIMIT_FILES_COUNT
                    && pendingUploads.isNotEmpty()
                ) {
                    val (uri, fileModel) = pendingUploads.removeAt(0)
                    activeCount++

                    uploadAndAnalysisFileSerial(uri, fileModel) { success, model ->
                        if (success && model != null) {
                            // A failed file adds nothing, so its slot goes to the next pending
                            // file.
                            resultList.add(model)
                        }
                        activeCount--
                        if (activeCount == 0) {
                            // Results are delivered only once no upload is in flight, and as a
                            // copy, so clearing the list does not touch what addFileModel
                            // received.
                            addFileModel(ArrayList(resultList))
                            resultList.clear()
                            hideLoading()
                        }
                        tryStartNext()
                    }
                }

                // Leftover picks are dropped with the count-limit message only when getFileCount
                // itself equals 5. While slots are only taken by in-flight or undelivered files,
                // pending files keep waiting.
                if (getFileCount() == LIMIT_FILES_COUNT && pendingUploads.isNotEmpty()) {
                    pendingUploads.clear()
                    val sizeErrorContent = String.format(
                        getString(R.string.create_reference_file_limit_count_size),
                        LIMIT_FILES_COUNT, LIMIT_FILES_SIZE
                    )
                    toast(sizeErrorContent)
                }
                if (activeCount == 0) {
                    hideLoading()
                }
            }
            // 启动任务
            tryStartNext()
        }
    }

    /**
     * 从文件中制作（文件）
     */
    val pickDocFileContent = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) {
            hideLoading()
            return@registerForActivityResult
        }
        hideLoading()

        // subType comes from getGenerateType, which defaults to keep-original.
        val configParams = GenerateTaskConfig(
            baseParams = CreateTaskParams(
                subType = getGenerateType()
            ),
            template = getTemplateModel(),
        )
        //通过文档制作，生成ppt ，保持原文
        createTaskByDocument(uri, configParams)
    }

    open fun getTemplateModel(): TemplateModel? {
        return null
    }

    /**
     * The multi-file upload counts this toward its 5-file limit, so the default 0 leaves every
     * slot free.
     */
    open fun getFileCount(): Int {
        return 0
    }

    companion object
    {
        // Both limits are used only by the multi-file upload. The size limit is passed to
        // checkOverLimitSize and formatted into the size messages.
        private const val LIMIT_FILES_COUNT = 5
        private const val LIMIT_FILES_SIZE = 10
    }


    /**串行 上传并解析*/
    protected fun uploadAndAnalysisFileSerial(
        uri: Uri,
        fileModel: FileModel,
        onComplete: ((Boolean, FileModel?) -> Unit)? = null
    ) {
        showLoading(getString(R.string.loading_importing))
        // With a null presenter, neither the upload nor onComplete runs. The upload's url and the
        // file type feed a second, analysis request. Only that request's success yields a model,
        // with the extracted raw text as content. Failure at either step shows a toast and reports
        // (false, null).
        mPresenter?.uploadFile(fileModel.createTime , uri, object : UploadFilePresenter.ICallBack {
            override fun onUploadSuccess(result: OSSFileModel) {
                val configParams = GenerateTaskConfig(
                    importParams = ImportFileParams(fileUrl = result.url, fileExt = fileModel.type),
                )
                mPresenter?.analysisFileByDocument(configParams, object : AnalysisFileInterFace {
                    override fun onSuccess(analysisFileModel: AnalysisFileModel) {
                        fileModel.content = analysisFileModel.rawText
                        onComplete?.invoke(true, fileModel)
                    }
                    override fun onFailure(e: String) {
                        toast(R.string.hint_analysis_error)
                        onComplete?.invoke(false, null)
                    }
                })
            }

            override fun onFailure(e: String) {
                toast(R.string.hint_analysis_error)
                onComplete?.invoke(false, null)
            }
        })
    }

    /**
     * 参考文件
     */
    open fun addFileModel (fileModels: List<FileModel>) {}


    /**
     * 根据文档生成PPT，保持原文
     */
    open fun createTaskByDocument(uri: Uri, config: GenerateTaskConfig) {}


    /**
     *  通过文本根据模板生成 目录内容PPT
     */
    open fun createTaskByOutline(uri: Uri, config: GenerateTaskConfig) {}

    /**
     * 默认：保持原文
     */
    open fun getGenerateType() = AppSubTypeWork.KEEP_ORIGINAL.id


    /**
     * 参考文件
     */
    fun selectReferenceFiles(
        launcher: ActivityResultLauncher<Array<String>>?,
        needVip: Boolean = true,
        paymentScene: PaymentSceneConfig? = null,
        eventSource:String = ""
    ) {
        // The account is read only when VIP is required. Only a known non-VIP user is blocked, and
        // with no user info the picker still opens. A blocked user without a paymentScene just
        // gets stopLoading.
        val userInfo = if (needVip) AccountManager.INSTANCE.userInfo else null
        if (needVip && userInfo != null && !userInfo.isVip) {
            stopLoading()
            paymentScene?.let {
                RouterManager.toMemberVip(config = it, eventSource = eventSource)
            }
        } else {
            // The picker is limited to Word (.doc, .docx), PDF and plain-text MIME types; a null
            // launcher does nothing.
            launcher?.launch(
                arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/pdf",
                    "text/plain"
                )
            )
        }
    }
}
