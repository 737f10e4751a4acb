/*
 * Serves four index operations on a map info element through one Function, with the mode choosing
 * which: reading or inserting schema children, or reading or inserting map children.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoIndexFunction implements Function {
   public final int mode;
   public final CTMapInfoImpl target;

   public MapInfoIndexFunction(CTMapInfoImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getSchemaArray(index);
      case 1:
         return this.target.insertNewSchema(index);
      case 2:
         return this.target.getMapArray(index);
      // Modes 3 and above, and negative modes, all insert a map.
      default:
         return this.target.insertNewMap(index);
      }
   }
}
