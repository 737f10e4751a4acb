/*
 * Holds a seven-field content label and renders it as a text block in YAML style under an AIGC
 * heading, enclosed in "---" lines. Gson maps each field from a capitalized JSON key that matches
 * the rendered label names. All seven strings are required non-null, and equals, hashCode and
 * toString cover every field.
 */
package com.qualeria.aippt.model;



import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import util.ExceptionFormatter;

public final class LabelModel {

    /**
     * The JSON keys are capitalized, such as ContentProducer and Label, and toAigcString uses the
     * same spellings as its line labels.
     */
    @SerializedName(value = "ContentProducer")
    private final String contentProducer;
    @SerializedName(value = "ContentPropagator")
    private final String contentPropagator;
    @SerializedName(value = "Label")
    private final String label;
    @SerializedName(value = "ProduceID")
    private final String produceID;
    @SerializedName(value = "PropagateID")
    private final String propagateID;
    @SerializedName(value = "ReservedCode1")
    private final String reservedCode1;
    @SerializedName(value = "ReservedCode2")
    private final String reservedCode2;

    /**
     * Throws if any of the seven strings is null, so toAigcString never prints the text "null" for
     * an instance built here.
     */
    public LabelModel(String contentProducer, String contentPropagator, String label, String produceID, String propagateID, String reservedCode1, String reservedCode2) {
        Intrinsics.checkNotNullParameter(contentProducer, "contentProducer");
        Intrinsics.checkNotNullParameter(contentPropagator, "contentPropagator");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(produceID, "produceID");
        Intrinsics.checkNotNullParameter(propagateID, "propagateID");
        Intrinsics.checkNotNullParameter(reservedCode1, "reservedCode1");
        Intrinsics.checkNotNullParameter(reservedCode2, "reservedCode2");
        this.contentProducer = contentProducer;
        this.contentPropagator = contentPropagator;
        this.label = label;
        this.produceID = produceID;
        this.propagateID = propagateID;
        this.reservedCode1 = reservedCode1;
        this.reservedCode2 = reservedCode2;
    }

    /**
     * Each value is placed between single quotes exactly as stored, with no escaping, on a line
     * indented by two spaces; a label of X gives the line "  Label: 'X'" and a newline.
     */
    public final String toAigcString() {
        String labelLine = "  Label: '" + this.label + "'\n";
        String producerLine = "  ContentProducer: '" + this.contentProducer + "'\n";
        String produceIdLine = "  ProduceID: '" + this.produceID + "'\n";
        String reservedCode1Line = "  ReservedCode1: '" + this.reservedCode1 + "'\n";
        String propagatorLine = "  ContentPropagator: '" + this.contentPropagator + "'\n";
        String propagateIdLine = "  PropagateID: '" + this.propagateID + "'\n";
        String reservedCode2Line = "  ReservedCode2: '" + this.reservedCode2 + "'\n";
        // The line order is Label, ContentProducer, ProduceID, ReservedCode1, ContentPropagator,
        // PropagateID, ReservedCode2, which differs from the field order, and the whole block
        // begins "---\nAIGC:\n" and ends "---\n".
        String result = "---\nAIGC:\n" + labelLine + producerLine + produceIdLine + reservedCode1Line + propagatorLine + propagateIdLine + reservedCode2Line + "---\n";
        // Concatenation never yields null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Compares the seven strings in declaration order with the null-safe areEqual and returns
     * false at the first mismatch.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LabelModel)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(contentProducer, ((LabelModel) object).contentProducer)) {
                return false;
            } else if (!Intrinsics.areEqual(contentPropagator, ((LabelModel) object).contentPropagator)) {
                return false;
            } else if (!Intrinsics.areEqual(label, ((LabelModel) object).label)) {
                return false;
            } else if (!Intrinsics.areEqual(produceID, ((LabelModel) object).produceID)) {
                return false;
            } else if (!Intrinsics.areEqual(propagateID, ((LabelModel) object).propagateID)) {
                return false;
            } else if (!Intrinsics.areEqual(reservedCode1, ((LabelModel) object).reservedCode1)) {
                return false;
            } else {
                return Intrinsics.areEqual(reservedCode2, ((LabelModel) object).reservedCode2);
            }
        }
    }

    public final int hashCode() {
        // Folds contentProducer through reservedCode1 in declaration order and adds
        // reservedCode2's hash last, so every field that equals compares also feeds the hash.
        return this.reservedCode2.hashCode() + ExceptionFormatter.mixHash(ExceptionFormatter.mixHash(ExceptionFormatter.mixHash(ExceptionFormatter.mixHash(ExceptionFormatter.mixHash(this.contentProducer.hashCode() * 31, 31, this.contentPropagator), 31, this.label), 31, this.produceID), 31, this.propagateID), 31, this.reservedCode1);
    }

    public final String toString() {
        String contentProducer = this.contentProducer;
        String contentPropagator = this.contentPropagator;
        String label = this.label;
        String produceID = this.produceID;
        String propagateID = this.propagateID;
        String reservedCode1 = this.reservedCode1;
        String reservedCode2 = this.reservedCode2;
        // Fields are printed in declaration order, which differs from the line order of
        // toAigcString.
        StringBuilder builder = cn.jiguang.a.b_2.f("LabelModel(contentProducer=", contentProducer, ", contentPropagator=", contentPropagator, ", label=");
        cn.jiguang.a.b_2.p(builder, label, ", produceID=", produceID, ", propagateID=");
        cn.jiguang.a.b_2.p(builder, propagateID, ", reservedCode1=", reservedCode1, ", reservedCode2=");
        return StringUtils.appendAndBuild(builder, reservedCode2, ")");
    }
}
