/*
 * Renders a two-column, paginated grid of templates with an optional single selection and a
 * full-width empty state. submitList replaces the data and restores the selection from the first
 * isChecked template, addMore appends a page, and showEmpty and clear reset the list with
 * pagination ended or reopened. Clicks come back through ConditionAction to onTemplateClick, which
 * always notifies onClickListener but records selectedId only when selectionEnabled. The check
 * mark is drawn only while the user is logged in, though selectedId is kept either way.
 */
package com.qualeria.aippt.modules.template.epoxy.controller

import androidx.annotation.DrawableRes
import app.attach.templateEmptyItem
import app.login2.AccountManager
import app.home.ConditionAction
import app.model.EmptyModel
import app.template.templateListItem
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BasePaginationEpoxyController
import com.qualeria.aippt.model.TemplateModel

class TemplateListController(
    private val selectionEnabled: Boolean,
    @param:DrawableRes private val checkedBackgroundRes: Int = 0,
) : BasePaginationEpoxyController() {

    private val templates = ArrayList<TemplateModel>()
    /**
     * Selection is kept by id, not by position, so it survives appended pages; null means nothing
     * is selected.
     */
    private var selectedId: Int? = null
    private var showEmpty = false

    var onClickListener: ((TemplateModel, Int) -> Unit)? = null

    init {
        setSpanCount(2)
    }

    private fun select(model: TemplateModel, i: Int) {
        onClickListener?.invoke(model, i)
        // The listener runs even when selection is disabled, so clicks are still reported when the
        // grid is used as a plain list.
        if (!selectionEnabled) {
            return
        }
        selectedId = model.id
        requestModelBuild()
    }

    fun contentSize(): Int = templates.size

    fun addMore(items: List<TemplateModel>, hasNext: Boolean) {
        templates.addAll(items)
        // Computed from the whole accumulated list, so an empty further page does not show the
        // empty item once templates exist.
        showEmpty = templates.isEmpty()
        updatePaginationEnded(!hasNext)
        requestModelBuild()
    }

    fun submitList(items: List<TemplateModel>, hasNext: Boolean) {
        templates.clear()
        templates.addAll(items)
        showEmpty = items.isEmpty()
        // The first template flagged isChecked becomes the selection; if none is flagged, nothing
        // is selected, even with selection enabled.
        selectedId = items.firstOrNull { it.isChecked }?.id
        updatePaginationEnded(!hasNext)
        requestModelBuild()
    }

    fun showEmpty() {
        templates.clear()
        showEmpty = true
        selectedId = null
        // Marks pagination ended for the empty state, whereas clear reopens it.
        updatePaginationEnded(true)
        requestModelBuild()
    }

    fun clear() {
        templates.clear()
        showEmpty = false
        selectedId = null
        updatePaginationEnded(false)
        requestModelBuild()
    }

    fun clearSelection(templateId: Int? = null) {
        // With an id, clears only when that id is the current selection, so clearSelection(7)
        // leaves a selection of 3 untouched; with no argument it always clears.
        if (templateId != null && selectedId != templateId) {
            return
        }
        selectedId = null
        requestModelBuild()
    }

    fun isEmpty(): Boolean = templates.isEmpty()

    fun setDefaultSelected() {
        if (!selectionEnabled) {
            return
        }
        // Goes through select, so onClickListener fires for index 0 as if the first template were
        // clicked; with no templates nothing happens.
        templates.firstOrNull()?.let { select(it, 0) }
    }

    fun obtainItemIds(): String {
        // Ids in list order, for example "3,7,12".
        return templates.joinToString(",") { "${it.id}" }
    }

    fun getSelectedModel(): TemplateModel? {
        return templates.firstOrNull { it.id == selectedId }
    }

    override fun hasPaginationContent(): Boolean = templates.isNotEmpty()

    override fun buildContentModels() {
        // The empty item replaces all templates, spans the full row width, and ends the build
        // early.
        if (showEmpty) {
            templateEmptyItem {
                id("template_empty")
                emptyModel(EmptyModel(R.string.text_center_empty))
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
            return
        }

        // Login is checked at each build, so a login or logout shows or hides the check mark only
        // on the next rebuild.
        val showSelection = selectionEnabled && AccountManager.isLoggedIn()
        templates.forEachIndexed { index, model ->
            templateListItem {
                id(model.id)
                template(model)
                checked(showSelection && model.id == selectedId)
                checkedBackgroundRes(checkedBackgroundRes)
                listener = ConditionAction(this@TemplateListController, model, index, 5)
                // One span of the two, so templates lay out two per row.
                spanSizeOverride { _, _, _ -> 1 }
            }
        }
    }

    companion object {
        // The click target of the items' ConditionAction (its default kind): the clicked template
        // is selected as the item's listener did.
        @JvmStatic
        fun onTemplateClick(controller: TemplateListController, model: TemplateModel, index: Int): Any {
            controller.select(model, index)
            return Unit
        }

        // The other item lambdas as statics: a template's span, the empty item's full span, and
        // one id's text of obtainItemIds.
        @JvmStatic
        fun spanSizeOf(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1

        @JvmStatic
        fun fullSpan(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

        @JvmStatic
        fun templateIdText(model: TemplateModel): CharSequence = "${model.id}"
    }
}
