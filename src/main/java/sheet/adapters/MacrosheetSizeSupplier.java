/*
 * Supplies the size of a macrosheet's conditional formatting list (mode 0) or cols list (any other
 * mode) as an autoboxed Integer, using the same mode numbering as the macrosheet index remover and
 * setter.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMacrosheetImpl;

public final class MacrosheetSizeSupplier implements Supplier {
   public final int mode;
   public final CTMacrosheetImpl target;

   public MacrosheetSizeSupplier(CTMacrosheetImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object get() {
      switch(this.mode) {
      case 0:
         return this.target.sizeOfConditionalFormattingArray();
      default:
         return this.target.sizeOfColsArray();
      }
   }
}
