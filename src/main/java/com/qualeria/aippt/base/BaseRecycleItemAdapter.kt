/*
 * Manages the marker rows that the base adapter renders itself: a trailing type -2 no-more row,
 * detected only in the last position, and a single type -1 empty row showing the given text.
 */
package com.qualeria.aippt.base

import android.content.Context
import com.qualeria.aippt.model.base.ItemModel

abstract class BaseRecycleItemAdapter(ctx:Context):BaseRecycleAdapter<ItemModel>(ctx) {


    fun setNoMore() {
        dataList.add(ItemModel(-2, null))
        notifyItemRangeInserted(dataList.size - 1, 1)
    }

    fun hasNoMore(): Boolean {
        return if (dataList.isEmpty()) {
            false
        } else {
            dataList[dataList.size - 1].type == -2
        }
    }

    fun setEmptyPage(content: String) {
        replaceAll(mutableListOf(ItemModel(-1, content)))
    }
}
