/*
 * Pairs a numeric view type with an untyped payload so that one list can hold rows of many kinds.
 * The Type annotation limits the tag to the listed constants through an IntDef lint check, and
 * code that reads data must cast it according to type.
 */
package com.qualeria.aippt.model.base

import androidx.annotation.IntDef

/**
 * Both type and data are mutable, so a row can be retagged in place; nothing here keeps data
 * consistent with type.
 */
class ItemModel(
    @Type var type: Int,
    var data: Any?,
) {

    @IntDef(
        value = [
            Type.ITEM_WORD,
            Type.ITEM_TEMPLATE,
            Type.ITEM_TEMPLATE_PURPOSE,
            Type.ITEM_TEMPLATE_STYLE,
            Type.ITEM_TEMPLATE_COLOR,
            Type.ITEM_TEMPLATE_SORT,
            Type.ITEM_WORKS,
            Type.ITEM_DEFAULT_EMPTY,
            Type.ITEM_DEFAULT_NO_MORE,
            Type.ITEM_SINGLE,
            Type.ITEM_GENERATE_THINK,
            Type.ITEM_GENERATE_END,
            Type.ITEM_GENERATE_TEMPLATE,
            Type.ITEM_GENERATE_H1,
            Type.ITEM_GENERATE_H2,
            Type.ITEM_GENERATE_H3,
            Type.ITEM_GENERATE_H4,
            Type.ITEM_GENERATE_H5,
            Type.ITEM_GENERATE_AUDIO,
            Type.ITEM_TEMPLATE_DETAIL_COVER,
            Type.ITEM_TEMPLATE_DETAIL_TITLE,
            Type.ITEM_TEMPLATE_DETAIL_CONTENT,
            Type.ITEM_TEMPLATE_DETAIL_PLACEHOLDER,
            Type.ITEM_FEEDBACK_MEDIA,
            Type.ITEM_FEEDBACK_MEDIA_ADD,
            Type.ITEM_MESSAGE_DATETIME,
            Type.ITEM_MESSAGE_NOTIFICATION,
            Type.ITEM_MESSAGE_PERMISSION,
            Type.ITEM_MESSAGE_WILL,
        ]
    )
    /**
     * RUNTIME retention keeps the annotation readable through reflection; the IntDef check itself
     * is done by lint at build time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val ITEM_WORD = 100
            const val ITEM_TEMPLATE = 200
            const val ITEM_TEMPLATE_PURPOSE = 201
            const val ITEM_TEMPLATE_STYLE = 202
            const val ITEM_TEMPLATE_COLOR = 203
            const val ITEM_TEMPLATE_SORT = 204
            const val ITEM_WORKS = 400
            /**
             * The two default states use negative values, which keeps them apart from the positive
             * content ranges; every value in this companion is distinct.
             */
            const val ITEM_DEFAULT_EMPTY = -1
            const val ITEM_DEFAULT_NO_MORE = -2
            const val ITEM_SINGLE = 1
            const val ITEM_GENERATE_THINK = 1001
            const val ITEM_GENERATE_END = 1002
            const val ITEM_GENERATE_TEMPLATE = 1003
            const val ITEM_GENERATE_H1 = 1004
            const val ITEM_GENERATE_H2 = 1005
            const val ITEM_GENERATE_H3 = 1006
            const val ITEM_GENERATE_H4 = 1007
            const val ITEM_GENERATE_H5 = 1008
            const val ITEM_GENERATE_AUDIO = 1009

            const val ITEM_TEMPLATE_DETAIL_COVER = 1100
            const val ITEM_TEMPLATE_DETAIL_TITLE = 1101
            const val ITEM_TEMPLATE_DETAIL_CONTENT = 1102
            const val ITEM_TEMPLATE_DETAIL_PLACEHOLDER = 1103

            const val ITEM_FEEDBACK_MEDIA = 1300
            const val ITEM_FEEDBACK_MEDIA_ADD = 1301

            const val ITEM_MESSAGE_DATETIME = 1200
            const val ITEM_MESSAGE_NOTIFICATION = 1201
            const val ITEM_MESSAGE_PERMISSION = 1202
            const val ITEM_MESSAGE_WILL = 1203
        }
    }
}
