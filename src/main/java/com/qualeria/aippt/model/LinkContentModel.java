/*
 * Value holder for one possibly null content string, with null-aware equals and hashCode.
 */
package com.qualeria.aippt.model;


import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class LinkContentModel {

    private final String content;

    /**
     * No null check here, so content may be null.
     */
    public LinkContentModel(String str) {
        this.content = str;
    }

    public final String getContent() {
        return content;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LinkContentModel)) {
            return false;
        } else {
            return Intrinsics.areEqual(content, ((LinkContentModel) object).content);
        }
    }

    /**
     * A null content hashes to 0, matching equals, which treats two null contents as equal.
     */
    public final int hashCode() {
        String content = this.content;
        if (content == null) {
            return 0;
        } else {
            return content.hashCode();
        }
    }

    public final String toString() {
        return StringUtils.wrap("LinkContentModel(content=", content, ")");
    }
}
