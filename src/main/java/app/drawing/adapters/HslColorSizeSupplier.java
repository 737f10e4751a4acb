/*
 * Reports, as a boxed Integer, how many elements one color-transform child list of a
 * CTHslColorImpl holds at the moment of the call, with the fixed mode choosing among 28 lists. The
 * valid indexes for that list run from 0 to the count minus one, and zero means the list is empty,
 * so no index is valid. The getter, setter and remover adapters number their modes on their own,
 * so a count taken here must be matched to their mode for the same kind.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSizeSupplier implements Supplier {
   public final CTHslColorImpl impl;
   public final int mode;

   public HslColorSizeSupplier(CTHslColorImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      int mode = this.mode;
      // Near the end the order diverges from HslColorRemover: here 25 counts red and 26 lum, while
      // the remover uses 25 for comp and 26 for red. Here comp is the fallback.
      switch (mode) {
         case 0:
            return this.impl.sizeOfLumModArray();
         case 1:
            return this.impl.sizeOfHueOffArray();
         case 2:
            return this.impl.sizeOfRedModArray();
         case 3:
            return this.impl.sizeOfInvGammaArray();
         case 4:
            return this.impl.sizeOfSatArray();
         case 5:
            return this.impl.sizeOfGrayArray();
         case 6:
            return this.impl.sizeOfAlphaModArray();
         case 7:
            return this.impl.sizeOfGreenArray();
         case 8:
            return this.impl.sizeOfHueArray();
         case 9:
            return this.impl.sizeOfAlphaOffArray();
         case 10:
            return this.impl.sizeOfGreenOffArray();
         case 11:
            return this.impl.sizeOfBlueModArray();
         case 12:
            return this.impl.sizeOfSatModArray();
         case 13:
            return this.impl.sizeOfShadeArray();
         case 14:
            return this.impl.sizeOfHueModArray();
         case 15:
            return this.impl.sizeOfGreenModArray();
         case 16:
            // Red-off is counted at 16, whereas HslColorRemover removes it at 14 and
            // HslColorGetter reads it at 0.
            return this.impl.sizeOfRedOffArray();
         case 17:
            return this.impl.sizeOfInvArray();
         case 18:
            return this.impl.sizeOfBlueArray();
         case 19:
            return this.impl.sizeOfTintArray();
         case 20:
            return this.impl.sizeOfGammaArray();
         case 21:
            return this.impl.sizeOfBlueOffArray();
         case 22:
            return this.impl.sizeOfLumOffArray();
         case 23:
            return this.impl.sizeOfAlphaArray();
         case 24:
            return this.impl.sizeOfSatOffArray();
         case 25:
            return this.impl.sizeOfRedArray();
         case 26:
            return this.impl.sizeOfLumArray();
      }

      // Mode 27 and every other value outside 0 to 26 count comp elements, so a bad mode returns a
      // plausible number rather than failing.
      return this.impl.sizeOfCompArray();
   }
}
