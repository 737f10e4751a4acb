/*
 * Returns how many items one of a system color's 28 child lists currently holds, as a boxed
 * Integer through the raw Supplier interface. The list is fixed by a selector at construction. The
 * count is read from impl on every get, so it reflects inserts and removals made on the same
 * system color in between.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorSizeSupplier implements Supplier {
  public final CTSystemColorImpl impl;
  public final int index;

  public SystemColorSizeSupplier(CTSystemColorImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // Order differs from the remover from 14 on: here 14 is InvGamma, 15 HueMod and 16 Comp. A
    // count and a removal therefore need selectors taken from each class's own table.
    switch (index) {
      case 0:
        return impl.sizeOfHueArray();
      case 1:
        return impl.sizeOfSatModArray();
      case 2:
        return impl.sizeOfBlueArray();
      case 3:
        return impl.sizeOfSatArray();
      case 4:
        return impl.sizeOfLumArray();
      case 5:
        return impl.sizeOfLumOffArray();
      case 6:
        return impl.sizeOfGrayArray();
      case 7:
        return impl.sizeOfAlphaArray();
      case 8:
        return impl.sizeOfBlueModArray();
      case 9:
        return impl.sizeOfGreenModArray();
      case 10:
        return impl.sizeOfTintArray();
      case 11:
        return impl.sizeOfGammaArray();
      case 12:
        return impl.sizeOfShadeArray();
      case 13:
        return impl.sizeOfRedOffArray();
      case 14:
        return impl.sizeOfInvGammaArray();
      case 15:
        return impl.sizeOfHueModArray();
      case 16:
        return impl.sizeOfCompArray();
      case 17:
        return impl.sizeOfBlueOffArray();
      case 18:
        return impl.sizeOfAlphaModArray();
      case 19:
        return impl.sizeOfRedModArray();
      case 20:
        return impl.sizeOfRedArray();
      case 21:
        return impl.sizeOfInvArray();
      case 22:
        return impl.sizeOfAlphaOffArray();
      case 23:
        return impl.sizeOfSatOffArray();
      case 24:
        return impl.sizeOfLumModArray();
      case 25:
        return impl.sizeOfGreenArray();
      case 26:
        return impl.sizeOfGreenOffArray();
      // Selector 27 and any unmatched value count the HueOff list, so an out-of-range selector
      // yields that count instead of an error.
      default:
        return impl.sizeOfHueOffArray();
    }
  }
}
