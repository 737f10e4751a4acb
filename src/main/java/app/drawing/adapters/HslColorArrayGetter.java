/*
 * Adapts a CTHslColorImpl to a Function that, for an Integer index, either returns an existing
 * color-transform child or inserts a new one there and returns it. The fixed mode picks both the
 * child kind and the operation. It serves the hue-mod, green-mod, inv, blue, comp, tint, gamma,
 * blue-off, lum-off, alpha, sat-off, red and lum lists, none of which appear in HslColorGetter.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArrayGetter implements Function {
   public final int mode;
   public final CTHslColorImpl impl;

   public HslColorArrayGetter(CTHslColorImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      int index = (Integer)key;
      // Reads and inserts of one kind usually sit on adjacent modes; for example, 0 reads hue-mod
      // and 1 inserts one. Comp breaks this pattern: it is read at 8 but inserted at 17. These
      // numbers also differ from those in HslColorArraySetter, HslColorRemover and
      // HslColorSizeSupplier, so a mode must be chosen per class.
      switch (mode) {
         case 0:
            return this.impl.getHueModArray(index);
         case 1:
            return this.impl.insertNewHueMod(index);
         case 2:
            return this.impl.getGreenModArray(index);
         case 3:
            return this.impl.insertNewGreenMod(index);
         case 4:
            return this.impl.getInvArray(index);
         case 5:
            return this.impl.insertNewInv(index);
         case 6:
            return this.impl.getBlueArray(index);
         case 7:
            return this.impl.insertNewBlue(index);
         case 8:
            return this.impl.getCompArray(index);
         case 9:
            return this.impl.getTintArray(index);
         case 10:
            return this.impl.insertNewTint(index);
         case 11:
            return this.impl.getGammaArray(index);
         case 12:
            return this.impl.insertNewGamma(index);
         case 13:
            return this.impl.getBlueOffArray(index);
         case 14:
            return this.impl.insertNewBlueOff(index);
         case 15:
            return this.impl.getLumOffArray(index);
         case 16:
            return this.impl.insertNewLumOff(index);
         case 17:
            return this.impl.insertNewComp(index);
         case 18:
            return this.impl.getAlphaArray(index);
         case 19:
            return this.impl.insertNewAlpha(index);
         case 20:
            return this.impl.getSatOffArray(index);
         case 21:
            return this.impl.insertNewSatOff(index);
         case 22:
            return this.impl.getRedArray(index);
         case 23:
            return this.impl.insertNewRed(index);
         case 24:
            return this.impl.getLumArray(index);
      }

      // Mode 25 reaches this line, and so does every value outside 0 to 24, including negatives,
      // so an unexpected mode inserts a lum element instead of failing.
      return this.impl.insertNewLum(index);
   }
}
