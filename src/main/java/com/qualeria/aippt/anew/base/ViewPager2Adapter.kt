/*
 * Serves a list of ready-made fragment instances to a ViewPager2, and replaceAll swaps the whole
 * list and notifies. Item ids are the fragments' hash codes, and getItemId and containsItem both
 * use them so FragmentStateAdapter can tell which pages still exist. getFragmentName returns the
 * literal string "null" when the list is empty or the fragment does not implement IFragmentName.
 */
package com.qualeria.aippt.anew.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

@Suppress("PropertyName")
class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val dataList: ArrayList<Fragment>

    init {
        this.dataList = ArrayList<Fragment>()
    }

    fun replaceAll(list: List<out Fragment>) {
        dataList.clear()
        if (!list.isEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getFragmentName(position: Int): String {
        // Only the empty case is guarded; with a non-empty list, position must still be below the
        // size.
        if (itemCount == 0) return "null"
        val fragment: Fragment = dataList[position]
        if (fragment !is IFragmentName) return "null"

        return fragment.name
    }

    fun getFragment(position: Int): Fragment? {
        // Positions at or past the end give null instead of throwing.
        return if (position < dataList.size) dataList[position] else null
    }

    override fun getItemId(position: Int): Long {
        // Must match the hash check in containsItem, or pages would be treated as removed.
        return dataList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so each position shows the same fragment object that was
        // passed to replaceAll.
        return dataList[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        try {
            for (f in dataList) {
                if (f.hashCode().toLong() == itemId) return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
