/*
 * View callback for the merged keyword list; its empty default body makes overriding optional.
 */
package com.qualeria.aippt.anew.modules.create.mvp.contract

import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.model.WordModel

interface CreateView : BaseView {
    /**
     * 查询关键词列表成功回调
     */
    fun onWordListSuccess(models: List<WordModel>) {}
}
