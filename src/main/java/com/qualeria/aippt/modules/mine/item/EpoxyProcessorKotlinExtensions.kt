/*
 * Adds an Epoxy DSL: each function makes a new underscore model, runs the caller's initializer
 * block on it, then adds it to the collector.
 */
package com.qualeria.aippt.modules.mine.item

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.quaroLinEmptyItem(modelInitializer: QuaroLinEmptyItemBuilder.() -> Unit) {
    add(QuaroLinEmptyItem_().apply { modelInitializer() })
}

fun ModelCollector.quaroLinItem(modelInitializer: QuaroLinItemBuilder.() -> Unit) {
    add(QuaroLinItem_().apply { modelInitializer() })
}

fun ModelCollector.quaroLinTitleItem(modelInitializer: QuaroLinTitleItemBuilder.() -> Unit) {
    add(QuaroLinTitleItem_().apply { modelInitializer() })
}
