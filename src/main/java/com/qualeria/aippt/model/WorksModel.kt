/*
 * Holds one work record parsed from JSON with Gson, whose serialized names map snake_case keys
 * onto these properties. Its predicates classify the work by three separate codes: generateType
 * (how it was produced), layoutType (its layout) and workType (the JSON "type" key). Those
 * predicates drive the conversions into the two share-dialog models. The nested constant holders
 * give the codes they compare against.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * 作品数据模型
 */
data class WorksModel(
    val id: Int,
    var name: String?,
    @SerializedName("pdf_url")
    val pdfUrl: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("storage_time")
    val dateTime: String?,
    @SerializedName("user_design_type")
    val designType: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("is_delete")
    val isDelete: Int?,
    @SerializedName("scene_id")
    val sceneId: Int?,
    @SerializedName("type")
    var workType: Int = 1,
    val source: Int?,
    val status: Int?,
    var title: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("updated_at")
    val updatedTime: String?,
    @SerializedName("generate_type")
    val generateType: Int, // 生成类型：28=小方生成、14=PPT上传、18=PDF上传
    @SerializedName("layout_type")
    val layoutType: Int, // 排版类型：3=传统版型
    @SerializedName("designer_template_id")
    val designerTemplateId: Int = 0,
    @SerializedName("ai_ppt_text_type")
    val aiPptTextType: Int = 0,
    @SerializedName("create_outline_type")
    val createOutlineType: Int = 0, // 生成大纲类型
    @SerializedName("image_type")
    val imageType: Int = 0, // 图像类型
    @SerializedName("outline_id")
    val outlineId: String? = null, // 大纲id
    @SerializedName("session_id")
    val sessionId: String? = null, // 会话id
    @SerializedName("work_id")
    val workId: String? = null, // 作品id
    @SerializedName("work_status")
    val workStatus: String? = null, // 作品状态
) {

    // Null sessionId and workId become empty strings, while coverUrl and title pass through as
    // nullable; the caller's source becomes the dialog's pageName.
    fun toShareModel(
        source: String?
    ): AgentShareDialogModel {
        return AgentShareDialogModel(
            sessionId = sessionId ?: "",
            workId = workId ?: "",
            coverUrl = coverUrl,
            title = title,
            pageName = source
        )
    }

    fun toShareDialogModel():ClassicShareDialogModel{
        // Order matters: the layout check runs before the generate-type check, so a work with
        // layoutType 3 and generateType 28 gets OLD_DRAWING, not CREATIVE.
        val mode: ClassicShareDialogModel.Mode?
        mode = if(isOldDrawing()){
            ClassicShareDialogModel.Mode.OLD_DRAWING
        }else if(isCreative){
            ClassicShareDialogModel.Mode.CREATIVE
        }else{
            ClassicShareDialogModel.Mode.STANDARD
        }
        return ClassicShareDialogModel(id, mode)
    }


    fun isPptUpload(): Boolean {
        return generateType == GenerateType.PPT_UPLOAD
    }

    fun isPdfUpload(): Boolean {
        return generateType == GenerateType.PDF_UPLOAD
    }

    // designType is nullable, so a null value simply yields false.
    fun isSpecialDesignType(): Boolean {
        return designType == 4
    }

    fun isOldDrawing(): Boolean {
        return layoutType == LayoutType.OLD_DRAWING
    }

    // Unlike isOldDrawing, this reads workType (the JSON "type" key), not layoutType, so the two
    // can disagree for the same work.
    fun isOldDrawingWork(): Boolean {
        return workType == 3
    }

    /**
     * 根据info，判断是否是创意模板
     */
    val isCreative: Boolean
        get() = generateType == GenerateType.XIAO_FANG || generateType == GenerateType.NEW_DRAWING

    /** 小方生成（智能体）的作品 */
    val isAgentWork: Boolean
        get() = generateType == GenerateType.XIAO_FANG

    /** 画布（新绘制）生成的作品 */
    val isCanvasWork: Boolean
        get() = generateType == GenerateType.NEW_DRAWING

    val isPDFUploadWork: Boolean
        get() = isPdfUpload()

    val isPPTUploadWork: Boolean
        get() = isPptUpload()

    /** The generate-type label (agent / canvas) shows only on creative works. */
    val isShowMarking: Boolean
        get() = isCreative

    // PDF uploads count here, but PPT uploads (generateType 14) do not.
    fun isCreativeOrUpload(): Boolean {
        return isCreative || isPdfUpload()
    }

    // True only for workType 1 or 3.
    fun isWorkTypeOneOrOldDrawing(): Boolean {
        return workType == 1 || isOldDrawingWork()
    }

    /**
     * 根据info，判断是否是正在生成的作品
     */
    fun isGenerating(): Boolean {
        // Both conditions must hold. The comparison ignores case, and a null workStatus gives
        // false. For example, workType 3 with status "GENERATING" returns true, while workType 1
        // with "generating" returns false.
        return isOldDrawingWork() && WORK_STATUS_GENERATING.equals(workStatus, ignoreCase = true)
    }

    // These values are compared against generateType. XIAO_FANG and NEW_DRAWING together make a
    // work creative.
    class GenerateType {
        companion object {
            const val PPT_UPLOAD = 14
            const val PDF_UPLOAD = 18
            const val NEW_DRAWING = 31
            const val XIAO_FANG = 28
            const val UNKNOWN = 0
        }
    }

    // OLD_DRAWING is checked against layoutType, not workType.
    class LayoutType {
        companion object {
            const val OLD_DRAWING = 3
        }
    }

    private companion object {
        @Deprecated("")
        const val WORK_STATUS_GENERATING = "generating"
    }
}
