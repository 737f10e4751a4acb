/*
 * Shows OutlineModel entries, each rendered by GenerateHolder according to its type, plus an
 * optional footer row when mFooterCount is 1. updateData swaps in new data through DiffUtil.
 * onCatalog builds catalog entries from items and inserts them after the first entry. Holders call
 * back into refresh, which posts a full redraw through the last inflated item view.
 */
package com.qualeria.aippt.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.model.OutlineModel as CreateBean
import com.qualeria.aippt.holder.GenerateHolder
import com.qualeria.aippt.tools.DiffCallback
import com.qualeria.basemodule.log.ISJLog

class GenerateAdapter : RecyclerView.Adapter<GenerateHolder>() {
    var items: MutableList<CreateBean> = ArrayList()
    private val TAG = "Generate"
    var mItemView: View? = null
    /**
     * Either 0 or 1; addFooter and removeFooter set it without notifying, so the change appears
     * only on the next refresh or data update.
     */
    var mFooterCount = 0
    /**
     * Must differ from the default type 0 returned by super.getItemViewType.
     */
    var FOOTER_VIEW_TYPE = 1


    var pre: CreateBean? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenerateHolder {
        mItemView = View.inflate(parent.context, R.layout.generate_item, null)
        val holder = GenerateHolder(mItemView!!)
        ISJLog.d(TAG, "onCreateViewHolder")
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return if (mFooterCount > 0 && position == itemCount - 1)
            FOOTER_VIEW_TYPE
        else
            super.getItemViewType(position)
    }

    override fun getItemCount() = items.size + mFooterCount


    override fun onBindViewHolder(holder: GenerateHolder, position: Int) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
            //满足加载更多的条件
            holder.show(6, null, position) {
                refresh()
            }
        } else {
            //正常数据
            val data = items.get(position)
            data?.let { item ->
                holder.show(item.type(), data, position) {
                    refresh()
                }
            }
        }
    }


    /**
     * 刷新
     */
    fun refresh() {
        // Posting moves the notify onto the view's message queue, so it runs after the current
        // bind instead of during it. Nothing happens before any holder has been created.
        mItemView?.post {
            notifyDataSetChanged()
        }
    }


    /**
     * 更新数据
     */
    public fun updateData(newData: List<CreateBean>) {
        // The diff is computed against the old contents before items is replaced. It is then
        // dispatched so that only changed rows update.
        var result = DiffUtil.calculateDiff(DiffCallback(items, newData))
        items.clear()
        items.addAll(newData)
        result.dispatchUpdatesTo(this)
    }


    public fun onCatalog() {
        println("onCatalog")
        var catalogs = mutableListOf<CreateBean>()
        println(items)
        items?.forEachIndexed { index, createBean ->
            if (createBean != null && createBean.checkCatalog()) {
                // Each catalog entry and its source entry point at each other through next, and
                // the source's id becomes its original index. For example, qualifying entries at 2
                // and 5 produce two catalog entries, the first marked isHead.
                createBean.id = index
                var catalog = CreateBean(createBean?.content, createBean.id, true)
                catalog.next = createBean
                createBean.next = catalog
                //目录类型
                if (catalogs.size == 0) {
                    catalog.isHead = true
                }
                catalogs.add(catalog)
            }
        }

        // With more than one entry, the catalogs go in at index 1, right after the first entry;
        // otherwise they are appended at the end.
        if (items.size > 1) {
            items.addAll(1, catalogs);
        } else {
            items.addAll(catalogs);
        }

        println(items)
    }

    fun addFooter() {
        mFooterCount = 1
    }

    fun removeFooter() {
        mFooterCount = 0
    }

}
