/*
 * Each builder function makes a new item, wraps it in its builder and lets the caller's block
 * write onto it. Builders keep no copies of their own, because every setter and each listener
 * property writes straight into the wrapped item. The shared base class forwards id and span calls
 * to the Epoxy model unchanged. Only the item leaves the builder, and the builder is dropped
 * afterwards.
 */
package app.template

import app.home.ConditionAction
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.model.TemplateModel

/*
 * The Kotlin builders of the template items, as the template controllers call them
 * (`purposeConditionItem { id(...); model(...); selected(...); listener = ... }`): each adds the
 * item to the controller once its initializer has set it up.
 */

fun ModelCollector.purposeConditionItem(modelInitializer: PurposeConditionItemBuilder.() -> Unit) {
    // The initializer runs on the new builder before add is called, so every id and field the
    // caller sets is already on the item when the collector receives it. The other four builder
    // functions follow the same order.
    add(PurposeConditionItemBuilder(PurposeConditionItem()).apply(modelInitializer).item)
}

fun ModelCollector.templateStyleConditionItem(modelInitializer: TemplateStyleConditionItemBuilder.() -> Unit) {
    add(TemplateStyleConditionItemBuilder(TemplateStyleConditionItem()).apply(modelInitializer).item)
}

fun ModelCollector.colorConditionItem(modelInitializer: ColorConditionItemBuilder.() -> Unit) {
    add(ColorConditionItemBuilder(ColorConditionItem()).apply(modelInitializer).item)
}

fun ModelCollector.templateSortConditionItem(modelInitializer: TemplateSortConditionItemBuilder.() -> Unit) {
    add(TemplateSortConditionItemBuilder(TemplateSortConditionItem()).apply(modelInitializer).item)
}

fun ModelCollector.templateListItem(modelInitializer: TemplateListItemBuilder.() -> Unit) {
    add(TemplateListItemBuilder(TemplateListItem()).apply(modelInitializer).item)
}

/** The id and span setters every builder shares. */
open class TemplateItemBuilder<M : EpoxyModel<*>>(val item: M) {
    fun id(id: CharSequence) {
        item.id(id)
    }

    /**
     * The spread operator passes the caller's numbers on as one vararg, so id(1, 2) reaches the
     * item exactly as if id(1, 2) were called on the item itself.
     */
    fun id(vararg ids: Number) {
        item.id(*ids)
    }

    fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback) {
        item.spanSizeOverride(callback)
    }
}

class PurposeConditionItemBuilder(item: PurposeConditionItem) : TemplateItemBuilder<PurposeConditionItem>(item) {
    fun model(model: TemplateElementModel.PurposeModel) {
        item.model = model
    }

    fun selected(selected: Boolean) {
        item.selected = selected
    }

    /**
     * The builder keeps no state here: reading returns whatever the wrapped item holds, so a
     * listener set earlier on the item shows up here too.
     */
    var listener: ConditionAction?
        get() = item.listener
        set(value) {
            item.listener = value
        }
}

class TemplateStyleConditionItemBuilder(item: TemplateStyleConditionItem) : TemplateItemBuilder<TemplateStyleConditionItem>(item) {
    fun model(model: TemplateElementModel.StyleModel) {
        item.model = model
    }

    fun selected(selected: Boolean) {
        item.selected = selected
    }

    var listener: ConditionAction?
        get() = item.listener
        set(value) {
            item.listener = value
        }
}

class ColorConditionItemBuilder(item: ColorConditionItem) : TemplateItemBuilder<ColorConditionItem>(item) {
    fun model(model: TemplateElementModel.ColorModel) {
        item.model = model
    }

    fun selected(selected: Boolean) {
        item.selected = selected
    }

    var listener: ConditionAction?
        get() = item.listener
        set(value) {
            item.listener = value
        }
}

class TemplateSortConditionItemBuilder(item: TemplateSortConditionItem) : TemplateItemBuilder<TemplateSortConditionItem>(item) {
    fun model(model: TemplateElementModel.SortModel) {
        item.model = model
    }

    fun selected(selected: Boolean) {
        item.selected = selected
    }

    var listener: ConditionAction?
        get() = item.listener
        set(value) {
            item.listener = value
        }
}

/**
 * Unlike the four condition builders, this one sets a template, a checked flag and a background
 * resource instead of model and selected.
 */
class TemplateListItemBuilder(item: TemplateListItem) : TemplateItemBuilder<TemplateListItem>(item) {
    fun template(template: TemplateModel) {
        item.template = template
    }

    fun checked(checked: Boolean) {
        item.checked = checked
    }

    fun checkedBackgroundRes(checkedBackgroundRes: Int) {
        item.checkedBackgroundRes = checkedBackgroundRes
    }

    var listener: ConditionAction?
        get() = item.listener
        set(value) {
            item.listener = value
        }
}
