package com.qualeria.aippt.tools

import androidx.recyclerview.widget.DiffUtil
import com.qualeria.aippt.model.OutlineModel

/**
 * Compares two outline lists for DiffUtil: items are the same node when their content is equal
 * (OutlineModel.equals); the contents are unchanged when also the type, the catalog mark and the
 * generated part are the same.
 */
class DiffCallback(private val oldItems: List<OutlineModel>, private val newItems: List<OutlineModel>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.type() == new.type() && old.isCatalog == new.isCatalog &&
            old.isHead == new.isHead && old.contentPart == new.contentPart
    }
}
