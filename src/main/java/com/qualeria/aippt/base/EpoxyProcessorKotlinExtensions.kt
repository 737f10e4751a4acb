/*
 * Kotlin DSL helpers that create an Epoxy model, run the caller's lambda to configure it, then add
 * it to the collector.
 */
package com.qualeria.aippt.base

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.baseEmptyItem(modelInitializer: BaseEmptyItemBuilder.() -> Unit) {
    BaseEmptyItem_().apply {
        modelInitializer()
    }.let { add(it) }
}

inline fun ModelCollector.baseNoMoreItem(modelInitializer: BaseNoMoreItemBuilder.() -> Unit) {
    BaseNoMoreItem_().apply {
        modelInitializer()
    }.let { add(it) }
}
