/*
 * Holds one talk item, either read from history JSON through Gson's snake_case names or built
 * locally for a new prompt. Its status takes the companion codes. When no value is supplied,
 * sceneName is read from the app context and userId from the current account, at construction
 * time.
 */
package com.qualeria.aippt.model

import app.login2.AccountManager
import com.google.gson.annotations.SerializedName
import com.qualeria.aippt.R

/**
 * renderedContent is declared in the body, so it is left out of equals, hashCode, copy and
 * toString.
 */
data class ReadItemModel(
    val content: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("file_list")
    val fileList: List<FileModel> = arrayListOf(),
    val id: Int = -1,
    @SerializedName("is_risk")
    val isRisk: Int = 0,
    val prompt: String = "",
    @SerializedName("scene_id")
    val sceneId: Int = 8,
    @SerializedName("scene_name")
    val sceneName: String = com.qualeria.aippt.App.context.getString(R.string.generate_document_mind_map),
    val source: Int = -1,
    val status: Int = -1,
    @SerializedName("talk_id")
    val talkId: Int = -1,
    @SerializedName("user_id")
    val userId: Int = AccountManager.getUser()?.userId?:-1,
    val customId: Long = 0L, // 自定义Id

    var createLogId: Int = -1,

    val isFormHistory:Boolean = true, // 是否来自于历史记录
){
    /**
     * A new prompt item of the talk screens (status 0, not from history), sent at customId.
     */
    constructor(fileList: List<FileModel>, prompt: String, sceneName: String, customId: Long) :
        this(fileList = fileList, prompt = prompt, sceneName = sceneName, status = 0, customId = customId, isFormHistory = false)

    /**
     * The text already rendered on screen (history items are shown fully rendered).
     */
    var renderedContent: String? = null

    /**
     * A new prompt from the secondary constructor starts at 0 (GENERATE_LOADING), while the
     * default status of -1 matches none of these codes.
     */
    companion object{
        const val GENERATE_LOADING = 0
        const val GENERATING = 1
        const val GENERATE_FINISH = 2
        const val GENERATE_FAILED = 3
        const val GENERATE_STOP = 4

        const val GENERATE_ERROR_NET = 5
    }
}
