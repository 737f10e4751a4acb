/*
 * Receives the file-parsing result and turns it into a generation run. onSuccess2 unwraps the
 * BaseModel, its RawTextModel and the rawText. When all three are present, it copies the stored
 * config with that text as baseParams.content and passes it to the presenter's startGenerate. A
 * null at any step falls through to onError, which resets the page and reports the failure.
 */
package app.agent

import app.analytics.AnalyticsTracker
import app.livedata.ResultObserver
import com.qualeria.aippt.R
import com.qualeria.aippt.model.RawTextModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.GenerateTaskConfig

/**
 * 解析文件文本的回调，成功后用解析出的文本开始生成
 */
class CreateTaskCallback(
   val mCreateTaskPresenter: GenerateTaskPresenter,
   val mCreateTaskParams: GenerateTaskConfig,
   val mFileExt: String?,
   val mFileName: String?
) : ResultObserver() {
   /**
    * Parsing failed: reset the page with updateProgress and onRetry, then report result code 1 with
    * the extension, file name and error message.
    */
   override fun onError(errorMsg: String) {
      mCreateTaskPresenter.aPresenter
         .apply {
            updateProgress(R.string.importfile_parsing)
            onRetry()
         }
      AnalyticsTracker.trackImportFileResult(1, null, mFileExt, mFileName, errorMsg)
   }

   override fun onSuccess2(result: Any?) {
      // The cast expects the parse call to deliver a BaseModel of RawTextModel; a null result is
      // allowed and ends in onError with "Service error".
      val contentModel = result as BaseModel<RawTextModel?>?
      if (contentModel != null) {
         val data = contentModel.data
         if (data != null) {
            val rawTextModel = data
            val rawText = rawTextModel.rawText
            if (rawText != null) {
               val config = mCreateTaskParams.copy(
                  baseParams = mCreateTaskParams.baseParams.copy(
                     content = rawText,
                  ),
               )

               mCreateTaskPresenter.startGenerate(config)
               return
            }
         }
      }
      onError("Service error")
   }
}
