/*
 * List item model for the advanced settings block. On each bind it pushes advancedConfig into a
 * SettingsController, and it attaches that controller to the rvConfig list once per view. Tapping
 * the filter row hides the keyboard and, 100 ms later, calls onAdvSettingClick with -1.
 */
package com.qualeria.aippt.modules.create.item.input

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemAdvancedSettingBinding
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.modules.create.controller.SettingsController
import com.qualeria.aippt.utils.GlobalHandler
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class InputSettingsItem : BaseEpoxyModelWithHolder<ItemAdvancedSettingBinding>() {

    var settingController: SettingsController? = null

    var advancedConfig: java.util.ArrayList<AdvancedConfigModel>? = null

    var onAdvSettingClick: ((Int) -> (Unit))? = null

    override fun getLayoutId(): Int = R.layout.item_advanced_setting

    override fun createBinding(view: View): ItemAdvancedSettingBinding {
        return ItemAdvancedSettingBinding.bind(view)
    }

    override fun bindView(binding: ItemAdvancedSettingBinding) {
        settingController?.updateAdvancedConfig(advancedConfig)
    }

    override fun setListener(binding: ItemAdvancedSettingBinding) {
        // The "init" tag marks a view whose list already has a controller, so rebinding that view
        // skips setController. If settingController is null on the first pass, the tag is set
        // anyway.
        if (binding.root.tag != "init") {
            settingController?.let { binding.rvConfig.setController(it) }
            binding.root.tag = "init"
        }
        binding.layFiltrate.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(binding.root)
            GlobalHandler.postDelayed({
                onAdvSettingClick?.invoke(-1)
            }, 100L)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
