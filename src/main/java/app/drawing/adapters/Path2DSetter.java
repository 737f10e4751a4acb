/*
 * Adapts a CTPath2DImpl to a BiConsumer that replaces the path command at an Integer index in one
 * command list with the given value. The fixed mode picks both the list and the type the value is
 * cast to.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSetter implements BiConsumer {
   public final int mode;
   public final CTPath2DImpl impl;

   public Path2DSetter(CTPath2DImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key, Object value) {
      int mode = this.mode;
      int index = (Integer)key;
      // The mode order is close, move-to, cubic Bézier, arc-to, line-to, then quadratic Bézier for
      // 5 and anything else. This differs from Path2DRemover, where 2 is arc-to and 4 is cubic
      // Bézier. A value of the wrong command type throws ClassCastException before the path is
      // changed.
      switch (mode) {
         case 0:
            CTPath2DClose close = (CTPath2DClose)value;
            this.impl.setCloseArray(index, close);
            // Each case ends in break, so exactly one list is written per call.
            break;
         case 1:
            CTPath2DMoveTo moveTo = (CTPath2DMoveTo)value;
            this.impl.setMoveToArray(index, moveTo);
            break;
         case 2:
            CTPath2DCubicBezierTo cubicBezTo = (CTPath2DCubicBezierTo)value;
            this.impl.setCubicBezToArray(index, cubicBezTo);
            break;
         case 3:
            CTPath2DArcTo arcTo = (CTPath2DArcTo)value;
            this.impl.setArcToArray(index, arcTo);
            break;
         case 4:
            CTPath2DLineTo lnTo = (CTPath2DLineTo)value;
            this.impl.setLnToArray(index, lnTo);
            break;
         default:
            CTPath2DQuadBezierTo quadBezTo = (CTPath2DQuadBezierTo)value;
            this.impl.setQuadBezToArray(index, quadBezTo);
      }

   }
}
