/*
 * Pairs an untyped payload with an integer kind code, so one list can hold rows of different
 * shapes. The allowed codes live as constants inside the nested Type annotation, which marks the
 * type property.
 */
package com.qualeria.aippt.anew.model.base

class ItemModel constructor(
    @ItemModel.Type var type: Int,
    var data: Any?
) {
    /**
     * Runtime retention keeps the Type annotation readable by reflection while the app runs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            /**
             * The two default kinds use negative codes, so they stay apart from every positive
             * content code.
             */
            const val ITEM_DEFAULT_EMPTY = -1
            const val ITEM_DEFAULT_NO_MORE = -2
            const val ITEM_TEMPLATE = 200
            const val ITEM_TEMPLATE_PURPOSE = 201
            const val ITEM_TEMPLATE_STYLE = 202
            const val ITEM_TEMPLATE_COLOR = 203
            const val ITEM_TEMPLATE_SORT = 204
            /**
             * Codes are grouped in blocks: 100, the 200s, 400, the 1000s, the 1100s and the 1200s.
             * Any new code must not reuse a value already taken.
             */
            const val ITEM_GENERATE_AI = 1000
            const val ITEM_GENERATE_CATALOG = 1001
            const val ITEM_GENERATE_END = 1002
            const val ITEM_GENERATE_TEMPLATE = 1003
            const val ITEM_GENERATE_H1 = 1004
            const val ITEM_GENERATE_H2 = 1005
            const val ITEM_GENERATE_H3 = 1006
            const val ITEM_GENERATE_H4 = 1007
            const val ITEM_GENERATE_H5 = 1008
            const val ITEM_GENERATE_CONTENT = 1009
            const val ITEM_MESSAGE_DATETIME = 1200
            const val ITEM_MESSAGE_SYSTEM = 1201
            const val ITEM_MESSAGE_FILE_APPLY_ACCESS = 1202
            const val ITEM_TEMPLATE_DETAIL_COVER = 1100
            const val ITEM_TEMPLATE_DETAIL_TITLE = 1101
            const val ITEM_TEMPLATE_DETAIL_CONTENT = 1102
            const val ITEM_TEMPLATE_DETAIL_PLACEHOLDER = 1103
            const val ITEM_WORD = 100
            const val ITEM_WORKS = 400
        }
    }
}
