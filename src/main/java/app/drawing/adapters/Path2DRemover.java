/*
 * Adapts a CTPath2DImpl to a Consumer that deletes the path command at an Integer index from one
 * command list, with the fixed mode choosing the list.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DRemover implements Consumer {
   public final CTPath2DImpl impl;
   public final int mode;

   public Path2DRemover(CTPath2DImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key) {
      int mode = this.mode;
      int index = (Integer)key;
      // Here mode 0 removes close and 4 removes cubic Bézier, whereas Path2DGetter reads cubic
      // Bézier at 0. Mode 5 and every unlisted value remove a quadratic Bézier, and later commands
      // of that kind shift down by one.
      switch (mode) {
         case 0:
            this.impl.removeClose(index);
            break;
         case 1:
            this.impl.removeMoveTo(index);
            break;
         case 2:
            this.impl.removeArcTo(index);
            break;
         case 3:
            this.impl.removeLnTo(index);
            break;
         case 4:
            this.impl.removeCubicBezTo(index);
            break;
         default:
            this.impl.removeQuadBezTo(index);
      }

   }
}
