/*
 * Callbacks a read-talk view implements on top of AiTalkView for upload, file-id and feature-list
 * results.
 */
package com.qualeria.aippt.modules.talk.read.mvp.contract

import com.qualeria.aippt.model.MoreFeatureModel
import com.qualeria.aippt.modules.talk.common.mvp.contract.AiTalkView

interface MiroRaView : AiTalkView {

    fun onGetFileIdSuccess(createTime: Long, fileId: Int)

    /**
     * runnable may be null.
     */
    fun onMoreFeatureSuccess(data: List<MoreFeatureModel>, runnable: Runnable?)

    fun onUploadFailed(createTime: Long)

}
