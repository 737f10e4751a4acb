/*
 * Holds one page of a list response: the items, a pagination block, an unread count read from
 * unread_num, and a work type that defaults to 1. Pagination maps current_page and page_size by
 * SerializedName, and total by its field name. list has no setter, so only deserialization fills
 * it, while pagination, unread count and work type can also be set afterwards.
 */
package com.qualeria.aippt.model.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PageResult<T> {
   /**
    * Stays null when the response has no list field, so callers cannot assume an empty list.
    */
   private ArrayList<T> list;
   private PageResult.Pagination pagination;
   @SerializedName("unread_num")
   private int unreadCount;
   /**
    * The default of 1 survives only if the object is built through the implicit no-arg constructor
    * and the JSON has no workType. setWorkType and setPage overwrite it.
    */
   private int workType = 1;

   public final ArrayList<T> getList() {
      return this.list;
   }

   public final PageResult.Pagination getPagination() {
      return this.pagination;
   }

   public final int getUnreadCount() {
      return this.unreadCount;
   }

   public final int getWorkType() {
      return this.workType;
   }

   public final void setPagination(PageResult.Pagination pagination) {
      this.pagination = pagination;
   }

   public final void setUnreadCount(int unreadCount) {
      this.unreadCount = unreadCount;
   }

   public final void setWorkType(int workType) {
      this.workType = workType;
   }

   /**
    * The works screens stamp their tab's work type (WorksFragment2.page: 1 ppt, 2 read, ...) on a
    * page under this name; same as setWorkType.
    */
   public final void setPage(int workType) {
      this.workType = workType;
   }

   public static final class Pagination {
      @SerializedName("current_page")
      private final int currentPage;
      @SerializedName("page_size")
      private final int pageSize;
      private final int total;

      /**
       * The arguments are in the order total, current page, page size. For example, new
       * Pagination(45, 2, 20) means page 2 of size 20 out of 45 items.
       */
      public Pagination(int total, int currentPage, int pageSize) {
         this.total = total;
         this.currentPage = currentPage;
         this.pageSize = pageSize;
      }

      public final int getCurrentPage() {
         return this.currentPage;
      }

      public final int getPageSize() {
         return this.pageSize;
      }

      public final int getTotal() {
         return this.total;
      }
   }
}
