/*
 * Deletes the item at a boxed position from one of a system color's 28 child lists through the raw
 * Consumer interface, the list being fixed by a selector at construction. Each accept call unboxes
 * the position and makes exactly one remove call on impl. The selector numbering is this class's
 * own and must not be mixed with the setter's or the element function's.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorRemover implements Consumer {
  public final CTSystemColorImpl impl;
  public final int index;

  public SystemColorRemover(CTSystemColorImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void accept(Object index) {
    int i = (int) index;
    // Selectors 0 to 13 name the same lists as the size supplier, and 0 to 3 the same as the array
    // setter. From 4 on the setter differs (4 is Lum here but BlueMod there), and from 14 on the
    // size supplier differs (14 is Comp here but InvGamma there).
    switch (this.index) {
      case 0:
        impl.removeHue(i);
        break;
      case 1:
        impl.removeSatMod(i);
        break;
      case 2:
        impl.removeBlue(i);
        break;
      case 3:
        impl.removeSat(i);
        break;
      case 4:
        impl.removeLum(i);
        break;
      case 5:
        impl.removeLumOff(i);
        break;
      case 6:
        impl.removeGray(i);
        break;
      case 7:
        impl.removeAlpha(i);
        break;
      case 8:
        impl.removeBlueMod(i);
        break;
      case 9:
        impl.removeGreenMod(i);
        break;
      case 10:
        impl.removeTint(i);
        break;
      case 11:
        impl.removeGamma(i);
        break;
      case 12:
        impl.removeShade(i);
        break;
      case 13:
        impl.removeRedOff(i);
        break;
      case 14:
        impl.removeComp(i);
        break;
      case 15:
        impl.removeInvGamma(i);
        break;
      case 16:
        impl.removeHueMod(i);
        break;
      case 17:
        impl.removeBlueOff(i);
        break;
      case 18:
        impl.removeAlphaMod(i);
        break;
      case 19:
        impl.removeRedMod(i);
        break;
      case 20:
        impl.removeRed(i);
        break;
      case 21:
        impl.removeInv(i);
        break;
      case 22:
        impl.removeAlphaOff(i);
        break;
      case 23:
        impl.removeSatOff(i);
        break;
      case 24:
        impl.removeLumMod(i);
        break;
      case 25:
        impl.removeHueOff(i);
        break;
      case 26:
        impl.removeGreen(i);
        break;
      // Selector 27 and every other unmatched value remove from GreenOff; selector 30 with
      // accept(2) deletes the GreenOff item at position 2.
      default:
        impl.removeGreenOff(i);
        break;
    }
  }
}
