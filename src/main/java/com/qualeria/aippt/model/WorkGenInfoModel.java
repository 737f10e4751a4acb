/*
 * Immutable wrapper for one nullable string read from the JSON key gen_id and exposed by
 * getGenId(). Equality is a null-safe comparison of that string.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WorkGenInfoModel {

    @SerializedName("gen_id")
    private final String genId;

    public WorkGenInfoModel(String genId) {
        this.genId = genId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenInfoModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.genId, ((WorkGenInfoModel) other).genId);
    }

    public final String getGenId() {
        return this.genId;
    }

    @Override
    public final int hashCode() {
        String genId = this.genId;
        if (genId == null) {
            return 0;
        }
        // A null genId hashes to 0; otherwise the string's own hash is used, so "a" gives 97.
        return genId.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkGenInfoModel(genId=" + this.genId + ")";
    }
}
