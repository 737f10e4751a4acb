/*
 * Defines string codes for where a presentation is created from, ranging from keyword input and
 * built-in templates through imported documents to free editing. The codes run 1 and 2, then 4
 * through 11.
 */
package com.qualeria.aippt.constant

/**
 * @ClassName: CreateType
 * @Description 从哪里创建
 */
class CreateType {

    companion object {
        //输入关键词 1
        const val TYPE_INPUT_KEY = "1"
        //内置模板 2
        const val TYPE_INNER = "2"
        // doc 4
        const val TYPE_DOC = "4"
        // xmind 5
        const val TYPE_XMIND = "5"
        // mm 6
        const val TYPE_MM = "6"
        // md 7
        const val TYPE_MD = "7"
        // md 编辑 8
        const val TYPE_MD_EDIT = "8"
        // pdf 9
        const val TYPE_PDF = "9"
        // txt 10
        const val TYPE_TXT = "10"
        // 自定义编辑 11

        const val TYPE_FREE_EDIT = "11"
    }

    /**
     * A source-retained marker annotation that is discarded at compile time. It names no allowed
     * values itself, so nothing checks that values it marks are among these codes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION)
    annotation class AnnotationCreate
}
