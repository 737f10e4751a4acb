/*
 * Accumulates markdown text chunk by chunk. Each '#' goes into type, every other character into
 * content, and the unsplit chunk into orginContent.
 */
package com.qualeria.aippt.view.markdown

class MarkDownBean {
    private var type = ""
    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    private var content = ""
    fun getContent(): String {
        return content
    }

    fun setContent(content: String) {
        this.content = content
    }

    private var orginContent = ""
    fun getOrginContent(): String {
        return orginContent
    }

    fun setOrginContent(orginContent: String) {
        this.orginContent = orginContent
    }

    /**
     * Heading level as the number of '#' seen so far, wherever they appeared; for example,
     * append("## Hi") gives 2.
     */
    fun curType(): Int {
        return type.length
    }

    fun append(str: String) {
        str.forEach { char ->
            if (char == '#') {
                setType(getType() + char)
            } else {
                setContent(getContent() + char)
            }
        }
        setOrginContent(getOrginContent() + str)
    }
}
