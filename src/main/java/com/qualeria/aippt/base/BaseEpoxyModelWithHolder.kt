/*
 * Adapts Epoxy models to ViewBinding: each model names a layout, creates a binding for its item
 * view, and fills it in bindView. The binding is cached in a view tag, so a recycled view reuses
 * the binding made for it the first time. On every bind setListener runs before bindView; on
 * unbind, unbindView runs only when a binding was cached.
 */
package com.qualeria.aippt.base

import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.qualeria.aippt.R

abstract class BaseEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<BaseEpoxyHolder>() {

    override fun createNewHolder(parent: ViewParent): BaseEpoxyHolder {
        return BaseEpoxyHolder()
    }

    override fun getDefaultLayout(): Int {
        return getLayoutId()
    }

    override fun bind(holder: BaseEpoxyHolder) {
        super.bind(holder)
        val binding = requireBinding(holder)
        setListener(binding)
        bindView(binding)
    }

    override fun unbind(holder: BaseEpoxyHolder) {
        super.unbind(holder)
        val binding = getExistingBinding(holder)
        binding?.let { unbindView(it) }
    }

    /**
     * Get the binding for this holder, creating it if needed. If it already exists then it is retained for
     * rebinding later.
     */
    private fun requireBinding(holder: BaseEpoxyHolder): T {
        // This tag id keys the cached binding on the item view; a view with no tag, or a tag that
        // is not a binding, gets a new binding stored under it.
        val epoxyOrViewBinding = R.id.epoxy_view_binding
        val tag = holder.itemView.getTag(epoxyOrViewBinding)
        @Suppress("UNCHECKED_CAST")
        val existingBinding = if (tag is ViewBinding) tag as T else null
        if (existingBinding != null) {
            return existingBinding
        }

        val binding = createBinding(holder.itemView)
        holder.itemView.setTag(epoxyOrViewBinding, binding)
        return binding
    }

    private fun getExistingBinding(holder: BaseEpoxyHolder): T? {
        // Unlike requireBinding this never creates a binding, so unbinding a view that was never
        // bound does nothing.
        val tag = holder.itemView.getTag(R.id.epoxy_view_binding)
        @Suppress("UNCHECKED_CAST")
        return if (tag is ViewBinding) tag as T else null
    }

    open fun setListener(binding: T) {

    }

    abstract fun getLayoutId(): Int

    /** Create the binding for the given item view here. */
    abstract fun createBinding(view: View): T
    abstract fun bindView(binding: T)

    open fun unbindView(binding: T) {}

    /**
     * Walks the ContextWrapper chain from the view's context, so a view inflated with a wrapped
     * context still finds its BaseActivity; returns null when the chain ends without one, as with
     * an application context.
     */
    fun getActivityFromView(view: View): BaseActivity<*, *>? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is BaseActivity<*, *>) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
