/*
 * Immutable result holding a list of RecommendLogModel items, a Pagination value and an int type,
 * compared and hashed over all three. The constructor rejects a null pagination but accepts a null
 * list, so getList() can return null. Only the list has a getter here.
 */
package com.qualeria.aippt.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReadNotesModel {

    private final List<RecommendLogModel> list;

    private final Pagination pagination;
    private final int type;

    public ReadNotesModel(List<RecommendLogModel> list, Pagination pagination, int type) {
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        this.list = list;
        this.pagination = pagination;
        this.type = type;
    }

    public final List<RecommendLogModel> getList() {
        return this.list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadNotesModel)) {
            return false;
        }
        ReadNotesModel readNotesModel = (ReadNotesModel) other;
        return Intrinsics.areEqual(this.list, readNotesModel.list) && Intrinsics.areEqual(this.pagination, readNotesModel.pagination) && this.type == readNotesModel.type;
    }

    @Override
    public final int hashCode() {
        List<RecommendLogModel> list = this.list;
        // The hash is (h(list)*31 + h(pagination))*31 + type, with a null list counting as 0. For
        // example, a null list, a pagination hash of 2 and type 1 give 2*31+1 = 63.
        return Integer.hashCode(this.type) + ((this.pagination.hashCode() + ((list == null ? 0 : list.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        List<RecommendLogModel> list = this.list;
        Pagination pagination = this.pagination;
        int type = this.type;
        StringBuilder sb = new StringBuilder("ReadNotesModel(list=");
        sb.append(list);
        sb.append(", pagination=");
        sb.append(pagination);
        sb.append(", type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
