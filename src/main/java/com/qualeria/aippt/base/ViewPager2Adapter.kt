/*
 * Backs a ViewPager2 with fragment instances the caller supplies up front, so each page returns an
 * existing fragment rather than building a new one. replaceAll swaps the whole list. The ID
 * overrides key pages by each fragment's hashCode.
 */
package com.qualeria.aippt.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    val dataList = ArrayList<Fragment>()

    fun replaceAll(list: List<Fragment>) {
        this.dataList.forEach {
            if (it.isAdded) {
                // The removal is committed immediately, even after state is saved, so the old
                // fragment is gone before notifyDataSetChanged rebinds pages.
                it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
            it.view?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }
        }
        this.dataList.clear()

        if (list.isNotEmpty()) {
            this.dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): Fragment? {
        return if (position < dataList.size) dataList[position] else null
    }

    /**
     * containsItem must use this same hashCode formula, or pages are treated as removed; position
     * is assumed in range.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return dataList[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return try {
            dataList.any {
                it.hashCode().toLong() == itemId
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }
}
