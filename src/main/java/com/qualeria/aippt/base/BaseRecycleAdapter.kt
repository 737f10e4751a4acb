/*
 * Provides a base RecyclerView adapter that keeps its items in dataList and notifies the view
 * after each change. Elements may be ItemModel wrappers, whose type picks the view type and whose
 * data is handed to the holder; other elements are bound as they are, with the default view type.
 * Types -1 and -2 are built here as empty and no-more rows, and every other type comes from the
 * subclass's getViewHolder. Call bindToRecyclerView before getViewByPosition.
 */
package com.qualeria.aippt.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.databinding.ItemEmptyBinding
import com.qualeria.aippt.databinding.ItemNoMoreBinding
import com.qualeria.aippt.model.base.ItemModel

abstract class BaseRecycleAdapter<T>(protected var mContext: Context) : RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder>() {


    /**
     * Set only by bindToRecyclerView; while it is null, getViewByPosition returns null.
     */
    protected var mRecyclerView: RecyclerView? = null

    val dataList: ArrayList<T> = ArrayList()

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Position from the last setData call; it changes only when the holder is bound again.
        var index: Int = 0
            private set


        open fun setData(data: Any?, position: Int) {
            index = position
        }

    }


    class EmptyViewHolder(private val mBinding: ItemEmptyBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data != null) {
                // Null data keeps whatever text the layout already shows.
                mBinding.tvEmpty.text = data.toString()
            }
        }

    }


    class NoMoreViewHolder(private val mBinding: ItemNoMoreBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }

    }


    open fun replaceAll(list: Collection<T>?) {
        // A null list leaves the data untouched and sends no notify; an empty collection clears
        // the list.
        if (list == null) return
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    open fun addAll(list: Collection<T>?) {
        if (list == null) return
        val oldSize = dataList.size
        dataList.addAll(list)
        val currentSize = dataList.size
        // The count is the number of items added, e.g. 3 items plus 2 notifies an insert at 3 of 2
        // items.
        notifyItemRangeInserted(oldSize, currentSize - oldSize)
    }

    open fun add(data: T?) {
        if (data == null) return
        val oldSize = dataList.size
        dataList.add(data)
        val currentSize = dataList.size
        notifyItemRangeInserted(oldSize, currentSize - oldSize)
    }

    open fun clearAll() {
        dataList.clear()
        notifyDataSetChanged()
    }

    abstract fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder

    open fun bindToRecyclerView(mRecyclerView: RecyclerView) {
        this.mRecyclerView = mRecyclerView
    }

    /**
     * 通过下标获得holder
     */
    open fun getViewByPosition(position: Int): BaseViewHolder? {
        mRecyclerView?.apply {
            return findViewHolderForLayoutPosition(position) as BaseViewHolder?
        }
        return null
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            -1 -> EmptyViewHolder(ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            -2 -> NoMoreViewHolder(ItemNoMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            else -> getViewHolder(viewGroup, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // ItemModel rows hand only their data to the holder, so holders never receive the wrapper.
        if (dataList[position] is ItemModel) {
            holder.setData((dataList[position] as ItemModel).data, position)
        } else {
            holder.setData(dataList[position], position)
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any exception while reading the element falls back to the default view type.
        try {
            return if (dataList[position] is ItemModel) {
                (dataList[position] as ItemModel).type
            } else {
                super.getItemViewType(position)
            }
        } catch (e: Exception) {
        }
        return super.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes when rows are inserted before it.
        return position.toLong()
    }

}
