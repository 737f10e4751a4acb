/*
 * Reads or creates items in a system color's child lists through the raw Function interface. A
 * selector fixed at construction chooses the list and whether apply reads the item at a position
 * or inserts a new one there and returns it. Reads and inserts mostly sit on adjacent selectors,
 * but HueOff is read at 8 and inserted at 17. The GreenOff insert is reached only through the
 * default branch.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorElementFunction implements Function {
  public final CTSystemColorImpl impl;
  public final int index;

  public SystemColorElementFunction(CTSystemColorImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    // The unboxing cast rejects null with NullPointerException and non-Integer positions with
    // ClassCastException.
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getInvGammaArray(i);
      case 1:
        return impl.insertNewInvGamma(i);
      case 2:
        return impl.getHueModArray(i);
      case 3:
        return impl.insertNewHueMod(i);
      case 4:
        return impl.getBlueOffArray(i);
      case 5:
        return impl.insertNewBlueOff(i);
      case 6:
        return impl.getAlphaModArray(i);
      case 7:
        return impl.insertNewAlphaMod(i);
      case 8:
        return impl.getHueOffArray(i);
      case 9:
        return impl.getRedModArray(i);
      case 10:
        return impl.insertNewRedMod(i);
      case 11:
        return impl.getRedArray(i);
      case 12:
        return impl.insertNewRed(i);
      case 13:
        return impl.getInvArray(i);
      case 14:
        return impl.insertNewInv(i);
      case 15:
        return impl.getAlphaOffArray(i);
      case 16:
        return impl.insertNewAlphaOff(i);
      case 17:
        return impl.insertNewHueOff(i);
      case 18:
        return impl.getSatOffArray(i);
      case 19:
        return impl.insertNewSatOff(i);
      case 20:
        return impl.getLumModArray(i);
      case 21:
        return impl.insertNewLumMod(i);
      case 22:
        return impl.getGreenArray(i);
      case 23:
        return impl.insertNewGreen(i);
      case 24:
        return impl.getGreenOffArray(i);
      // Selector 24 with apply(0) returns the first GreenOff item, while selector 25, or any
      // unmatched value such as 40, with apply(0) inserts a new GreenOff at position 0 and returns
      // it.
      default:
        return impl.insertNewGreenOff(i);
    }
  }
}
