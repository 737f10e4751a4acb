/*
 * Wraps an sRGB colour element with a fixed index so a raw Function call reads or inserts one kind
 * of colour transform at a given position, returning the element as a plain Object.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorTransformAccessor implements Function
{
  public final CTSRgbColorImpl target;
  // selects which transform is read or inserted; unknown values fall through to insertNewBlueMod
  public final int index ;

  public SRgbColorTransformAccessor(CTSRgbColorImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final Object apply(Object arg0)
  {
    // The argument is unboxed by the cast, so it must be a non-null Integer. As a trace, index 2
    // with argument 0 inserts a new hueMod at position 0 and returns it, while index 1 with
    // argument 0 returns the hueMod already at that position.
    switch(index)
    {
      case 0: return target.getInvArray((int)arg0) ; 
      case 1: return target.getHueModArray((int)arg0) ; 
      case 2: return target.insertNewHueMod((int)arg0) ; 
      case 3: return target.getBlueOffArray((int)arg0) ; 
      case 4: return target.insertNewBlueOff((int)arg0) ; 
      case 5: return target.getRedArray((int)arg0) ; 
      case 6: return target.getGammaArray((int)arg0) ; 
      case 7: return target.insertNewGamma((int)arg0) ; 
      case 8: return target.getGreenOffArray((int)arg0) ; 
      case 9: return target.insertNewGreenOff((int)arg0) ; 
      case 10: return target.getLumOffArray((int)arg0) ; 
      case 11: return target.insertNewLumOff((int)arg0) ; 
      case 12: return target.getBlueArray((int)arg0) ; 
      case 13: return target.insertNewBlue((int)arg0) ; 
      // Case 14 is the insert partner of case 5, not of case 13.
      case 14: return target.insertNewRed((int)arg0) ; 
      case 15: return target.getSatModArray((int)arg0) ; 
      case 16: return target.insertNewSatMod((int)arg0) ; 
      case 17: return target.getGrayArray((int)arg0) ; 
      case 18: return target.insertNewGray((int)arg0) ; 
      case 19: return target.getGreenArray((int)arg0) ; 
      case 20: return target.insertNewGreen((int)arg0) ; 
      case 21: return target.getLumModArray((int)arg0) ; 
      case 22: return target.insertNewLumMod((int)arg0) ; 
      case 23: return target.getInvGammaArray((int)arg0) ; 
      case 24: return target.insertNewInvGamma((int)arg0) ; 
      case 25: return target.insertNewInv((int)arg0) ; 
      case 26: return target.getAlphaModArray((int)arg0) ; 
      case 27: return target.insertNewAlphaMod((int)arg0) ; 
      case 28: return target.getBlueModArray((int)arg0) ; 
      // Index 29 and all out-of-range values insert a blueMod, and case 28 reads that same array.
      default: return target.insertNewBlueMod((int)arg0) ; 
    }
  }
}
