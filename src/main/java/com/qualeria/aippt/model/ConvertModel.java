/*
 * Value holder for a conversion result: a message and status string, an int type and an optional
 * list of result URLs. equals and hashCode both use all four fields, and only the URL list may be
 * null.
 */
package com.qualeria.aippt.model;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import text.StringUtils;
import util.ExceptionFormatter;

public final class ConvertModel {

    private final String message;
    private final String status;
    private final int type;
    /**
     * May be null; equals and hashCode treat a null list as a distinct value that contributes 0 to
     * the hash.
     */
    private final ArrayList<String> url;

    /**
     * Throws if message or status is null; the url list is stored as given and not copied.
     */
    public ConvertModel(String message, String status, int type, ArrayList<String> url) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(status, "status");
        this.message = message;
        this.status = status;
        this.type = type;
        this.url = url;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself as a raw ArrayList, so a caller that changes it also changes
     * what equals and hashCode see.
     */
    public final ArrayList getUrl() {
        return url;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ConvertModel)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(message, ((ConvertModel) object).message)) {
                return false;
            } else if (!Intrinsics.areEqual(status, ((ConvertModel) object).status)) {
                return false;
            } else if (type != ((ConvertModel) object).type) {
                return false;
            } else {
                return Intrinsics.areEqual(url, ((ConvertModel) object).url);
            }
        }
    }

    /**
     * The type value and both strings are folded into the hash first, and the URL list is added at
     * the end.
     */
    public final int hashCode() {
        int hash = StringUtils.mixIntHash(type, ExceptionFormatter.mixHash(message.hashCode() * 31, 31, status), 31);
        ArrayList<String> url = this.url;
        // A null list contributes 0, so two instances that differ only by null versus an empty
        // list can still differ in hash.
        return hash + (url == null ? 0 : url.hashCode());
    }

    public final String toString() {
        String message = this.message;
        String status = this.status;
        int type = this.type;
        ArrayList<String> url = this.url;
        StringBuilder builder = cn.jiguang.a.b_2.f("ConvertModel(message=", message, ", status=", status, ", type=");
        builder.append(type);
        builder.append(", url=");
        builder.append(url);
        builder.append(")");
        return builder.toString();
    }
}
