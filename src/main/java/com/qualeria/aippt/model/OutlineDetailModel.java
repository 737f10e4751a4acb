/*
 * Immutable pair of an int type and a non-null title read from the JSON key level_title; two
 * instances are equal only when both match.
 */
package com.qualeria.aippt.model;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OutlineDetailModel {
    @SerializedName("level_title")
    private final String levelTitle;
    private final int type;

    public OutlineDetailModel(int type, String levelTitle) {
        // Only the title is checked; type has no range restriction.
        Intrinsics.checkNotNullParameter(levelTitle, "levelTitle");
        this.type = type;
        this.levelTitle = levelTitle;
    }

    public final int hashCode() {
        // type times 31 plus the title's hash, e.g. type 2 with an empty title gives 62.
        return this.levelTitle.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    public final String toString() {
        return "OutlineDetailModel(type=" + this.type + ", levelTitle=" + this.levelTitle + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineDetailModel)) {
            return false;
        }
        OutlineDetailModel outlineDetailModel = (OutlineDetailModel) obj;
        if (this.type != outlineDetailModel.type) {
            return false;
        }
        return Intrinsics.areEqual(this.levelTitle, outlineDetailModel.levelTitle);
    }
}
