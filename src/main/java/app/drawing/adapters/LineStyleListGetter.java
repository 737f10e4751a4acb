/*
 * Adapts a CTLineStyleListImpl to a Function over its line entries. Mode 0 returns the line at an
 * Integer index, and any other mode inserts a new line at that index and returns it.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

public final class LineStyleListGetter implements Function {
   public final CTLineStyleListImpl impl;
   public final int mode;

   public LineStyleListGetter(CTLineStyleListImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      int index = (Integer)key;
      // In the insert mode, the line that was at the index and every line after it move up by one
      // position.
      switch (mode) {
         case 0:
            return this.impl.getLnArray(index);
      }

      return this.impl.insertNewLn(index);
   }
}
