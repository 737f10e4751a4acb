/*
 * Backs a grid of feedback attachments: dataList holds media rows of type 1300 wrapping
 * FeedbackMediaModel, plus an add tile of type 1301 while fewer than five media are present.
 * addMedia and deleteMedia change the list, then changeMediaAdd puts the add tile back at the end
 * or removes it, and only then is the whole list refreshed. Taps go out through onDeleteListener
 * and onAddListener, and obtainItemUrls joins the attached urls for sending.
 */
package com.qualeria.aippt.modules.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter.BaseViewHolder
import com.qualeria.aippt.base.BaseRecycleItemAdapter
import com.qualeria.aippt.databinding.ItemFeedbackMediaAddBinding
import com.qualeria.aippt.databinding.ItemFeedbackMediaBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.model.FeedbackMediaModel
import com.qualeria.aippt.model.base.ItemModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FeedbackMediaAdapter(val context: Context) : BaseRecycleItemAdapter(context) {

    /**
     * 删除监听
     */
    var onDeleteListener: ((position: Int) -> Unit)? = null

    /**
     * 新增监听
     */
    var onAddListener: (() -> Unit)? = null

    fun addMedia(model: FeedbackMediaModel) {
        // The new media is appended after the add tile, so changeMediaAdd has to run before the
        // refresh to move the tile back to the end.
        dataList.add(ItemModel(type = 1300, model))
        changeMediaAdd()
        notifyDataSetChanged()
    }

    fun deleteMedia(delPosition: Int) {
        // Only media rows are removed, so the add tile cannot be deleted this way, and positions
        // at or past the list size are ignored.
        if (delPosition < dataList.size && (dataList[delPosition] as ItemModel).type == 1300) {
            dataList.removeAt(delPosition)
            changeMediaAdd()
            notifyDataSetChanged()
        }
    }

    private fun changeMediaAdd() {
        var position = -1
        // Records the last index whose type is 1301, or -1 if there is none.
        dataList.forEachIndexed { index, itemModel ->
            if (itemModel.type == 1301) {
                position = index
            }
        }
        // Counts only media rows; for example, four media plus the tile gives 5 - 1 = 4, which
        // keeps the tile.
        val itemCount = dataList.size - if (position != -1) 1 else 0
        if (itemCount < 5) { // 添加按钮
            if (position == -1) {
                dataList.add(ItemModel(type = 1301, null))
            } else {
                // Moving the tile to the end keeps it after the newest media.
                val item = dataList[position]
                dataList.removeAt(position)
                dataList.add(item)
            }
        } else if (position != -1) { // 达到5张就删除按钮
            dataList.removeAt(position)
        }
    }


    fun obtainItemUrls(): String {
        val builder = StringBuffer()
        dataList.forEach {
            if (it.data is FeedbackMediaModel) {
                // Rows that carry no FeedbackMediaModel, such as the add tile with null data, are
                // skipped.
                builder.append("${(it.data as FeedbackMediaModel).url},")
            }
        }
        // For urls a and b the buffer holds "a,b," and this gives "a,b".
        var result = builder.removeSuffix(",").toString()
        return result
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1300 -> {
                val layoutBinding =
                    ItemFeedbackMediaBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                MediaViewHolder(layoutBinding)
            }
            1301 -> {
                val layoutBinding = ItemFeedbackMediaAddBinding.inflate(
                    LayoutInflater.from(context),
                    viewGroup,
                    false
                )
                AddMediaViewHolder(layoutBinding)
            }
            else -> BaseViewHolder(View(viewGroup.context))
        }
    }

    inner class MediaViewHolder(private val mBinding: ItemFeedbackMediaBinding) :
        BaseViewHolder(mBinding.root) {

        init {
            mBinding.ivClose.setOnClickListener { v ->
                onDeleteListener?.invoke(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is FeedbackMediaModel) {
                // A local uri takes precedence over the remote url.
                mBinding.ivImage.loadImage(data.uri ?: data.url, R.drawable.ic_default_placeholder)
            }
        }
    }

    inner class AddMediaViewHolder(private val mBinding: ItemFeedbackMediaAddBinding) :
        BaseViewHolder(mBinding.root) {

        init {
            mBinding.root.setOnClickListener(ISJOnClickListener { view ->
                onAddListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            })
        }
    }

}
