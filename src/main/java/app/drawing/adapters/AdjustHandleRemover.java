/*
 * Adapts a CTAdjustHandleListImpl to a Consumer that deletes the handle at an Integer index: from
 * the polar list in mode 0, and from the XY list in any other mode.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleRemover implements Consumer {
   public final CTAdjustHandleListImpl impl;
   public final int mode;

   public AdjustHandleRemover(CTAdjustHandleListImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key) {
      int mode = this.mode;
      // A null key fails unboxing with NullPointerException, and a non-Integer key fails the cast,
      // before any list is touched.
      int index = (Integer)key;
      switch (mode) {
         case 0:
            this.impl.removeAhPolar(index);
            return;
      }

      this.impl.removeAhXY(index);
   }
}
