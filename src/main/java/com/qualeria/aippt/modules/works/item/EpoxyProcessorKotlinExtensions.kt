package com.qualeria.aippt.modules.works.item

import com.qualeria.aippt.dialog.CreateWorksDialog

// @generated
fun com.airbnb.epoxy.ModelCollector.shareHistoryItem(
  modelInitializer: ShareHistoryItemBuilder.() -> Unit
) {
  add(ShareHistoryItem_().apply(modelInitializer))
}

// @generated
fun com.airbnb.epoxy.ModelCollector.worksCreateItem(
  dialog: CreateWorksDialog,
  modelInitializer: WorksCreateItemBuilder.() -> Unit
) {
  add(WorksCreateItem_(dialog).apply(modelInitializer))
}

// @generated
fun com.airbnb.epoxy.ModelCollector.worksItem(modelInitializer: WorksItemBuilder.() -> Unit) {
  add(WorksItem_().apply(modelInitializer))
}
