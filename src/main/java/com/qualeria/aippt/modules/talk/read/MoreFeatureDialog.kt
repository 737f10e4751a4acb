/*
 * Shows a bottom sheet listing feature choices, marks the one whose id matches the id passed in,
 * and reports a tap back through a callback before closing. newInstance stores the list and
 * selected id, initData builds one moreFeatureItem row per feature in rvFeatures, and a row tap or
 * the close icon dismisses the sheet.
 */
package com.qualeria.aippt.modules.talk.read

import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogMoreFeatureBinding
import com.qualeria.aippt.model.MoreFeatureModel
import com.qualeria.aippt.modules.talk.read.item.moreFeatureItem

class MoreFeatureDialog : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogMoreFeatureBinding>() {

    /**
     * Set only by newInstance; if the dialog is created another way it stays uninitialized and
     * initData dismisses at once.
     */
    private lateinit var mFeatures: List<MoreFeatureModel>
    private var mSelectedId: Int = -1
    /**
     * Receives the tapped feature's id and name; when null, a tap still rebuilds the rows and
     * closes the sheet.
     */
    var onItemSelectedListener: ((Int, String) -> Unit)? = null

    companion object {
        fun newInstance(features: List<MoreFeatureModel>, selectedId: Int): MoreFeatureDialog {
            return MoreFeatureDialog().apply {
                mFeatures = features
                mSelectedId = selectedId
            }
        }
    }

    override fun getMPresenter(): BasePresenter<BaseView>? = null

    override fun getViewBinding(): DialogMoreFeatureBinding =
        DialogMoreFeatureBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        if (!::mFeatures.isInitialized) {
            dismiss()
            return
        }
        mViewBinding.rvFeatures.withModels {
            mFeatures.forEach { feature ->
                moreFeatureItem {
                    id(feature.getId())
                    // Written into each feature on every build, so with selectedId 3 only the
                    // feature whose id is 3 is drawn as selected.
                    feature.isSelected = feature.getId() == mSelectedId
                    model(feature)
                    onClickListener {
                        onItemSelectedListener?.invoke(feature.getId(), feature.getName())
                        mViewBinding.rvFeatures.requestModelBuild()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
