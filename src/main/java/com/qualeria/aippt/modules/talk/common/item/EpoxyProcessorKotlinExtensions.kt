/*
 * Adds Kotlin builder functions that let a ModelCollector create, configure and add the generated
 * answer and request models.
 */
package com.qualeria.aippt.modules.talk.common.item

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.aiAnswerItem(type: Int, modelInitializer: AiAnswerItemBuilder.() -> Unit) {
    add(AiAnswerItem_(type).apply { modelInitializer() })
}

fun ModelCollector.aiRequestItem(modelInitializer: AiRequestItemBuilder.() -> Unit) {
    add(AiRequestItem_().apply { modelInitializer() })
}
