/*
 * Provides builder-style helpers for Epoxy's ModelCollector. Each helper creates the concrete
 * model subclass, runs the caller's initializer on it, and adds it to the collector.
 */
package com.qualeria.aippt.modules.talk.write.item

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.aiWriteCustomItem(modelInitializer: AiWriteCustomItemBuilder.() -> Unit) {
    add(AiWriteCustomItem_().apply(modelInitializer))
}

fun ModelCollector.aiWriteSettingItem(modelInitializer: AiWriteSettingItemBuilder.() -> Unit) {
    add(AiWriteSettingItem_().apply(modelInitializer))
}
