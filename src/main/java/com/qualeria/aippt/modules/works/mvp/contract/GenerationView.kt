package com.qualeria.aippt.modules.works.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.AppSubTypeWorkModel

interface GenerationView : BaseView {

    fun onGenerationSuccess(models: ArrayList<AppSubTypeWorkModel>)
}
