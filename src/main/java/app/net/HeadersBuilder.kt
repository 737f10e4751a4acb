/*
 * Gathers HTTP header names and values in one flat list, each name at an even index with its value
 * right after, and hands that list to OkHttp's headersOf in build. add validates, then appends
 * through addLenient, and removeHeader edits the same list in place.
 */
package app.net

import app.buffer.ClassPair
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import app.validation.HeaderValidator

class HeadersBuilder {
    // 名称与值交替存放
    val namesAndValues: ArrayList<String>

    constructor(mode: Int) {
        namesAndValues = when (mode) {
            1 -> ArrayList()
            2 -> ArrayList()
            else -> ArrayList(20)
        }
    }

    /**
     * The name is checked before the value, so a bad name is reported first, and only pairs that
     * pass both checks reach the list.
     */
    fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addLenient(name, value)
    }

    // 删除首尾的空白符
    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim().toString())
    }

    fun build(): Headers {
        return headersOf(*namesAndValues.toTypedArray())
    }

    /**
     * Returns only convertType when thisType already fits it. Otherwise it returns each distinct
     * to type of a pair whose from accepts thisType and whose to fits convertType.
     */
    @Synchronized
    fun findAssignableTypes(
        thisType: Class<*>,
        convertType: Class<*>
    ): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        if (convertType.isAssignableFrom(thisType)) {
            result.add(convertType)
            return result
        }
        for (classPair in namesAndValues as List<*>) {
            classPair as ClassPair
            if (classPair.from.isAssignableFrom(thisType) && convertType.isAssignableFrom(
                    classPair.to
                ) && !result.contains(
                    classPair.to
                )
            ) {
                result.add(classPair.to)
            }
        }
        return result
    }

    fun removeHeader(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Stepping back 2 cancels the advance below, so the pair that slid into index i is
                // checked too: removing A from [a,1,b,2,a,3] leaves [b,2].
                i -= 2
            }
            i += 2
        }
    }
}
