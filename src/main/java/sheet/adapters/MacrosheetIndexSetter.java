/*
 * Lets a macrosheet's conditional formatting and cols lists be overwritten by index through a
 * BiConsumer taking an Integer key and the replacement element; the stored mode chooses the list.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMacrosheetImpl;

public final class MacrosheetIndexSetter implements BiConsumer {
   public final int mode;
   public final CTMacrosheetImpl target;

   public MacrosheetIndexSetter(CTMacrosheetImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object key, Object value) {
      int currentMode = this.mode;
      int index = ((Integer)key).intValue();
      switch(currentMode) {
      case 0:
         // In mode 0 the value must be a conditional formatting element, or the cast throws.
         CTConditionalFormatting formatting = (CTConditionalFormatting)value;
         this.target.setConditionalFormattingArray(index, formatting);
         break;
      default:
         // Every other mode expects cols.
         CTCols cols = (CTCols)value;
         this.target.setColsArray(index, cols);
         break;
      }

   }
}
