package app.type

/**
 * Which template condition a TemplateConditionController lists: purposes, styles, colours, or
 * the fixed sort orders.
 */
enum class TemplateType {
    PURPOSE,
    STYLE,
    COLOR,
    SORT,
}
