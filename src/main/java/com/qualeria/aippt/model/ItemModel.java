/*
 * Value holder for a selectable list item: an id, its text and a selected flag. equals compares
 * all three fields and hashCode reads the same three.
 */
package com.qualeria.aippt.model;


import kotlin.jvm.internal.Intrinsics;
import util.ExceptionFormatter;

public final class ItemModel {

    private int id;
    private String content;
    /**
     * The flag is part of equals and hashCode, so an item that is selected and one that is not
     * never compare equal.
     */
    private boolean isSelected;

    /**
     * Throws if content is null; any int id is accepted.
     */
    public ItemModel(int id, String content, boolean isSelected) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.content = content;
        this.isSelected = isSelected;
    }

    public final String getContent() {
        return content;
    }

    public final int getId() {
        return id;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ItemModel)) {
            return false;
        } else {
            if (id != ((ItemModel) object).id) {
                return false;
            } else if (!Intrinsics.areEqual(content, ((ItemModel) object).content)) {
                return false;
            } else {
                return isSelected == ((ItemModel) object).isSelected;
            }
        }
    }

    /**
     * The id and content are folded into the hash first, then Boolean.hashCode adds 1231 when the
     * item is selected or 1237 when it is not.
     */
    public final int hashCode() {
        int hash = ExceptionFormatter.mixHash(Integer.hashCode(id) * 31, 31, content);
        return Boolean.hashCode(isSelected) + hash;
    }

    public final String toString() {
        int id = this.id;
        String content = this.content;
        boolean isSelected = this.isSelected;
        StringBuilder builder = cn.jiguang.a.b_2.e(id, "ItemModel(id=", ", content=", content, ", isSelected=");
        builder.append(isSelected);
        builder.append(")");
        return builder.toString();
    }
}
