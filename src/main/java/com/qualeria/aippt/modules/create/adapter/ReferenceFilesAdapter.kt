/*
 * Lists the reference files attached for generation, showing each file's name, type icon, suffix
 * and size. The delete button on a row removes that exact model from the list and notifies
 * onEmptyListener once the list is empty. obtainContent joins the content of every remaining file
 * into one string.
 */
package com.qualeria.aippt.modules.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemReferenceFileBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.ReferenceFileModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ReferenceFilesAdapter(val context: Context) : BaseRecycleAdapter<ReferenceFileModel>(context) {
    var onEmptyListener:(() -> Unit)? = null
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder { val binding = ItemReferenceFileBinding.inflate(LayoutInflater.from(context), viewGroup, false); return ReferenceFileViewHolder(binding) }

    inner class ReferenceFileViewHolder(val mBinding: ItemReferenceFileBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        private var model: ReferenceFileModel? = null

        init {
            mBinding.ivDelete.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data !is ReferenceFileModel) { return }
            model = data
            mBinding.tvName.text = data.name
            // Only pdf, doc and docx get their own icon; any other suffix falls back to the text
            // icon.
            when (data.suffix) {
                "pdf" -> mBinding.ivIcon.setImageResource(R.drawable.ic_pdf_small)
                "doc", "docx" -> mBinding.ivIcon.setImageResource(R.drawable.ic_word_small)
                else -> mBinding.ivIcon.setImageResource(R.drawable.ic_txt_small)
            }
            mBinding.tvType.text = data.suffix
            mBinding.tvSize.text = data.size
        }

        override fun onClick(v: View?) {
            v?.let {
                if (v.id == R.id.iv_delete) {
                    model?.let { model -> delFile(model) }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun delFile(model: ReferenceFileModel) {
        // Matches by reference rather than equality and scans the whole list, so if one instance
        // appears twice, the last index is removed.
        var delPosition = -1
        for (item in dataList.withIndex()) {
            if (item.value === model) {
                delPosition = item.index
            }
        }
        // Nothing is removed when the model is not found, but the empty check below still runs and
        // can fire the listener.
        if (delPosition != -1) {
            dataList.removeAt(delPosition)
            notifyItemRemoved(delPosition)
        }
        if (dataList.isEmpty()) {
            onEmptyListener?.invoke()
        }
    }

    fun obtainContent(): String {
        val sb = StringBuffer()
        for (item in dataList) {
            // Every content gets the same separator appended, and removeSuffix strips it once from
            // the end: one file yields its content alone, and an empty list yields an empty
            // string.
            sb.append("${item.content}\\r\\n，")
        }
        return sb.removeSuffix("\\r\\n，").toString()
    }
}
