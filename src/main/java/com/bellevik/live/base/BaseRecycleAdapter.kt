/*
 * Keeps an in-memory item list for a RecyclerView and sends the matching change notification after
 * each edit. View types -1 and -2 are answered with built-in empty and no-more holders, and every
 * other type is passed to the subclass's getViewHolder. An item that is an ItemModel supplies both
 * its view type and the payload handed to setData, while any other item is handed to setData
 * itself. getViewByPosition returns null until bindToRecyclerView has been called.
 */
package com.bellevik.live.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.databinding.ItemEmptyBinding
import com.qualeria.aippt.databinding.ItemNoMoreBinding

abstract class BaseRecycleAdapter<T>(protected var mContext: Context) : RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder>() {
    protected val dataList: ArrayList<T> = ArrayList()
    protected var mRecyclerView: RecyclerView? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // The values -1 and -2 are reserved here, so a type of -1 or -2 never reaches
        // getViewHolder.
        if (viewType == -1) {
            val binding = ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return EmptyViewHolder(binding)
        } else if (viewType == -2) {
            val binding = ItemNoMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return NoMoreViewHolder(binding)
        }
        return getViewHolder(viewGroup, viewType)
    }

    abstract fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // An ItemModel is unwrapped, so the holder receives its data field rather than the
        // wrapper.
        if (dataList[position] is ItemModel) {
            holder.setData((dataList[position] as ItemModel).data, position)
        } else {
            holder.setData(dataList[position], position)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so every item after an insertion point gets a new id.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item that is not an ItemModel, or a lookup that throws, falls back to the adapter
        // default of 0.
        return try {
            val obj = dataList[position]
            if (obj is ItemModel) {
                obj.type
            } else {
                super.getItemViewType(position)
            }
        } catch (e: Exception) {
            super.getItemViewType(position)
        }
    }

    open fun replaceAll(list: Collection<T>?) {
        if (list != null) {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    open fun addAll(list: Collection<T>?) {
        if (list != null) {
            val oldCount = dataList.size
            dataList.addAll(list)
            // The inserted count is the new size minus the old one, for example 5 existing plus 3
            // added notifies (5, 3); an empty list notifies a count of 0.
            notifyItemRangeInserted(oldCount, dataList.size - oldCount)
        }
    }

    open fun add(obj: T) {
        // A null item is ignored without any notification.
        if (obj != null) {
            val oldCount = dataList.size
            dataList.add(obj)
            notifyItemRangeInserted(oldCount, dataList.size - oldCount)
        }
    }

    open fun clearAll() {
        dataList.clear()
        notifyDataSetChanged()
    }

    open fun bindToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
    }

    open fun getViewByPosition(position: Int): BaseViewHolder? {
        // This stays null until bindToRecyclerView is called, and the lookup also returns null for
        // positions with no laid-out holder.
        return if (mRecyclerView != null) {
            mRecyclerView!!.findViewHolderForLayoutPosition(position) as BaseViewHolder?
        } else null
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the position of the most recent bind, and only setData changes it.
         */
        var index: Int = 0
            private set

        open fun setData(data: Any?, position: Int) {
            index = position
        }

    }

    class EmptyViewHolder(private val mBinding: ItemEmptyBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // With null data the text view keeps whatever it showed before, such as the layout
            // default or a recycled value.
            data?.apply {
                mBinding.tvEmpty.text = toString()
            }
        }
    }

    class NoMoreViewHolder(private val mBinding: ItemNoMoreBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }
    }

}
