/*
 * Shows one kind of template filter (purpose, style, color or sort, fixed per instance) as a
 * selectable Epoxy grid. submitElements rebuilds the entry list from a TemplateElementModel with a
 * leading default entry, and buildModels renders each entry with its index. Item clicks come back
 * through ConditionAction to the companion statics, which call select. select stores the choice,
 * notifies onSelectedListener with the entry and its index, rebuilds, and records an analytics
 * event for every kind except sort. Since items start empty, restoreDefault and clicks do nothing
 * until submitElements has run.
 */
package com.qualeria.aippt.modules.template.epoxy.controller

import android.content.Context
import androidx.annotation.StringRes
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.home.ConditionAction
import app.template.colorConditionItem
import app.template.purposeConditionItem
import app.template.templateSortConditionItem
import app.template.templateStyleConditionItem
import app.type.TemplateType
import com.airbnb.epoxy.EpoxyController
import com.qualeria.aippt.BuildConfig
import com.qualeria.aippt.R
import com.qualeria.aippt.model.TemplateElementModel

class TemplateConditionController(
    private val context: Context,
    private val type: TemplateType,
    @StringRes private val purposeAllTextRes: Int = R.string.text_item_purpose_all,
    var onSelectedListener: ((Any, Int) -> Unit)? = null,
) : EpoxyController() {

    /**
     * Compared with == against each entry in buildModels to decide which item is drawn selected;
     * only select, restoreDefault and submitElements change it.
     */
    private var selected: Any? = null

    /**
     * Holds entries of mixed model types for the one kind this instance shows; buildModels
     * dispatches on the runtime type and skips any entry that matches none of its branches.
     */
    private val items = ArrayList<Any>()

    init {
        setSpanCount(8)
    }

    /**
     * Each branch of submitElements adds at least one entry, so after a matching submit this stays
     * false.
     */
    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * 恢复默认选中态（选中第一个）
     */
    fun restoreDefault() {
        // With no entries, returns without notifying or rebuilding; otherwise it notifies with
        // index 0, unlike submitElements, which selects the first entry without notifying.
        val first = items.firstOrNull() ?: return
        selected = first
        onSelectedListener?.invoke(first, 0)
        requestModelBuild()
    }

    private fun select(any: Any, index: Int) {
        selected = any
        // The listener runs before the rebuild is requested, and selected already holds the new
        // choice when it does.
        onSelectedListener?.invoke(any, index)
        requestModelBuild()

        // 埋点
        val tracker = AppGlobals.analytics
        val pageName: String = AnalyticsTracker.getCurrentPageName()
        // Sort entries match no branch here and are not tracked.
        when (any) {
            is TemplateElementModel.PurposeModel -> {
                // In the flavor matched here the numeric id is sent, 0 for the null-id default
                // entry; otherwise the display name, or an empty string when it is null.
                val sceneName: Any = if (BuildConfig.FLAVOR.equals("google", ignoreCase = false)) {
                    any.id ?: 0
                } else {
                    any.name ?: ""
                }
                AnalyticsTracker.track(
                    "Template_SceneClick",
                    mapOf(
                        "scene_name" to sceneName,
                        "page_name" to pageName
                    )
                )
            }

            is TemplateElementModel.StyleModel -> {
                val styleName: Any = if (BuildConfig.FLAVOR.equals("google", ignoreCase = false)) {
                    any.id ?: 0
                } else {
                    any.title ?: ""
                }
                AnalyticsTracker.track(
                    "Template_DesignStyleClick",
                    mapOf(
                        "design_style" to styleName,
                        "page_name" to pageName
                    )
                )
            }

            is TemplateElementModel.ColorModel -> {
                // For the default entry ColorModel(null, ""), the matched flavor sends 0 and the
                // other flavors send a fixed label instead of the empty name.
                val colorName: Any = if (BuildConfig.FLAVOR.equals("google", ignoreCase = false)) {
                    any.id ?: 0
                } else {
                    (any.name ?: "").ifEmpty { "全部" }
                }
                AnalyticsTracker.track(
                    "Template_ThemeColorClick",
                    mapOf(
                        "theme_color" to colorName,
                        "page_name" to pageName
                    )
                )
            }
        }
    }

    fun submitElements(model: TemplateElementModel) {
        // Clearing first makes each call a full replacement; the list is filled according to type,
        // so the parts of model that belong to other kinds are ignored.
        items.clear()
        when (type) {
            TemplateType.PURPOSE -> {
                // A default entry with a null id leads the list; a null list and null elements are
                // dropped, so purposes [A, null, B] become [default, A, B].
                items.add(TemplateElementModel.PurposeModel(null, context.getString(purposeAllTextRes)))
                items.addAll((model.purpose ?: emptyList()).filterNotNull())
            }
            TemplateType.STYLE -> {
                items.add(TemplateElementModel.StyleModel(null, context.getString(R.string.text_item_purpose_all)))
                items.addAll((model.style ?: emptyList()).filterNotNull())
            }

            TemplateType.COLOR -> {
                // The color default carries an empty name, which select maps to a fixed label for
                // analytics.
                items.add(TemplateElementModel.ColorModel(null, ""))
                val list = (model.colour ?: emptyList()).filterNotNull()
                items.addAll(list)
            }
            TemplateType.SORT -> {
                // Sort takes nothing from model: three fixed entries with ids 1, 2 and 3, in that
                // order.
                items.add(TemplateElementModel.SortModel(1, context.getString(R.string.text_filter_date)))
                items.add(TemplateElementModel.SortModel(2, context.getString(R.string.text_filter_hot)))
                items.add(TemplateElementModel.SortModel(3, context.getString(R.string.text_filter_price)))
            }
        }
        // Resets the selection to the first entry without calling onSelectedListener, so the
        // caller is not told about this default.
        selected = items.firstOrNull()
        requestModelBuild()
    }

    override fun buildModels() {
        // The index goes into each id so that entries with equal ids and names still get distinct
        // Epoxy ids; for example, the purpose default at index 0 gets "purpose_null_" plus its
        // text plus "_0".
        items.forEachIndexed { index, any ->
            when (any) {
                is TemplateElementModel.PurposeModel -> {
                    purposeConditionItem {
                        id("purpose_${any.id}_${any.name}_$index")
                        model(any)
                        selected(any == selected)
                        // Passes this controller, the entry and its index, so a click can call
                        // select on the same instance with the original position.
                        listener = ConditionAction(this@TemplateConditionController, any, index, 1)
                    }
                }
                is TemplateElementModel.StyleModel -> {
                    templateStyleConditionItem {
                        id("style_${any.id}_${any.title}_$index")
                        model(any)
                        selected(any == selected)
                        listener = ConditionAction(this@TemplateConditionController, any, index, 2)
                    }
                }

                is TemplateElementModel.ColorModel -> {
                    colorConditionItem {
                        id("color_${any.id}_${any.code}_$index")
                        model(any)
                        selected(any == selected)
                        listener = ConditionAction(this@TemplateConditionController, any, index, 3)
                    }
                }

                is TemplateElementModel.SortModel -> {
                    templateSortConditionItem {
                        id("sort_${any.id}_$index")
                        model(any)
                        selected(any == selected)
                        listener = ConditionAction(this@TemplateConditionController, any, index, 4)
                    }
                }
            }
        }
    }

    companion object {
        // The click targets of the items' ConditionAction (kinds 1 to 4): the clicked entry is
        // selected as the items' listeners did.
        @JvmStatic
        fun onPurposeClick(controller: TemplateConditionController, model: TemplateElementModel.PurposeModel, index: Int): Any {
            controller.select(model, index)
            // Returns Unit typed as Any as the click target's result; the selection itself happens
            // through select.
            return Unit
        }

        @JvmStatic
        fun onStyleClick(controller: TemplateConditionController, model: TemplateElementModel.StyleModel, index: Int): Any {
            controller.select(model, index)
            return Unit
        }

        @JvmStatic
        fun onColorClick(controller: TemplateConditionController, model: TemplateElementModel.ColorModel, index: Int): Any {
            controller.select(model, index)
            return Unit
        }

        @JvmStatic
        fun onSortClick(controller: TemplateConditionController, model: TemplateElementModel.SortModel, index: Int): Any {
            controller.select(model, index)
            return Unit
        }
    }
}
