/*
 * Shows a bottom sheet that lists AI models read from a JSON list cached in MMKV under
 * ai_models_cache. The user picks one row, and saving stores that model's name under
 * selected_ai_name and then calls the listener. The inner adapter and its view holders share the
 * dialog's models list and selectModel field. A row tap sets selectModel, moves the isSelect flag
 * to the tapped model and redraws the list, and setData shows each flag as the row's selected
 * state. The listener is assigned only in newInstance, after construction.
 */
package com.qualeria.aippt.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogAiModelsBinding
import com.qualeria.aippt.databinding.ItemAiModelBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.model.AiModels.AiModel
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.tools.GsonUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AiModelsDialog: BaseBottomSheetDialog<BasePresenter<BaseView>, DialogAiModelsBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(onSetListener: (() -> Unit)): AiModelsDialog {
            val dialog = AiModelsDialog()
            dialog.onSetListener = onSetListener
            return dialog
        }
    }

    /**
     * Holds the parsed cache. While it is null, a row tap skips clearing the other flags.
     */
    private var models: ArrayList<AiModel>? = null
    private var aiModelsAdapter: AiModelsAdapter? = null

    private var onSetListener: (() -> Unit)? = null

    /**
     * Null until a row is tapped; saving without a tap stores an empty name.
     */
    private var selectModel: AiModel? = null

    override fun getViewBinding(): DialogAiModelsBinding {
        return DialogAiModelsBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener(this)
        // Close is handled directly, while save goes through ISJOnClickListener; both end in
        // onClick.
        mViewBinding.btnSave.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        val type = object : TypeToken<ArrayList<AiModel>>() {}.type
        // The TypeToken keeps the generic ArrayList<AiModel> type so Gson builds AiModel elements
        // instead of untyped maps.
        models = GsonUtils.fromJson(MMKVHelper.getInstance().getString("ai_models_cache", ""), type)

        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        aiModelsAdapter = AiModelsAdapter(requireContext())
        mViewBinding.recyclerview.adapter = aiModelsAdapter
        aiModelsAdapter?.replaceAll(models)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.btn_save -> {
                // The name is saved before the listener runs, so the callback can read the new
                // selection.
                MMKVHelper.getInstance().save("selected_ai_name", selectModel?.name ?: "")

                onSetListener?.invoke()
                dismiss()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    inner class AiModelsAdapter(val context: Context) : BaseRecycleAdapter<AiModel>(context) {
        override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
            return AiModelViewHolder(ItemAiModelBinding.inflate(LayoutInflater.from(context), viewGroup, false))
        }

        inner class AiModelViewHolder(private val mBinding: ItemAiModelBinding) :
                BaseViewHolder(mBinding.root) {
            /**
             * Holders are recycled, so setData reassigns model on every bind. The click listener,
             * registered once in init, reads whichever item is bound when the row is tapped.
             */
            var model: AiModel? = null

            init {
                mBinding.root.setOnClickListener {
                    selectModel = model

                    // only the clicked model stays selected
                    models?.forEach {
                        it.isSelect = false
                    }
                    model?.isSelect = true
                    // A full refresh is needed because the previously selected row, wherever it
                    // is, must also redraw.
                    notifyDataSetChanged()

                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            override fun setData(data: Any?, position: Int) {
                super.setData(data, position)

                // Data of any other type leaves the row unchanged.
                if (data is AiModel) {
                    model = data
                    model?.let {
                        mBinding.ivIcon.loadImage(it.img)
                        // The list shows cname, while saving stores name.
                        mBinding.tvName.text = it.cname

                        // Maps isSelect onto the root view's selected state, so the row's look
                        // follows the current choice.
                        mBinding.root.isSelected = it.isSelect
                    }
                }
            }
        }
    }

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null
}
