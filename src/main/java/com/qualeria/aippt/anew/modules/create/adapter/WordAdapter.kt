/*
 * Lists word suggestions in a RecyclerView on top of BaseRecycleAdapter. obtainItemModels wraps
 * WordModel values as ItemModel rows, and getViewHolder inflates one WordViewHolder per row. When
 * a row is bound, setData shows the title and the hot marker and keeps the model, and a tap on the
 * text sends that model to onClickListener.
 */
package com.qualeria.aippt.anew.modules.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.model.WordModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.databinding.ItemGenerateWordBinding

typealias onClickListener = (model: WordModel) -> Unit
class WordAdapter(val context: Context) : BaseRecycleAdapter<ItemModel>(context) {

    /**
     * Wraps each WordModel in an ItemModel with type 100, keeping the input order, so an empty
     * input gives an empty list.
     */
    fun obtainItemModels(models: List<WordModel>): List<ItemModel> {
        val list: MutableList<ItemModel> = ArrayList()
        models.forEach {
            list.add(ItemModel(100, it))
        }
        return list
    }

    /**
     * Read at click time, so it may be set after the holders exist; while it is null, taps do
     * nothing.
     */
    var onClickListener:onClickListener? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemGenerateWordBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return WordViewHolder(binding)
    }

    inner class WordViewHolder(private val mBinding: ItemGenerateWordBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {
        /**
         * Stays null until a WordModel is bound, so earlier clicks are ignored. Binding any other
         * data type keeps the previous model.
         */
        var model: WordModel? = null

        init {
            // Clicks on the content text reach onClick below through the ISJOnClickListener
            // wrapper.
            mBinding.tvContent.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is WordModel) {
                model = data
                mBinding.tvContent.text = data.title
                // Set on every bind because holders are recycled, and GONE leaves no gap for the
                // marker on rows that are not hot.
                mBinding.ivHot.visibility = if (data.isHot) View.VISIBLE else View.GONE
            }

        }

        override fun onClick(v: View?) {
            when(v?.id){
                R.id.tv_content -> { model?.let { onClickListener?.invoke(it) } }
            }
        }
    }
}
