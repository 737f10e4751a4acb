/*
 * Holds a message payload and its counters as read from JSON, with Gson annotations mapping
 * snake_case keys such as push_num onto the fields. The outer model carries an optional Message2,
 * a status flag and three counts; Message2 carries the message's id, status, title, content, tag
 * id and button text. Both types compare every field in equals and feed the same fields into
 * hashCode, so two instances read from identical JSON are equal.
 */
package com.qualeria.aippt.model;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageModel {
    /**
     * May be null; equals and hashCode both accept a missing message.
     */
    private final Message2 msg;

    @SerializedName("push_num")
    private final int pushNum;

    @SerializedName("share_num")
    private final int shareNum;
    /**
     * Without an annotation Gson uses the field name, so this reads the JSON key status.
     */
    private boolean status;

    @SerializedName("total_num")
    private final int totalNum;

    /**
     * Only id, title, content and buttonText have getters; status and tagId take part only in
     * equals, hashCode and toString.
     */
    public static final class Message2 {
        private final int id;

        private final int status;

        private String title;

        private String content;

        @SerializedName("tag_id")
        private final int tagId;

        @SerializedName("button_text")
        private String buttonText;

        /**
         * The three strings are checked for null here, but Gson can create instances without
         * running this constructor, so objects parsed from JSON are not covered by these checks.
         */
        public Message2(int id, int status, String title, String content, int tagId, String buttonText) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.id = id;
            this.status = status;
            this.title = title;
            this.content = content;
            this.tagId = tagId;
            this.buttonText = buttonText;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final String getContent() {
            return this.content;
        }

        public final int getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int hashCode() {
            return this.buttonText.hashCode() + A0.d_2.g(this.tagId, V.c_2.e(V.c_2.e(A0.d_2.g(this.status, Integer.hashCode(this.id) * 31, 31), 31, this.title), 31, this.content), 31);
        }

        /**
         * The text starts with "Msg(" rather than the class name and lists all six fields in
         * declaration order.
         */
        public final String toString() {
            int id = this.id;
            int status = this.status;
            String title = this.title;
            String content = this.content;
            int tagId = this.tagId;
            String buttonText = this.buttonText;
            StringBuilder builder = V.c_2.p(id, status, "Msg(id=", ", status=", ", title=");
            cn.jiguang.a.b_2.p(builder, title, ", content=", content, ", tagId=");
            builder.append(tagId);
            builder.append(", buttonText=");
            builder.append(buttonText);
            builder.append(")");
            return builder.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Message2)) {
                return false;
            }
            Message2 message2 = (Message2) obj;
            if (this.id != message2.id) {
                return false;
            }
            if (this.status != message2.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, message2.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, message2.content)) {
                return false;
            }
            if (this.tagId != message2.tagId) {
                return false;
            }
            return Intrinsics.areEqual(this.buttonText, message2.buttonText);
        }
    }

    /**
     * Takes every argument as given with no null check, since msg is allowed to be null.
     */
    public MessageModel(Message2 msg, boolean status, int pushNum, int shareNum, int totalNum) {
        this.msg = msg;
        this.status = status;
        this.pushNum = pushNum;
        this.shareNum = shareNum;
        this.totalNum = totalNum;
    }

    public final Message2 getMsg() {
        return this.msg;
    }

    /**
     * totalNum comes from the JSON key total_num; pushNum and shareNum have no getters and are
     * read only by equals, hashCode and toString.
     */
    public final int getTotalNum() {
        return this.totalNum;
    }

    public final int hashCode() {
        Message2 message = this.msg;
        return Integer.hashCode(this.totalNum) + A0.d_2.g(this.shareNum, A0.d_2.g(this.pushNum, (Boolean.hashCode(this.status) + (message == null ? 0 : message.hashCode()) * 31) * 31, 31), 31);
    }

    public final boolean isStatus() {
        return this.status;
    }

    /**
     * The message is appended through its own toString, so its fields appear nested inside this
     * text, or "null" when there is no message.
     */
    public final String toString() {
        Message2 message = this.msg;
        boolean status = this.status;
        int pushNum = this.pushNum;
        int shareNum = this.shareNum;
        int totalNum = this.totalNum;
        StringBuilder builder = new StringBuilder("MessageModel(msg=");
        builder.append(message);
        builder.append(", status=");
        builder.append(status);
        builder.append(", pushNum=");
        A0.d_2.u(builder, pushNum, ", shareNum=", shareNum, ", totalNum=");
        return A0.d_2.m(builder, totalNum, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageModel)) {
            return false;
        }
        MessageModel messageModel = (MessageModel) obj;
        // Message bodies are compared with Message2.equals, so a null msg only equals another null
        // msg.
        if (!Intrinsics.areEqual(this.msg, messageModel.msg)) {
            return false;
        }
        if (this.status != messageModel.status) {
            return false;
        }
        if (this.pushNum != messageModel.pushNum) {
            return false;
        }
        if (this.shareNum != messageModel.shareNum) {
            return false;
        }
        return this.totalNum == messageModel.totalNum;
    }
}
