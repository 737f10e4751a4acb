/*
 * Gson-mapped value made of a nested DeltaModel, whose only field is content, and a finishReason
 * string read from the JSON key finish_reason. Both levels are nullable, so a reader reaching the
 * text through getDelta().getContent() must null-check the delta and then its content. Equality
 * and hashing are null-safe over all fields and nest into DeltaModel.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StreamModel {

    private final DeltaModel delta;

    @SerializedName("finish_reason")
    private final String finishReason;

    /**
     * Holds only the content string, which binds to a JSON key spelled content. A null content
     * hashes to 0.
     */
    public static final class DeltaModel {

        private final String content;

        public DeltaModel(String content) {
            this.content = content;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeltaModel)) {
                return false;
            }
            return Intrinsics.areEqual(this.content, ((DeltaModel) other).content);
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final int hashCode() {
            String content = this.content;
            if (content == null) {
                return 0;
            }
            return content.hashCode();
        }

        @Override
        public final String toString() {
            return "DeltaModel(content=" + this.content + ")";
        }
    }

    /**
     * There are no null checks, so either field may be null; for example, an item can carry a
     * finish_reason with no delta.
     */
    public StreamModel(DeltaModel delta, String finishReason) {
        this.delta = delta;
        this.finishReason = finishReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamModel)) {
            return false;
        }
        StreamModel streamModel = (StreamModel) other;
        return Intrinsics.areEqual(this.delta, streamModel.delta) && Intrinsics.areEqual(this.finishReason, streamModel.finishReason);
    }

    public final DeltaModel getDelta() {
        return this.delta;
    }

    public final String getFinishReason() {
        return this.finishReason;
    }

    @Override
    public final int hashCode() {
        DeltaModel delta = this.delta;
        // The hash is h(delta)*31 + h(finishReason), with nulls counting as 0. With a null delta,
        // the hash is just the finishReason hash.
        int hashDelta = (delta == null ? 0 : delta.hashCode()) * 31;
        String finishReason = this.finishReason;
        return hashDelta + (finishReason != null ? finishReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        DeltaModel delta = this.delta;
        String finishReason = this.finishReason;
        StringBuilder sb = new StringBuilder("StreamModel(delta=");
        sb.append(delta);
        sb.append(", finishReason=");
        sb.append(finishReason);
        sb.append(")");
        return sb.toString();
    }
}
