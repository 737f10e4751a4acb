/*
 * GenerateImageContract implementation that never succeeds: both operations ignore their arguments
 * and report a failure with the same fixed message.
 */
package com.qualeria.aippt.modules.generate

import com.qualeria.aippt.model.GenerateImageModel
import com.qualeria.aippt.modules.generate.mvp.contract.GenerateImageContract

/**
 * 空的AI生成图片管理器实现类
 */
class EmptyGenerateImageManager : GenerateImageContract {
    
    override fun queryGenerateImageModels(callback: GenerateImageContract.Callback<List<GenerateImageModel>>) {
        // onFailure is called before this method returns, on the caller's thread, so callers get
        // the failure synchronously.
        callback.onFailure("该功能在当前渠道不可用")
    }
    
    override fun addGenerateImageModel(
        imageModel: String,
        imageSource: Int,
        taskId: Int,
        callback: GenerateImageContract.Callback<Unit>
    ) {
        callback.onFailure("该功能在当前渠道不可用")
    }
}
