/*
 * Holds one optional string read from the JSON key raw_text.
 */
package com.qualeria.aippt.model;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RawTextModel {
    @SerializedName("raw_text")
    private final String rawText;

    /**
     * No null check, so rawText may be null.
     */
    public RawTextModel(String rawText) {
        this.rawText = rawText;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final int hashCode() {
        String rawText = this.rawText;
        // A null text hashes to 0, and equals treats two null texts as equal, which keeps the two
        // methods consistent.
        if (rawText == null) {
            return 0;
        }
        return rawText.hashCode();
    }

    public final String toString() {
        return A0.d_2.z("RawTextModel(rawText=", this.rawText, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawTextModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.rawText, ((RawTextModel) obj).rawText);
    }
}
