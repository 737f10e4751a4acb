/*
 * Adapts a preset colour element to a raw Supplier that returns, boxed as an Integer, the number
 * of entries in one of twenty-eight transform arrays selected by the constructor index.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorSizeSupplier implements Supplier
{
  public final CTPresetColorImpl target;
  // selects which transform array is counted; unknown values fall through to the blueOff array
  public final int index ;

  public PresetColorSizeSupplier(CTPresetColorImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final Object get()
  {
    // The numbering is separate from the accessor over the same element: here index 14 counts sat
    // entries, while in the accessor index 14 inserts a hue. A caller pairing the two must map
    // each index on its own.
    switch(index)
    {
      case 0: return target.sizeOfGreenModArray() ;
      case 1: return target.sizeOfHueModArray() ;
      case 2: return target.sizeOfRedModArray() ;
      case 3: return target.sizeOfInvArray() ;
      case 4: return target.sizeOfBlueModArray() ;
      case 5: return target.sizeOfAlphaOffArray() ;
      case 6: return target.sizeOfGammaArray() ;
      case 7: return target.sizeOfShadeArray() ;
      case 8: return target.sizeOfGreenArray() ;
      case 9: return target.sizeOfLumArray() ;
      case 10: return target.sizeOfHueOffArray() ;
      case 11: return target.sizeOfTintArray() ;
      case 12: return target.sizeOfRedOffArray() ;
      case 13: return target.sizeOfBlueArray() ;
      case 14: return target.sizeOfSatArray() ;
      case 15: return target.sizeOfSatOffArray() ;
      case 16: return target.sizeOfAlphaArray() ;
      case 17: return target.sizeOfCompArray() ;
      case 18: return target.sizeOfGrayArray() ;
      case 19: return target.sizeOfGreenOffArray() ;
      case 20: return target.sizeOfLumOffArray() ;
      case 21: return target.sizeOfHueArray() ;
      case 22: return target.sizeOfLumModArray() ;
      case 23: return target.sizeOfAlphaModArray() ;
      case 24: return target.sizeOfRedArray() ;
      case 25: return target.sizeOfInvGammaArray() ;
      case 26: return target.sizeOfSatModArray() ;
      // Index 27 and any negative or larger index count blueOff entries, so a bad index still
      // returns a number rather than failing.
      default: return target.sizeOfBlueOffArray() ;
    }
  }
}
