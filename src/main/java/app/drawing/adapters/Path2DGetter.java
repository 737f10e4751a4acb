/*
 * Adapts a CTPath2DImpl to a Function that reads or inserts one path command at an Integer index
 * within that command kind's own list. The fixed mode chooses close, move-to, arc-to, line-to,
 * cubic Bézier or quadratic Bézier. Each kind is a separate list, so an index counts only commands
 * of that kind.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DGetter implements Function {
   public final int mode;
   public final CTPath2DImpl impl;

   public Path2DGetter(CTPath2DImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      int index = (Integer)key;
      // Read and insert modes are mostly adjacent, but cubic Bézier is read at 0 and inserted at
      // 9.
      switch (mode) {
         case 0:
            return this.impl.getCubicBezToArray(index);
         case 1:
            return this.impl.getCloseArray(index);
         case 2:
            return this.impl.insertNewClose(index);
         case 3:
            return this.impl.getMoveToArray(index);
         case 4:
            return this.impl.insertNewMoveTo(index);
         case 5:
            return this.impl.getArcToArray(index);
         case 6:
            return this.impl.insertNewArcTo(index);
         case 7:
            return this.impl.getLnToArray(index);
         case 8:
            return this.impl.insertNewLnTo(index);
         case 9:
            return this.impl.insertNewCubicBezTo(index);
         case 10:
            return this.impl.getQuadBezToArray(index);
      }

      // Mode 11 and every value outside 0 to 10 insert a quadratic Bézier command, so an unknown
      // mode adds to the path instead of failing.
      return this.impl.insertNewQuadBezTo(index);
   }
}
