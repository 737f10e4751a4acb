/*
 * Keeps the item view Epoxy binds, so models can build bindings from it.
 */
package com.qualeria.aippt.base

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class BaseEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
