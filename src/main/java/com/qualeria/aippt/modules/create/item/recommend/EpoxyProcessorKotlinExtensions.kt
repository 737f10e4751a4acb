/*
 * Adds the three recommend Epoxy models to a ModelCollector DSL-style: each function creates the
 * generated model, runs the caller's builder lambda on it, then adds it.
 */
package com.qualeria.aippt.modules.create.item.recommend

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.recommendEmptyItem(crossinline modelInitializer: RecommendEmptyItemBuilder.() -> Unit) {
	RecommendEmptyItem_().apply {
		modelInitializer()
		// The model is added only after the lambda has configured it.
		this@recommendEmptyItem.add(this)
	}
}

inline fun ModelCollector.recommendTemplateItem(crossinline modelInitializer: RecommendTemplateItemBuilder.() -> Unit) {
	RecommendTemplateItem_().apply {
		modelInitializer()
		this@recommendTemplateItem.add(this)
	}
}

inline fun ModelCollector.recommendTemplateTitleItem(crossinline modelInitializer: RecommendTemplateTitleItemBuilder.() -> Unit) {
	RecommendTemplateTitleItem_().apply {
		modelInitializer()
		this@recommendTemplateTitleItem.add(this)
	}
}
