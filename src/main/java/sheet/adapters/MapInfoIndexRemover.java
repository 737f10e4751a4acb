/*
 * Removes the schema (mode 0) or map (any other mode) child at an Integer index from a map info
 * element, exposed as a Consumer.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoIndexRemover implements Consumer {
   public final int mode;
   public final CTMapInfoImpl target;

   public MapInfoIndexRemover(CTMapInfoImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object arg) {
      int currentMode = this.mode;
      // Here mode 1 means map, unlike the four-way map info function, where mode 1 inserts a
      // schema.
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         this.target.removeSchema(index);
         break;
      default:
         this.target.removeMap(index);
         break;
      }

   }
}
