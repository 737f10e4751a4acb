package app.attach

import app.model.EmptyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/** What a controller sets on an EmptyItemModel in its templateEmptyItem { } block. */
class EmptyItemBuilder(private val model: EmptyItemModel) {
    fun id(id: CharSequence) {
        model.id(id)
    }

    fun emptyModel(emptyModel: EmptyModel?) {
        model.emptyModel = emptyModel
    }

    fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback?) {
        model.spanSizeOverride(callback)
    }
}

/** Adds the empty-list item (its text from emptyModel) to the controller's models. */
fun ModelCollector.templateEmptyItem(modelInitializer: EmptyItemBuilder.() -> Unit) {
    val model = EmptyItemModel()
    EmptyItemBuilder(model).modelInitializer()
    add(model)
}
