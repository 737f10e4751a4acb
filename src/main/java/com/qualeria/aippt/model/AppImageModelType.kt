/*
 * Image model kinds, keyed by the integer codes that AppImageModel.type matches against.
 */
package com.qualeria.aippt.model

enum class AppImageModelType(val value: Int) {
    SEEDREAM_4_0(4),
    QWEN_IMAGE(5),
    SEEDREAM_4_5(6),
    SEEDREAM_5_0(7);

    companion object
}
