/*
 * Feeds a ViewPager from a caller-supplied list of ready-made Views, using each View itself as the
 * page key: instantiateItem adds the View at the position to the container and returns it, and
 * destroyItem removes that same View again.
 */
package com.qualeria.aippt.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter : PagerAdapter() {
    var list: List<View>? = null

    fun setData(list: List<View>?) {
        this.list = list
    }

    fun getData(): List<View>? {
        return list
    }

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * With a null list the base PagerAdapter implementation is used instead, but getCount then
     * reports 0, so the pager asks for no pages.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = list?.get(position)
        view?.let { container.addView(view) }
        return view ?: super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
