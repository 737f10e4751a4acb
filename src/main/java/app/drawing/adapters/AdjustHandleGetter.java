/*
 * Adapts a CTAdjustHandleListImpl to a Function from an Integer index to an adjust-handle element.
 * The mode is fixed at construction and picks one of four operations on the polar and XY handle
 * lists.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleGetter implements Function {
   public final CTAdjustHandleListImpl impl;
   public final int mode;

   public AdjustHandleGetter(CTAdjustHandleListImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      int index = (Integer)key;
      // Modes 0 and 2 read the existing polar or XY handle at the index, and mode 1 inserts a new
      // polar handle there. Mode 3, like any other unlisted value, falls through to inserting a
      // new XY handle.
      switch (mode) {
         case 0:
            return this.impl.getAhPolarArray(index);
         case 1:
            return this.impl.insertNewAhPolar(index);
         case 2:
            return this.impl.getAhXYArray(index);
      }

      return this.impl.insertNewAhXY(index);
   }
}
