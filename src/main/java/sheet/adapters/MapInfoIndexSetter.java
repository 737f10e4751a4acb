/*
 * Replaces the schema or map child at a given index of a map info element through a BiConsumer,
 * with the mode picking the list and the value cast to match.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoIndexSetter implements BiConsumer {
   public final int mode;
   public final CTMapInfoImpl target;

   public MapInfoIndexSetter(CTMapInfoImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object key, Object value) {
      int currentMode = this.mode;
      int index = ((Integer)key).intValue();
      switch(currentMode) {
      case 0:
         // Mode 0 needs a schema value; passing a map throws at the cast.
         CTSchema schema = (CTSchema)value;
         this.target.setSchemaArray(index, schema);
         break;
      default:
         CTMap map = (CTMap)value;
         this.target.setMapArray(index, map);
         break;
      }

   }
}
