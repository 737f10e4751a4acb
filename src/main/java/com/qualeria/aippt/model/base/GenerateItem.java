/*
 * Pairs an int type code with a payload object: the type is fixed at construction, while the
 * payload can be replaced later through setData. The ItemType annotation lists the codes, 1001
 * through 1010, each one distinct. Its nested constants class repeats the same values, and the
 * Companion field gives access to them.
 */
package com.qualeria.aippt.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class GenerateItem {
   private Object data;
   private int type;

   /**
    * The annotation is not checked here, so any int is stored as given, and data may be null.
    */
   public GenerateItem(@ItemType int type, Object data) {
      this.type = type;
      this.data = data;
   }

   public final Object getData() {
      return this.data;
   }

   public final int getType() {
      return this.type;
   }

   public final void setData(Object data) {
      this.data = data;
   }

   @Retention(RetentionPolicy.RUNTIME)
   public @interface ItemType {
      int ITEM_GENERATE_AUDIO = 1009;
      int ITEM_GENERATE_END = 1002;
      int ITEM_GENERATE_H1 = 1004;
      int ITEM_GENERATE_H2 = 1005;
      int ITEM_GENERATE_H3 = 1006;
      int ITEM_GENERATE_H4 = 1007;
      int ITEM_GENERATE_H5 = 1008;
      int ITEM_GENERATE_SMART_PROGRESS = 1010;
      int ITEM_GENERATE_TEMPLATE = 1003;
      int ITEM_GENERATE_THINK = 1001;
      /**
       * Companion holds the single ItemTypeConstants instance. Its fields match the interface
       * constants one for one, so a code changed in one place must be changed in the other too.
       */
      ItemTypeConstants Companion = ItemTypeConstants.$$INSTANCE;

      final class ItemTypeConstants {
         public static final int ITEM_GENERATE_AUDIO = 1009;
         public static final int ITEM_GENERATE_END = 1002;
         public static final int ITEM_GENERATE_H1 = 1004;
         public static final int ITEM_GENERATE_H2 = 1005;
         public static final int ITEM_GENERATE_H3 = 1006;
         public static final int ITEM_GENERATE_H4 = 1007;
         public static final int ITEM_GENERATE_H5 = 1008;
         public static final int ITEM_GENERATE_SMART_PROGRESS = 1010;
         public static final int ITEM_GENERATE_TEMPLATE = 1003;
         public static final int ITEM_GENERATE_THINK = 1001;
         static final ItemTypeConstants $$INSTANCE = new ItemTypeConstants();

         private ItemTypeConstants() {
         }
      }
   }
}
