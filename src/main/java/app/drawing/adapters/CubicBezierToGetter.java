/*
 * Adapts a CTPath2DCubicBezierToImpl to a Function over its point list. Mode 0 returns the
 * existing point at the Integer index, and any other mode inserts a new point there and returns
 * it.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;

public final class CubicBezierToGetter implements Function {
   public final CTPath2DCubicBezierToImpl impl;
   public final int mode;

   public CubicBezierToGetter(CTPath2DCubicBezierToImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      // The key is unboxed here, so a null or non-Integer key throws before any point is read or
      // inserted.
      int index = (Integer)key;
      switch (mode) {
         case 0:
            return this.impl.getPtArray(index);
      }

      return this.impl.insertNewPt(index);
   }
}
