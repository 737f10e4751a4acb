/*
 * Shows preset topic words in a list that appears endless, with positions wrapping over the data.
 * Entries must be ItemModel wrappers as built by obtainItemModels; binding unwraps them and hands
 * the WordModel to the holder. A tap on a word passes its model to onClickListener and records two
 * analytics events.
 */
package com.qualeria.aippt.modules.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemGenerateWordBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.WordModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.trackEvent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WordAdapter(val context: Context) : BaseRecycleAdapter<Any>(context) {
    var onClickListener:((WordModel) -> Unit)? = null
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder { val binding = ItemGenerateWordBinding.inflate(LayoutInflater.from(context), viewGroup, false); return WordViewHolder(binding) }

    inner class WordViewHolder(private val mBinding: ItemGenerateWordBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        var model: WordModel? = null

        init {
            mBinding.tvContent.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data !is WordModel) { return }
            model = data
            mBinding.tvContent.text = data.title
            mBinding.ivHot.visibility = if (data.isHot) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View?) {
            v?.let {
                if (v.id == R.id.tv_content) {
                    model?.let { model -> onClickListener?.invoke(model) }

                    // The event carries the text shown on the tapped view rather than reading it
                    // from the model.
                    v.trackEvent("PresetThemeClick", mutableMapOf("ppt_theme" to (v as TextView).text))
                    ReportHelper.trackEvent("Home_ButtonClick", mutableMapOf("button_name" to context.getString(R.string.create_import_word_preset_word)))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // Endless list: positions wrap around the data in onBindViewHolder.
    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) 0 else Integer.MAX_VALUE
    }

    fun obtainItemModels(models: List<WordModel>): List<ItemModel> {
        val list = ArrayList<ItemModel>()
        models.forEach {
            // Wraps each word with item type 100; onBindViewHolder casts every entry to ItemModel,
            // so the list given to the adapter must hold these wrappers.
            list.add(ItemModel(100, it))
        }
        return list
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Guards the modulo below against division by zero when there is no data.
        if (dataList.isEmpty()) { return }
        // Maps the virtual position onto the data: with 3 words, position 7 binds index 1. The
        // holder still receives the unwrapped position.
        val index = position % dataList.size
        val model = (dataList[index] as ItemModel).data
        holder.setData(model, position)
    }
}
