/*
 * Adapts an sRGB colour element to a raw Consumer that deletes the entry at a given position from
 * one of twenty-eight transform arrays chosen by the constructor index.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorTransformRemover implements Consumer
{
  public final CTSRgbColorImpl target;
  // selects which transform is removed; unknown values fall through to redOff
  public final int index ;

  public SRgbColorTransformRemover(CTSRgbColorImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final void accept(Object arg0)
  {
    // Its numbering matches the setter over the same element only in places. Index 0 is hueMod and
    // index 1 is blueOff in both, but index 4 here removes lumOff while the setter's index 4
    // writes red, so the two cannot share one index table.
    switch(index)
    {
      case 0: target.removeHueMod((int)arg0); break;
      case 1: target.removeBlueOff((int)arg0) ; break;
      case 2: target.removeGamma((int)arg0) ; break;
      case 3: target.removeGreenOff((int)arg0) ; break;
      case 4: target.removeLumOff((int)arg0) ; break;
      case 5: target.removeBlue((int)arg0) ; break;
      case 6: target.removeSatMod((int)arg0) ; break;
      case 7: target.removeGray((int)arg0) ; break;
      case 8: target.removeRed((int)arg0) ; break;
      case 9: target.removeGreen((int)arg0) ; break;
      case 10: target.removeLumMod((int)arg0) ; break;
      case 11: target.removeInvGamma((int)arg0) ; break;
      case 12: target.removeAlphaMod((int)arg0) ; break;
      case 13: target.removeBlueMod((int)arg0) ; break;
      case 14: target.removeInv((int)arg0) ; break;
      case 15: target.removeHueOff((int)arg0) ; break;
      case 16: target.removeGreenMod((int)arg0) ; break;
      case 17: target.removeSat((int)arg0) ; break;
      case 18: target.removeLum((int)arg0) ; break;
      case 19: target.removeHue((int)arg0) ; break;
      case 20: target.removeAlpha((int)arg0) ; break;
      case 21: target.removeTint((int)arg0) ; break;
      case 22: target.removeAlphaOff((int)arg0) ; break;
      case 23: target.removeShade((int)arg0) ; break;
      case 24: target.removeRedMod((int)arg0) ; break;
      case 25: target.removeComp((int)arg0) ; break;
      case 26: target.removeSatOff((int)arg0) ; break;
      // Index 27 and every index outside 0 to 26 remove redOff, which the setter likewise uses as
      // its fallback.
      default: target.removeRedOff((int)arg0) ; break;
    }
  }
}
