/*
 * Adapts a CTAdjustHandleListImpl to a BiConsumer that replaces the adjust handle at an Integer
 * index with the given value. It writes to the polar list in mode 0 and to the XY list otherwise.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleSetter implements BiConsumer {
   public final int mode;
   public final CTAdjustHandleListImpl impl;

   public AdjustHandleSetter(CTAdjustHandleListImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key, Object value) {
      int mode = this.mode;
      int index = (Integer)key;
      // The value's type must match the list the mode picks: mode 0 casts to CTPolarAdjustHandle
      // and every other mode to CTXYAdjustHandle. A mismatch throws ClassCastException before
      // anything is written.
      switch (mode) {
         case 0:
            CTPolarAdjustHandle polarHandle = (CTPolarAdjustHandle)value;
            this.impl.setAhPolarArray(index, polarHandle);
            return;
      }

      CTXYAdjustHandle xyHandle = (CTXYAdjustHandle)value;
      this.impl.setAhXYArray(index, xyHandle);
   }
}
