/*
 * Wraps a preset colour element with a fixed index so a raw Function call reads or inserts one
 * kind of colour transform at a position. The returned object is whatever the generated getter or
 * inserter yields, so callers cast it to the transform type for that index.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorElementAccessor implements Function
{
  public final CTPresetColorImpl target;
  // selects which transform is read or inserted; unknown values fall through to insertNewSatMod
  public final int index ;

  public PresetColorElementAccessor(CTPresetColorImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final Object apply(Object arg0)
  {
    // Reads and inserts mostly alternate in pairs, but the pairs are not regular: 8 reads blueOff,
    // whose insert is 17, and 9 reads greenOff, whose insert is 10. Check the case before relying
    // on a parity rule.
    switch(index)
    {
      case 0: return target.getSatArray((int)arg0) ; 
      case 1: return target.insertNewSat((int)arg0) ; 
      case 2: return target.getSatOffArray((int)arg0) ; 
      case 3: return target.insertNewSatOff((int)arg0) ; 
      case 4: return target.getCompArray((int)arg0) ; 
      case 5: return target.insertNewComp((int)arg0) ; 
      case 6: return target.getGrayArray((int)arg0) ; 
      case 7: return target.insertNewGray((int)arg0) ; 
      case 8: return target.getBlueOffArray((int)arg0) ; 
      case 9: return target.getGreenOffArray((int)arg0) ; 
      case 10: return target.insertNewGreenOff((int)arg0) ; 
      case 11: return target.getLumOffArray((int)arg0) ; 
      case 12: return target.insertNewLumOff((int)arg0) ; 
      case 13: return target.getHueArray((int)arg0) ; 
      case 14: return target.insertNewHue((int)arg0) ; 
      case 15: return target.getLumModArray((int)arg0) ; 
      case 16: return target.insertNewLumMod((int)arg0) ; 
      case 17: return target.insertNewBlueOff((int)arg0) ; 
      case 18: return target.getAlphaModArray((int)arg0) ; 
      case 19: return target.insertNewAlphaMod((int)arg0) ; 
      case 20: return target.getRedArray((int)arg0) ; 
      case 21: return target.insertNewRed((int)arg0) ; 
      case 22: return target.getInvGammaArray((int)arg0) ; 
      case 23: return target.insertNewInvGamma((int)arg0) ; 
      case 24: return target.getSatModArray((int)arg0) ; 
      // Index 25 and every value outside 0 to 24 insert a satMod entry.
      default: return target.insertNewSatMod((int)arg0) ; 
    }
  }
}
