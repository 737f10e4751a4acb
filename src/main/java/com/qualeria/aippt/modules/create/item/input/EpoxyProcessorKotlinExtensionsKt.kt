/*
 * Kotlin DSL builders for the input-screen Epoxy models. Each one creates the generated underscore
 * subclass and runs the caller's block on it as the builder receiver. It then adds the model to
 * the collector, so models appear in call order. Only inputItem takes an extra argument: the
 * activity, which goes straight to the generated model's constructor.
 */
@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package com.qualeria.aippt.modules.create.item.input

import com.airbnb.epoxy.ModelCollector
import com.qualeria.aippt.base.BaseActivity

fun ModelCollector.inputAdvConfigItem(modelInitializer: InputAdvConfigItemBuilder.() -> Unit) {
  add(InputAdvConfigItem_().apply { modelInitializer() })
}

fun ModelCollector.inputBottomButtonItem(modelInitializer: InputBottomButtonItemBuilder.() ->
    Unit) {
  add(InputBottomButtonItem_().apply { modelInitializer() })
}

fun ModelCollector.inputFileItem(modelInitializer: InputFileItemBuilder.() -> Unit) {
  add(InputFileItem_().apply { modelInitializer() })
}

fun ModelCollector.inputItem(activity: BaseActivity<*, *>, modelInitializer: InputItemBuilder.()
    -> Unit) {
  // The activity is passed to the constructor before the initializer runs, so it is already there
  // when the builder block sets attributes.
  add(InputItem_(activity).apply { modelInitializer() })
}

fun ModelCollector.inputSettingsItem(modelInitializer: InputSettingsItemBuilder.() -> Unit) {
  add(InputSettingsItem_().apply { modelInitializer() })
}

fun ModelCollector.inputUploadFilesItem(modelInitializer: InputUploadFilesItemBuilder.() ->
    Unit) {
  add(InputUploadFilesItem_().apply { modelInitializer() })
}
