/*
 * Appends a bottom button row after the models of InputThemeController and forwards its three
 * clicks to optional callbacks on this controller.
 */
package com.qualeria.aippt.modules.template.controller

import com.qualeria.aippt.modules.create.item.input.inputBottomButtonItem
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.create.controller.InputThemeController

class BottomViewController(activity: BaseActivity<*, *>, requireAuth: Boolean = false) : InputThemeController(activity, requireAuth) {

    var onGenerateClickListener: (() -> Unit)? = null

    var onImportDocGenerateClickListener: (() -> Unit)? = null

    var onImportOutlineGenerateClickListener: (() -> Unit)? = null

    /**
     * The parent builds first, so the row comes last; the lambdas read each callback at click
     * time, so a callback assigned after a build still works, and a null one ignores the click.
     */
    override fun buildModels() {
        super.buildModels()
        inputBottomButtonItem {
            id("bottom_button_item")
            onGenerateClickListener { this@BottomViewController.onGenerateClickListener?.invoke() }
            onImportDocClickListener { this@BottomViewController.onImportDocGenerateClickListener?.invoke() }
            onImportOutlineClickListener { this@BottomViewController.onImportOutlineGenerateClickListener?.invoke() }
        }
    }
}
