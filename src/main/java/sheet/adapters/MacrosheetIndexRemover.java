/*
 * Turns removal by index on a macrosheet into a Consumer of Integer: mode 0 deletes a conditional
 * formatting entry, and any other mode deletes a cols entry.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMacrosheetImpl;

public final class MacrosheetIndexRemover implements Consumer {
   public final int mode;
   public final CTMacrosheetImpl target;

   public MacrosheetIndexRemover(CTMacrosheetImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object arg) {
      int currentMode = this.mode;
      // A null or non-Integer argument throws here before anything is removed.
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         this.target.removeConditionalFormatting(index);
         break;
      default:
         this.target.removeCols(index);
         break;
      }

   }
}
