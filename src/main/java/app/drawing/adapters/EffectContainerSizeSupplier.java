/*
 * Reports how many items one child list of an effect container holds, as a boxed Integer through
 * the raw Supplier interface. The list is chosen by a selector fixed at construction. get reads
 * the count from impl on every call, so it reflects inserts and removals made on the same
 * container in between. Its numbering is its own and does not line up with the element function's
 * selectors.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier implements Supplier {
  public final CTEffectContainerImpl impl;
  public final int index;

  public EffectContainerSizeSupplier(CTEffectContainerImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object get() {
    // Each sizeOf...Array call returns an int that is autoboxed to Integer for the Object return
    // type, and 0 means the list is empty.
    switch (this.index) {
      case 0:
        return impl.sizeOfRelOffArray();
      case 1:
        return impl.sizeOfAlphaOutsetArray();
      case 2:
        return impl.sizeOfFillOverlayArray();
      case 3:
        return impl.sizeOfAlphaInvArray();
      case 4:
        return impl.sizeOfTintArray();
      case 5:
        return impl.sizeOfClrChangeArray();
      case 6:
        return impl.sizeOfAlphaCeilingArray();
      case 7:
        return impl.sizeOfBiLevelArray();
      case 8:
        return impl.sizeOfEffectArray();
      case 9:
        return impl.sizeOfBlendArray();
      case 10:
        return impl.sizeOfGraysclArray();
      case 11:
        return impl.sizeOfReflectionArray();
      case 12:
        return impl.sizeOfPrstShdwArray();
      case 13:
        return impl.sizeOfAlphaFloorArray();
      case 14:
        return impl.sizeOfAlphaBiLevelArray();
      case 15:
        return impl.sizeOfAlphaReplArray();
      case 16:
        return impl.sizeOfBlurArray();
      case 17:
        return impl.sizeOfXfrmArray();
      case 18:
        return impl.sizeOfInnerShdwArray();
      case 19:
        return impl.sizeOfClrReplArray();
      case 20:
        return impl.sizeOfContArray();
      case 21:
        return impl.sizeOfSoftEdgeArray();
      case 22:
        return impl.sizeOfDuotoneArray();
      case 23:
        return impl.sizeOfHslArray();
      case 24:
        return impl.sizeOfLumArray();
      case 25:
        return impl.sizeOfAlphaModArray();
      case 26:
        return impl.sizeOfGlowArray();
      case 27:
        return impl.sizeOfOuterShdwArray();
      case 28:
        return impl.sizeOfFillArray();
      // Selector 29 and every value outside 0 to 28 count the AlphaModFix list, so an out-of-range
      // selector still yields a number rather than an error.
      default:
        return impl.sizeOfAlphaModFixArray();
    }
  }
}
