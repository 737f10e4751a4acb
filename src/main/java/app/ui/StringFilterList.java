/*
 * ArrayList subclass whose lookup and object removal, namely contains, indexOf, lastIndexOf and
 * remove(Object), depend on a mode fixed at construction; any mode other than 0 behaves like a
 * plain ArrayList.
 */
package app.ui;

import java.util.ArrayList;

// In mode 0 only strings (or null) are looked up; other objects are never found.
public final class StringFilterList extends ArrayList {
   public final int mode;

   public StringFilterList(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public boolean contains(Object element) {
      switch (this.mode) {
         case 0:
            // Adding is not filtered, so a non-String element can be stored yet never found or
            // removed by object in mode 0.
            if (element != null && !(element instanceof String)) {
               return false;
            }
            // The cast passes for null, so a null argument is still searched and matches a stored
            // null.
            return super.contains((String) element);
         default:
            return super.contains(element);
      }
   }

   @Override
   public int indexOf(Object element) {
      switch (this.mode) {
         case 0:
            if (element != null && !(element instanceof String)) {
               return -1;
            }
            return super.indexOf((String) element);
         default:
            return super.indexOf(element);
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      switch (this.mode) {
         case 0:
            if (element != null && !(element instanceof String)) {
               return -1;
            }
            return super.lastIndexOf((String) element);
         default:
            return super.lastIndexOf(element);
      }
   }

   @Override
   public boolean remove(Object element) {
      switch (this.mode) {
         case 0:
            if (element != null && !(element instanceof String)) {
               // remove(int) is not overridden, so removal by index works in every mode.
               return false;
            }
            return super.remove((String) element);
         default:
            return super.remove(element);
      }
   }
}
