/*
 * Immutable value holder for a benefit notice: an optional nested Message2 and a display flag,
 * with JSON keys mapped for Gson through SerializedName. Both classes supply field-by-field
 * equals, hashCode and toString, so two instances built from the same data compare equal. The
 * outer class is the only one that allows its reference field to be null, and each of its three
 * methods checks for that case before using message.
 */
package com.qualeria.aippt.model;



import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import util.ExceptionFormatter;

public final class BenefitModel {

    /**
     * May be null, because the constructor does not check it; equals, hashCode and toString all
     * handle that case.
     */
    private final Message2 message;
    /**
     * Gson reads this flag from the JSON key show_status, not from the Java field name.
     */
    @SerializedName(value = "show_status")
    private final boolean showStatus;

    public BenefitModel(Message2 message, boolean showStatus) {
        this.message = message;
        this.showStatus = showStatus;
    }

    public final Message2 getMessage() {
        return message;
    }

    public final boolean getShowStatus() {
        return showStatus;
    }

    /**
     * Compares message with the null-safe Intrinsics.areEqual before the flag, so two instances
     * that both have a null message and the same flag are equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BenefitModel)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(message, ((BenefitModel) object).message)) {
                return false;
            } else {
                return showStatus == ((BenefitModel) object).showStatus;
            }
        }
    }

    /**
     * A null message adds 0 before the multiply by 31, so a null message with showStatus true
     * hashes to 0 * 31 + Boolean.hashCode(true) = 1231.
     */
    public final int hashCode() {
        Message2 message = this.message;
        int hash = (message == null ? 0 : message.hashCode()) * 31;
        return Boolean.hashCode(showStatus) + hash;
    }

    public final String toString() {
        Message2 message = this.message;
        boolean showStatus = this.showStatus;
        // A null message prints as the text "null", because string concatenation does that for
        // null references.
        return "BenefitModel(message=" + message + ", showStatus=" + showStatus + ")";
    }

    /**
     * Nested record for one benefit message; equals, hashCode and toString cover all eight fields,
     * while only buttonText, content and title have getters.
     */
    public final static class Message2 {

        /**
         * The snake_case JSON keys button_text, created_at and tag_id map to these camelCase
         * fields through SerializedName.
         */
        @SerializedName(value = "button_text")
        private final String buttonText;
        private final String content;
        @SerializedName(value = "created_at")
        private final String createdAt;
        private final int id;
        private final int status;
        @SerializedName(value = "tag_id")
        private final int tagId;
        private final String title;
        private final int type;

        /**
         * Throws if buttonText, content, createdAt or title is null; the four int fields accept
         * any value, zero and negatives included.
         */
        public Message2(String buttonText, String content, String createdAt, int id, int status, int tagId, String title, int type) {
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            Intrinsics.checkNotNullParameter(title, "title");
            this.buttonText = buttonText;
            this.content = content;
            this.createdAt = createdAt;
            this.id = id;
            this.status = status;
            this.tagId = tagId;
            this.title = title;
            this.type = type;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final String getContent() {
            return content;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Checks the fields in declaration order and returns false at the first mismatch, so it
         * returns true only when all eight fields match.
         */
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Message2)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(buttonText, ((Message2) object).buttonText)) {
                    return false;
                } else if (!Intrinsics.areEqual(content, ((Message2) object).content)) {
                    return false;
                } else if (!Intrinsics.areEqual(createdAt, ((Message2) object).createdAt)) {
                    return false;
                } else if (id != ((Message2) object).id) {
                    return false;
                } else if (status != ((Message2) object).status) {
                    return false;
                } else if (tagId != ((Message2) object).tagId) {
                    return false;
                } else if (!Intrinsics.areEqual(title, ((Message2) object).title)) {
                    return false;
                } else {
                    if (type != ((Message2) object).type) {
                        return false;
                    }
                    return true;
                }
            }
        }

        public final int hashCode() {
            // Reads the same eight fields that equals compares, so equal messages give equal
            // hashes; buttonText.hashCode() is called directly, relying on the constructor's
            // non-null check.
            return Integer.hashCode(type) + ExceptionFormatter.mixHash(StringUtils.mixIntHash(tagId, StringUtils.mixIntHash(status, StringUtils.mixIntHash(id, ExceptionFormatter.mixHash(ExceptionFormatter.mixHash(buttonText.hashCode() * 31, 31, content), 31, createdAt), 31), 31), 31), 31, title);
        }

        public final String toString() {
            String buttonText = this.buttonText;
            String content = this.content;
            String createdAt = this.createdAt;
            int id = this.id;
            int status = this.status;
            int tagId = this.tagId;
            String title = this.title;
            int type = this.type;
            // The printed text starts with "Message(" rather than the class name, and fields
            // follow in declaration order.
            StringBuilder builder = cn.jiguang.a.b_2.f("Message(buttonText=", buttonText, ", content=", content, ", createdAt=");
            StringUtils.appendStringThenInt(builder, createdAt, ", id=", id, ", status=");
            StringUtils.appendIntPair(builder, status, ", tagId=", tagId, ", title=");
            builder.append(title);
            builder.append(", type=");
            builder.append(type);
            builder.append(")");
            return builder.toString();
        }
    }
}
