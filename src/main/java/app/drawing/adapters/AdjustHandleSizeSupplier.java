/*
 * Supplies, as a boxed Integer, the current element count of one adjust-handle list: the polar
 * list when mode is 0, and the XY list for every other mode.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleSizeSupplier implements Supplier {
   public final CTAdjustHandleListImpl impl;
   public final int mode;

   public AdjustHandleSizeSupplier(CTAdjustHandleListImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      // The mode is final, so one instance always reports the same list, and the count reflects
      // the list as it is at each call.
      int mode = this.mode;
      switch (mode) {
         case 0:
            return this.impl.sizeOfAhPolarArray();
      }

      return this.impl.sizeOfAhXYArray();
   }
}
