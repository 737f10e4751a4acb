/*
 * Declares callback-based calls that list image-generation models and attach a chosen model to a
 * task. Each call reports back through Callback, with onSuccess or onFailure.
 */
package com.qualeria.aippt.modules.generate.mvp.contract

import com.qualeria.aippt.model.GenerateImageModel

interface GenerateImageContract {

    interface Callback<T> {
        fun onSuccess(data: T)
        fun onFailure(error: String)
    }

    fun queryGenerateImageModels(callback: Callback<List<GenerateImageModel>>)

    fun addGenerateImageModel(
        imageModel: String,
        imageSource: Int,
        taskId: Int,
        callback: Callback<Unit>
    )
}
