/*
 * Holds seven string fields bound to JSON keys and renders them as a block of key: 'value' lines
 * between two --- lines. toAigcString only calls toTargetString, so both return the same text.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each property to its PascalCase JSON key, e.g. label to Label.
 */
data class LabelModel(
    @SerializedName("ContentProducer")
    val contentProducer: String,
    @SerializedName("ContentPropagator")
    val contentPropagator: String,
    @SerializedName("Label")
    val label: String,
    @SerializedName("ProduceID")
    val produceID: String,
    @SerializedName("PropagateID")
    val propagateID: String,
    @SerializedName("ReservedCode1")
    val reservedCode1: String,
    @SerializedName("ReservedCode2")
    val reservedCode2: String
) {
    /**
     * Writes the fields in a fixed order that differs from the constructor's, each indented two
     * spaces under AIGC:. For example, label X gives the line   Label: 'X', and the result ends
     * with a newline.
     */
    fun toTargetString(): String{
        val sb = StringBuilder()
        sb.append("---\n")
        sb.append("AIGC:\n")
        sb.append("  Label: '${label}'\n")
        sb.append("  ContentProducer: '${contentProducer}'\n")
        sb.append("  ProduceID: '${produceID}'\n")
        sb.append("  ReservedCode1: '${reservedCode1}'\n")
        sb.append("  ContentPropagator: '${contentPropagator}'\n")
        sb.append("  PropagateID: '${propagateID}'\n")
        sb.append("  ReservedCode2: '${reservedCode2}'\n")
        sb.append("---\n")
        return sb.toString()
    }

    /** The same AIGC label block, under the name the generate screen uses. */
    fun toAigcString(): String = toTargetString()
}
