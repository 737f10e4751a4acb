package app.attach

import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.model.OssFileModel
import net.zallario.UploadListener

/**
 * Upload of one imported document (DocumentImporter.importBatch): progress goes into its FileModel; the end result,
 * the uploaded file (address filled in, SUCCESS) or a failure, goes to the batch's collector.
 */
class DocumentUploadListener(
    private val fileModel: FileModel,
    private val fragment: BasePickerFragment<*, *>,
    private val onResult: (Boolean, FileModel?) -> Unit
) : UploadListener {

    override fun onProgress(progress: Int, id: Long) {
        fileModel.progress = progress
    }

    override fun onSuccess(ossFile: OssFileModel) {
        val uploaded = fileModel.copy(fileUrl = ossFile.fullUrl, progress = 100, status = FileModel.SUCCESS)
        onResult(true, uploaded)
    }

    override fun onFailure(error: String) {
        fileModel.status = FileModel.FAILED
        fragment.showError(error)
        onResult(false, null)
    }
}
