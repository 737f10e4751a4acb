/*
 * Gives each row type a builder-style function on Epoxy's ModelCollector, so a withModels block
 * can create the underscore-suffixed model, apply the caller's setup lambda to it, and add it.
 */
package com.qualeria.aippt.modules.talk.read.item

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.aiAssistantItem(modelInitializer: AiAssistantItemBuilder.() -> Unit) {
    add(AiAssistantItem_().apply(modelInitializer))
}

fun ModelCollector.aiFileItem(modelInitializer: AiFileItemBuilder.() -> Unit) {
    add(AiFileItem_().apply(modelInitializer))
}

fun ModelCollector.aiUploadFileItem(modelInitializer: AiUploadFileItemBuilder.() -> Unit) {
    add(AiUploadFileItem_().apply(modelInitializer))
}

fun ModelCollector.moreFeatureItem(modelInitializer: MoreFeatureItemBuilder.() -> Unit) {
    add(MoreFeatureItem_().apply(modelInitializer))
}
