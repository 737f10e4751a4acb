/*
 * Immutable pair of an int status code and a content string. The constructor throws if content is
 * null, and equality and hashing use both fields.
 */
package com.qualeria.aippt.model;

import kotlin.jvm.internal.Intrinsics;

public final class StatusModel {

    private final String content;
    private final int status;

    public StatusModel(int status, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.status = status;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusModel)) {
            return false;
        }
        StatusModel statusModel = (StatusModel) other;
        return this.status == statusModel.status && Intrinsics.areEqual(this.content, statusModel.content);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // The hash is status*31 + h(content). For example, status 1 with content "a" gives 31+97 =
        // 128.
        return this.content.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return "StatusModel(status=" + this.status + ", content=" + this.content + ")";
    }
}
