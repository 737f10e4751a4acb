/*
 * Adapts a blip element to a raw Supplier that reports how many entries one effect array holds,
 * with the array fixed by the constructor index.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectCountSupplier implements Supplier
{
  public final CTBlipImpl target;
  // selects which effect array is counted; unknown values fall through to alphaModFix
  public final int index ;

  public BlipEffectCountSupplier(CTBlipImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final Object get()
  {
    // The int count is boxed to Integer on return. The numbering differs from the setter: here
    // index 2 counts grayscale entries, while there it writes colour-replace entries.
    switch(index)
    {
      case 0: return target.sizeOfBiLevelArray() ;
      case 1: return target.sizeOfHslArray() ;
      case 2: return target.sizeOfGraysclArray() ;
      case 3: return target.sizeOfLumArray() ;
      case 4: return target.sizeOfAlphaBiLevelArray() ;
      case 5: return target.sizeOfAlphaInvArray() ;
      case 6: return target.sizeOfAlphaFloorArray() ;
      case 7: return target.sizeOfAlphaReplArray() ;
      case 8: return target.sizeOfClrReplArray() ;
      case 9: return target.sizeOfAlphaModArray() ;
      case 10: return target.sizeOfAlphaCeilingArray() ;
      case 11: return target.sizeOfFillOverlayArray() ;
      case 12: return target.sizeOfClrChangeArray() ;
      case 13: return target.sizeOfTintArray() ;
      case 14: return target.sizeOfDuotoneArray() ;
      case 15: return target.sizeOfBlurArray() ;
      // Any other index, such as 16, counts the alphaModFix array.
      default: return target.sizeOfAlphaModFixArray() ;
    }
  }
}
