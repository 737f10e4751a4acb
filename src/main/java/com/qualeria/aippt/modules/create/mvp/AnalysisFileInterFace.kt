package com.qualeria.aippt.modules.create.mvp

import com.qualeria.aippt.model.CallModel as AnalysisFileModel

/**
 * Result of analysing an uploaded file: the parsed model, or the error message.
 */
interface AnalysisFileInterFace {
    fun onSuccess(model: AnalysisFileModel)

    fun onFailure(error: String)
}
