/*
 * Adapts a CTHslColorImpl to a BiConsumer that replaces the color-transform child at an Integer
 * index with the supplied value. The fixed mode picks which of 28 child lists is written. Each
 * case casts the value to its list's schema type before calling the matching set method, so the
 * caller must pass a value of that type. HslColorRemover and HslColorSizeSupplier work on the same
 * lists but number their modes differently.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGammaTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGrayscaleTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTInverseGammaTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTInverseTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArraySetter implements BiConsumer {
   /**
    * Set once at construction: values 0 to 26 pick a list, and anything else writes the lum list.
    */
   public final int mode;
   public final CTHslColorImpl impl;

   public HslColorArraySetter(CTHslColorImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key, Object value) {
      int mode = this.mode;
      // A null key throws NullPointerException on unboxing and a non-Integer key throws
      // ClassCastException, both before the color element is changed.
      int index = (Integer)key;
      // For example, mode 0 writes lum-mod, 18 writes blue and 26 writes red. The same numbers in
      // HslColorSizeSupplier count lum-mod, blue and lum, so writing and counting one kind can
      // need different modes.
      switch (mode) {
         case 0:
            // Many lists share CTPercentage (lum-mod, red-mod, sat, green, red-off, green-off,
            // blue-mod, sat-mod, green-mod, blue, blue-off, lum-off, sat-off, red and lum). A
            // wrong mode with such a value therefore passes the cast and writes into another list
            // without error.
            CTPercentage lumMod = (CTPercentage)value;
            this.impl.setLumModArray(index, lumMod);
            return;
         case 1:
            // Hue-offset takes CTAngle, while hue in mode 4 takes CTPositiveFixedAngle.
            CTAngle hueOff = (CTAngle)value;
            this.impl.setHueOffArray(index, hueOff);
            return;
         case 2:
            CTPercentage redMod = (CTPercentage)value;
            this.impl.setRedModArray(index, redMod);
            return;
         case 3:
            // Inv-gamma, gray, inv, gamma and comp each take their own transform type, so a value
            // meant for one of them fails the cast in any other mode.
            CTInverseGammaTransform invGamma = (CTInverseGammaTransform)value;
            this.impl.setInvGammaArray(index, invGamma);
            return;
         case 4:
            CTPositiveFixedAngle hue = (CTPositiveFixedAngle)value;
            this.impl.setHueArray(index, hue);
            return;
         case 5:
            CTPercentage sat = (CTPercentage)value;
            this.impl.setSatArray(index, sat);
            return;
         case 6:
            CTGrayscaleTransform gray = (CTGrayscaleTransform)value;
            this.impl.setGrayArray(index, gray);
            return;
         case 7:
            // Alpha-mod and hue-mod take CTPositivePercentage, and alpha-off takes
            // CTFixedPercentage.
            CTPositivePercentage alphaMod = (CTPositivePercentage)value;
            this.impl.setAlphaModArray(index, alphaMod);
            return;
         case 8:
            CTPercentage green = (CTPercentage)value;
            this.impl.setGreenArray(index, green);
            return;
         case 9:
            CTFixedPercentage alphaOff = (CTFixedPercentage)value;
            this.impl.setAlphaOffArray(index, alphaOff);
            return;
         case 10:
            CTPercentage redOff = (CTPercentage)value;
            this.impl.setRedOffArray(index, redOff);
            return;
         case 11:
            CTPercentage greenOff = (CTPercentage)value;
            this.impl.setGreenOffArray(index, greenOff);
            return;
         case 12:
            CTPercentage blueMod = (CTPercentage)value;
            this.impl.setBlueModArray(index, blueMod);
            return;
         case 13:
            CTPercentage satMod = (CTPercentage)value;
            this.impl.setSatModArray(index, satMod);
            return;
         case 14:
            // Shade, tint and alpha all take CTPositiveFixedPercentage, so these three modes can
            // be swapped by mistake without a cast error.
            CTPositiveFixedPercentage shade = (CTPositiveFixedPercentage)value;
            this.impl.setShadeArray(index, shade);
            return;
         case 15:
            CTPositivePercentage hueMod = (CTPositivePercentage)value;
            this.impl.setHueModArray(index, hueMod);
            return;
         case 16:
            CTPercentage greenMod = (CTPercentage)value;
            this.impl.setGreenModArray(index, greenMod);
            return;
         case 17:
            CTInverseTransform inv = (CTInverseTransform)value;
            this.impl.setInvArray(index, inv);
            return;
         case 18:
            CTPercentage blue = (CTPercentage)value;
            this.impl.setBlueArray(index, blue);
            return;
         case 19:
            CTPositiveFixedPercentage tint = (CTPositiveFixedPercentage)value;
            this.impl.setTintArray(index, tint);
            return;
         case 20:
            CTGammaTransform gamma = (CTGammaTransform)value;
            this.impl.setGammaArray(index, gamma);
            return;
         case 21:
            CTComplementTransform comp = (CTComplementTransform)value;
            this.impl.setCompArray(index, comp);
            return;
         case 22:
            CTPercentage blueOff = (CTPercentage)value;
            this.impl.setBlueOffArray(index, blueOff);
            return;
         case 23:
            CTPercentage lumOff = (CTPercentage)value;
            this.impl.setLumOffArray(index, lumOff);
            return;
         case 24:
            CTPositiveFixedPercentage alpha = (CTPositiveFixedPercentage)value;
            this.impl.setAlphaArray(index, alpha);
            return;
         case 25:
            CTPercentage satOff = (CTPercentage)value;
            this.impl.setSatOffArray(index, satOff);
            return;
         case 26:
            CTPercentage red = (CTPercentage)value;
            this.impl.setRedArray(index, red);
            return;
         // Every mode outside 0 to 26 lands here and is written as lum, so an out-of-range mode
         // still needs a CTPercentage value.
         default:
            CTPercentage lum = (CTPercentage)value;
            this.impl.setLumArray(index, lum);
      }

   }
}
