/*
 * Immutable holder of three strings: content, content_expansion and content_polishing. With no
 * @SerializedName, the underscore field names serve as the JSON keys, and the getters keep the
 * underscores. Equality and hashing use all three in declaration order.
 */
package com.qualeria.aippt.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubJsonModel {

    private final String content;

    private final String content_expansion;

    private final String content_polishing;

    /**
     * The constructor throws if any argument is null. The argument order is content, then
     * expansion, then polishing, and swapping two of them still compiles because all are strings.
     */
    public SubJsonModel(String content, String content_expansion, String content_polishing) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(content_expansion, "content_expansion");
        Intrinsics.checkNotNullParameter(content_polishing, "content_polishing");
        this.content = content;
        this.content_expansion = content_expansion;
        this.content_polishing = content_polishing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubJsonModel)) {
            return false;
        }
        SubJsonModel subJsonModel = (SubJsonModel) other;
        return Intrinsics.areEqual(this.content, subJsonModel.content) && Intrinsics.areEqual(this.content_expansion, subJsonModel.content_expansion) && Intrinsics.areEqual(this.content_polishing, subJsonModel.content_polishing);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getContent_expansion() {
        return this.content_expansion;
    }

    public final String getContent_polishing() {
        return this.content_polishing;
    }

    @Override
    public final int hashCode() {
        // The hash is (h(content)*31 + h(content_expansion))*31 + h(content_polishing). For "a",
        // "b" and "c" that is (97*31+98)*31+99 = 96354.
        return this.content_polishing.hashCode() + ((this.content.hashCode() * 31 + this.content_expansion.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String content = this.content;
        String contentExpansion = this.content_expansion;
        return "SubJsonModel(content=" + content + ", content_expansion=" + contentExpansion + ", content_polishing=" + this.content_polishing + ")";
    }
}
