/*
 * Adds list-end and empty-page rows to BaseRecycleAdapter through marker items: type -2 means no
 * more data and type -1 holds the empty-page text.
 */
package com.qualeria.aippt.anew.base

import android.content.Context
import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.anew.model.base.ItemModel

/**
 * 抽象类，用于适配器设置EMPTY、NO MORE环境的子类需要继承此类，而不是父类
 */
abstract class BaseRecycleItemAdapter(
    ctx: Context
) : BaseRecycleAdapter<ItemModel>(ctx) {
    /**
     * 当前页面无更多数据
     */
    fun setNoMore() {
        dataList.add(ItemModel(-2, null))
        // Only the appended footer row is announced, so existing rows are not rebound.
        notifyItemRangeInserted(dataList.size - 1, 1)
    }

    fun hasNoMore(): Boolean {
        if (dataList.size == 0) {
            return false
        }
        // An empty list returns false above; otherwise only the last item's type is checked.
        return dataList[dataList.size - 1].type == -2
    }

    fun setEmptyPage(content: String) {
        replaceAll(mutableListOf<ItemModel>(ItemModel(-1, content)))
    }
}
