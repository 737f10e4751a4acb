/*
 * Adapts a CTHslColorImpl to a Function that reads or inserts one color-transform child at an
 * Integer index. The fixed mode names both the child kind and whether to return the existing
 * element or insert a new one and return it. It serves red-off, lum-mod, hue-off, hue, red-mod,
 * inv-gamma, sat, gray, alpha-mod, green, alpha-off, green-off, blue-mod, sat-mod and shade, none
 * of which appear in HslColorArrayGetter.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorGetter implements Function {
   public final CTHslColorImpl impl;
   public final int mode;

   public HslColorGetter(CTHslColorImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      // Unboxing the key here means a null or non-Integer key fails before the color element is
      // read or changed.
      int index = (Integer)key;
      // Reads and inserts mostly alternate, but two kinds are split. Hue is read at 5 and inserted
      // at 14, and red-off is read at 0 and inserted at 25.
      switch (mode) {
         case 0:
            return this.impl.getRedOffArray(index);
         case 1:
            return this.impl.getLumModArray(index);
         case 2:
            return this.impl.insertNewLumMod(index);
         case 3:
            return this.impl.getHueOffArray(index);
         case 4:
            return this.impl.insertNewHueOff(index);
         case 5:
            // This read does not create a hue element, so on an index past the end it does not
            // grow the list as mode 14 would.
            return this.impl.getHueArray(index);
         case 6:
            return this.impl.getRedModArray(index);
         case 7:
            return this.impl.insertNewRedMod(index);
         case 8:
            return this.impl.getInvGammaArray(index);
         case 9:
            return this.impl.insertNewInvGamma(index);
         case 10:
            return this.impl.getSatArray(index);
         case 11:
            return this.impl.insertNewSat(index);
         case 12:
            return this.impl.getGrayArray(index);
         case 13:
            return this.impl.insertNewGray(index);
         case 14:
            return this.impl.insertNewHue(index);
         case 15:
            return this.impl.getAlphaModArray(index);
         case 16:
            return this.impl.insertNewAlphaMod(index);
         case 17:
            return this.impl.getGreenArray(index);
         case 18:
            return this.impl.insertNewGreen(index);
         case 19:
            return this.impl.getAlphaOffArray(index);
         case 20:
            return this.impl.insertNewAlphaOff(index);
         case 21:
            return this.impl.getGreenOffArray(index);
         case 22:
            return this.impl.insertNewGreenOff(index);
         case 23:
            return this.impl.getBlueModArray(index);
         case 24:
            return this.impl.insertNewBlueMod(index);
         case 25:
            return this.impl.insertNewRedOff(index);
         case 26:
            return this.impl.getSatModArray(index);
         case 27:
            return this.impl.insertNewSatMod(index);
         case 28:
            return this.impl.getShadeArray(index);
      }

      // Mode 29 and every value outside 0 to 28 end here. Each such call inserts a new shade
      // element, so the shade count grows by one per call.
      return this.impl.insertNewShade(index);
   }
}
