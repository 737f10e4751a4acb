/*
 * Adapts a CTHslColorImpl to a Consumer that deletes the color-transform child at an Integer index
 * from one of 28 lists, with the fixed mode choosing the list. Removal closes the gap in that
 * list, so later indexes move down by one. To delete several by index, go from the highest index
 * to the lowest.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorRemover implements Consumer {
   public final int mode;
   public final CTHslColorImpl impl;

   public HslColorRemover(CTHslColorImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key) {
      int mode = this.mode;
      // A null key fails unboxing and a non-Integer key fails the cast, so nothing is removed in
      // either case.
      int index = (Integer)key;
      // Modes 0 to 13 and 17 to 24 name the same list here as in HslColorSizeSupplier, but 14 to
      // 16 and 25 upward do not. For example, mode 25 removes comp here but counts red there, and
      // 14 removes red-off here but counts hue-mod there.
      switch (mode) {
         case 0:
            this.impl.removeLumMod(index);
            return;
         case 1:
            this.impl.removeHueOff(index);
            return;
         case 2:
            this.impl.removeRedMod(index);
            return;
         case 3:
            this.impl.removeInvGamma(index);
            return;
         case 4:
            this.impl.removeSat(index);
            return;
         case 5:
            this.impl.removeGray(index);
            return;
         case 6:
            this.impl.removeAlphaMod(index);
            return;
         case 7:
            this.impl.removeGreen(index);
            return;
         case 8:
            // Hue is at 8 here, matching HslColorSizeSupplier; HslColorArraySetter uses 4 for hue.
            this.impl.removeHue(index);
            return;
         case 9:
            this.impl.removeAlphaOff(index);
            return;
         case 10:
            this.impl.removeGreenOff(index);
            return;
         case 11:
            this.impl.removeBlueMod(index);
            return;
         case 12:
            this.impl.removeSatMod(index);
            return;
         case 13:
            this.impl.removeShade(index);
            return;
         case 14:
            this.impl.removeRedOff(index);
            return;
         case 15:
            this.impl.removeHueMod(index);
            return;
         case 16:
            this.impl.removeGreenMod(index);
            return;
         case 17:
            this.impl.removeInv(index);
            return;
         case 18:
            this.impl.removeBlue(index);
            return;
         case 19:
            this.impl.removeTint(index);
            return;
         case 20:
            this.impl.removeGamma(index);
            return;
         case 21:
            this.impl.removeBlueOff(index);
            return;
         case 22:
            this.impl.removeLumOff(index);
            return;
         case 23:
            this.impl.removeAlpha(index);
            return;
         case 24:
            this.impl.removeSatOff(index);
            return;
         case 25:
            this.impl.removeComp(index);
            return;
         case 26:
            this.impl.removeRed(index);
            return;
         // Mode 27 and every other value outside 0 to 26 remove a lum element, and the index must
         // still fall within the lum list.
         default:
            this.impl.removeLum(index);
      }

   }
}
