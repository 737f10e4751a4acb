/*
 * Shows a bottom sheet where the user picks advanced options, one pager page per option group. The
 * groups come from a JSON cache in MMKV, and each group becomes an AdvConfigFragment inside a
 * ViewPager2. Tabs (China flavor) or a vertical column of radio buttons (other flavors) switch the
 * pages. Each fragment calls onChangeListener back, which recounts the changed groups for the save
 * button label. Save writes the chosen parent and child id pairs to MMKV, and reset clears that
 * key; both then dismiss the sheet and call onSetListener.
 */
package com.qualeria.aippt.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.base.ViewPager2Adapter
import com.qualeria.aippt.databinding.DialogAdvConfigBinding
import com.qualeria.aippt.databinding.ItemTabAdvConfigBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.modules.create.fragment.AdvConfigFragment
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.tools.GsonUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AdvConfigDialog :
    BaseBottomSheetDialog<BasePresenter<BaseView>, DialogAdvConfigBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Only selectedId goes into the arguments bundle, which initData reads; both callbacks are
         * set straight on the new instance's fields.
         */
        fun newInstance(
            selectedId: Int,
            onSetListener: () -> Unit,
            onDismiss: () -> Unit
        ): AdvConfigDialog {
            return AdvConfigDialog().apply {
                this.onDismiss = onDismiss
                this.onSetListener = onSetListener

                val bundle = Bundle()
                bundle.putInt("selectedId", selectedId)
                arguments = bundle
            }
        }
    }

    /**
     * Id of the group whose page opens first; it defaults to 0 when the argument is absent.
     */
    private var selectedId: Int = 0
    /**
     * Group list parsed from the cache; its index order matches the pager pages, the radio button
     * ids and the tab positions.
     */
    private var models: ArrayList<AdvancedConfigModel>? = null
    private var mAdapter: ViewPager2Adapter? = null
    private var onDismiss: (() -> Unit)? = null
    private var onSetListener: (() -> Unit)? = null

    override fun getViewBinding(): DialogAdvConfigBinding {
        return DialogAdvConfigBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener(this)
        mViewBinding.btnReset.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnSave.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        selectedId = arguments?.getInt("selectedId") ?: 0

        // An absent key yields an empty string; models may then be null, and every loop below uses
        // ?. so the sheet simply shows no pages.
        val json = MMKVHelper.getInstance().getString("adv_configs_cache", "")
        val type = object : TypeToken<ArrayList<AdvancedConfigModel>>() {}.type
        models = GsonUtils.fromJson(json, type)

        // Keeps up to five pages on each side of the current one alive, so fragments keep their
        // selectedModel while the user switches groups.
        mViewBinding.viewpager.offscreenPageLimit = 5
        val adapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        this.mAdapter = adapter
        mViewBinding.viewpager.adapter = adapter

        // Both tab setups run before the fragments are added, so setCurrentItem(initIndex) further
        // down decides the page that is shown first.
        if (Channel.isChinaFlavor()) {
            setupTabLayoutForChinaFlavor()
        } else {
            setupRadioButtonsForGlobalFlavor()
        }

        val fragments = ArrayList<Fragment>()
        var initIndex = -1
        // Each group gets a fragment wired to onChangeListener; if several groups share
        // selectedId, the last match wins.
        models?.forEachIndexed { index, advancedConfigModel ->
            fragments.add(
                AdvConfigFragment.newInstance(
                    advancedConfigModel,
                    this::onChangeListener
                )
            )

            if (advancedConfigModel.id == selectedId) {
                initIndex = index
            }
        }
        adapter.replaceAll(fragments)

        if (initIndex != -1) {
            mViewBinding.viewpager.setCurrentItem(initIndex, false)
        }

        this.mAdapter = adapter
        // 计算有多个项目已经被选中了
        var numSelected = 0
        // Counts groups, not options: a group counts once if any selected child is not its
        // default. With three groups where two qualify, the label shows the numbered format with
        // 2.
        models?.forEachIndexed { _, advancedConfigModel ->
            advancedConfigModel.children?.any {
                it.isSelected && !it.isDefault()
            }?.let {
                if (it)
                    numSelected++
            }
        }
        if (numSelected == 0)
            mViewBinding.btnSave.text = getString(R.string.adv_config_save)
        else
            mViewBinding.btnSave.text = String.format(getString(R.string.adv_config_save_num), numSelected)
    }

    private fun setupRadioButtonsForGlobalFlavor() {
        models?.forEachIndexed { index, model ->
            val radioButton =
                layoutInflater.inflate(R.layout.custom_radio_button, null) as RadioButton
            // The id equals the page index, so checkedId maps straight to a pager page and
            // checkedId ± 1 finds the neighbouring buttons.
            radioButton.id = index  // 设置ID以识别它们

            radioButton.text = model.name
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                48.dip2px(radioButton.context) // 高度设置为48dp
            )
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(model.resId, 0, 0, 0)

            // A button checked before addView makes the RadioGroup take it as its checked id.
            if (model.id == selectedId)
                radioButton.isChecked = true

            mViewBinding.tabLayoutGlobal.addView(radioButton)
        }

        // Switching pages only through this listener keeps the page and the checked button in
        // step.
        mViewBinding.tabLayoutGlobal.setOnCheckedChangeListener { rg, checkedId ->
            mViewBinding.viewpager.setCurrentItem(checkedId, false)
            updateRadioButtonBackgrounds(checkedId)
            SensorsDataAutoTrackHelper.trackRadioGroup(rg, checkedId)
        }

        // Set the default selection
        if (mViewBinding.tabLayoutGlobal.getCheckedRadioButtonId() == -1) {
            // Checking 0 fires the listener above, which moves the pager and paints the
            // backgrounds.
            mViewBinding.tabLayoutGlobal.check(0)  // Selects the first RadioButton by default
        } else {
            updateRadioButtonBackgrounds(mViewBinding.tabLayoutGlobal.getCheckedRadioButtonId())
        }

        // With swipes off, the radio buttons are the only way to change pages.
        mViewBinding.viewpager.isUserInputEnabled = false  // Disable swipe input on ViewPager
    }

    /**
     * Every button first gets the selector background, then the neighbours of the checked one get
     * rounded grey corners. With four buttons and checkedId 2, button 1 gets the bottom-right
     * corner, button 3 the top-right corner, and blank stays flat grey. With checkedId 3 (the
     * last), only button 2 changes and blank gets the top-right corner.
     */
    private fun updateRadioButtonBackgrounds(checkedId: Int) {
        mViewBinding.tabLayoutGlobal.children.forEach {
            it.background = context?.let { context ->
                AppCompatResources.getDrawable(context, R.drawable.bg_adv_item_selector)
            }
        }

        // 将checkedId-1的RadioButton的右下角设置为灰色圆角
        if (checkedId != 0) {
            val prevRadioButton =
                mViewBinding.tabLayoutGlobal.findViewById<RadioButton>(checkedId - 1)
            prevRadioButton?.background = context?.let {
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.bg_f7f6fa_right_bottom_r12
                )
            }
        }

        // 将checkedId+1的RadioButton的右上角设置为灰色圆角
        if (checkedId < mViewBinding.tabLayoutGlobal.childCount - 1) {
            val nextRadioButton =
                mViewBinding.tabLayoutGlobal.findViewById<RadioButton>(checkedId + 1)
            nextRadioButton?.background = context?.let {
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.bg_f7f6fa_right_top_r12
                )
            }
        }

        // blank sits below the last button and acts as its lower neighbour when the last button is
        // checked.
        if (checkedId == mViewBinding.tabLayoutGlobal.childCount - 1) {
            mViewBinding.blank.background = context?.let {
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.bg_f7f6fa_right_top_r12
                )
            }
        } else
            mViewBinding.blank.setBackgroundResource(R.color.text_gray_f7f6fa)
    }

    /**
     * The mediator builds one custom tab per page; position indexes models, so tabs line up with
     * the fragments added in initData.
     */
    private fun setupTabLayoutForChinaFlavor() {
        TabLayoutMediator(
            mViewBinding.tabLayoutChina, mViewBinding.viewpager
        ) { tab, position ->
            // Inflate the custom tab layout
            val binding = ItemTabAdvConfigBinding.inflate(layoutInflater)

            // Set custom view to tab
            tab.customView = binding.root

            // Fill in the tab name and icon
            models?.get(position)?.let {
                binding.tabName.setText(it.name)
                binding.tabIcon.setImageResource(it.resId)
            }
        }.attach()
    }

    /**
     * Counts the same groups as initData, but prefers each fragment's live choice. A fragment with
     * no selectedModel falls back to the stored children of the model at the same index. A
     * fragment with a choice counts once if that choice is not the default.
     */
    fun onChangeListener() {
        var numSelected = 0
        // Relies on dataList holding the fragments in models order, as initData added them.
        mAdapter?.dataList?.forEachIndexed { index, fragment ->
            if (fragment is AdvConfigFragment) {
                val model = fragment.selectedModel
                if (model == null) {
                    models?.get(index)?.let { it ->
                        if (it.children?.any { it.isSelected && !it.isDefault() } == true)
                            numSelected++
                    }
                } else {
                    model.let {
                        if (!it.isDefault())
                            numSelected++
                    }
                }
            }
        }
        if (numSelected == 0)
            mViewBinding.btnSave.text = getString(R.string.adv_config_save)
        else
            mViewBinding.btnSave.text = String.format(getString(R.string.adv_config_save_num), numSelected)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_reset -> {
                // 清空所有选中的进行
                models?.forEach {
                    it.children?.forEach { advConfigChild: AdvancedConfigModel ->
                        advConfigChild.isSelected = false
                        if (advConfigChild.isDefault())
                            advConfigChild.isSelected = true
                    }
                }
                // An empty string stands for "no saved selection".
                MMKVHelper.getInstance().save("selected_adv_configs", "")
                dismiss()

                onSetListener?.let { it() }
            }

            R.id.btn_save -> {
                // Only groups whose fragment has a choice are rewritten: all their children are
                // cleared, then the chosen one is marked. Other groups keep their earlier flags
                // and are still written by saveSelectedConfigs.
                mAdapter?.dataList?.forEachIndexed { index, fragment ->
                    if (fragment is AdvConfigFragment) {
                        fragment.selectedModel?.let { selectedModel ->
                            models?.get(index)?.children?.forEach {
                                it.isSelected = false
                            }
                            selectedModel.isSelected = true
                        }
                    }
                }
                // Must run after the loop above, because it reads the isSelected flags it sets.
                saveSelectedConfigs()

                dismiss()
                onSetListener?.let { it() }
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 存储
     * 0_1,1_2,1_5,3_1,3_5,4_2,4_4,5_1,6_3
     */
    private fun saveSelectedConfigs() {
        // Builds "groupId_childId" pairs from every selected child. Group 0 with child 1 and group
        // 1 with children 2 and 5 give "0_1,1_2,1_5,".
        val configBuilder = StringBuffer()

        models?.forEach {
            it.children?.forEach { children ->
                if (children.isSelected)
                    configBuilder.append("${it.id}_${children.id},")
            }
        }

        // 移除最后的“，”
        val saveString = configBuilder.removeSuffix(",").toString()

        log.d("SaveSelectedConfigs : $saveString")
        MMKVHelper.getInstance().save("selected_adv_configs", saveString)
    }

    /**
     * Runs the onDismiss callback after the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.let { it() }
    }

}
