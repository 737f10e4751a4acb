/*
 * Immutable page descriptor read from JSON, where current_page and page_size map onto camel-case
 * fields and total keeps its own name. Two instances are equal only when all three numbers match.
 */
package com.qualeria.aippt.model;


import com.google.gson.annotations.SerializedName;
public final class Pagination {
    @SerializedName("current_page")
    private final int currentPage;

    @SerializedName("page_size")
    private final int pageSize;
    /**
     * The class exposes no getters; its numbers are read only by equals, hashCode and toString.
     */
    private final int total;

    public Pagination(int currentPage, int pageSize, int total) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.total = total;
    }

    public final int hashCode() {
        // Draws on all three fields, the same ones equals compares, so equal pages hash alike.
        return Integer.hashCode(this.total) + A0.d_2.g(this.pageSize, Integer.hashCode(this.currentPage) * 31, 31);
    }

    public final String toString() {
        int currentPage = this.currentPage;
        int pageSize = this.pageSize;
        return A0.d_2.m(V.c_2.p(currentPage, pageSize, "Pagination(currentPage=", ", pageSize=", ", total="), this.total, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pagination)) {
            return false;
        }
        Pagination pagination = (Pagination) obj;
        if (this.currentPage != pagination.currentPage) {
            return false;
        }
        if (this.pageSize != pagination.pageSize) {
            return false;
        }
        return this.total == pagination.total;
    }
}
