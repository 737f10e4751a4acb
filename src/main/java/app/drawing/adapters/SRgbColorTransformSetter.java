/*
 * Adapts an sRGB colour element to a raw BiConsumer that overwrites the entry at a given position
 * in one of twenty-eight transform arrays, with the array fixed by the constructor index. Each
 * call takes an Integer position and a transform object whose XMLBeans type must match the
 * selected array. The parameter types differ across cases, from CTPercentage for most arrays to
 * angle, gamma, grayscale, inverse and complement types for others.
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
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorTransformSetter implements BiConsumer
{
  /**
   * The colour element all writes go to; it is assigned once in the constructor and never changes.
   */
  public final CTSRgbColorImpl target;
  // selects which transform array is written; unknown values fall through to the redOff array
  public final int index ;

  public SRgbColorTransformSetter(CTSRgbColorImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final void accept(Object arg0, Object arg1)
  {
    // Both casts run before the setter is entered, so a null position or a non-null transform of
    // the wrong class throws there. For example, index 15 with arguments 0 and a CTAngle replaces
    // the first hueOff entry. The same call with a CTPercentage throws ClassCastException, even
    // though most other cases take CTPercentage.
    switch(index)
    {
      case 0: target.setHueModArray((int)arg0 ,(CTPositivePercentage)arg1) ; break;
      case 1: target.setBlueOffArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 2: target.setGammaArray((int)arg0 ,(CTGammaTransform)arg1) ; break;
      case 3: target.setGreenOffArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 4: target.setRedArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 5: target.setLumOffArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 6: target.setBlueArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 7: target.setSatModArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 8: target.setGrayArray((int)arg0 ,(CTGrayscaleTransform)arg1) ; break;
      case 9: target.setGreenArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 10: target.setInvArray((int)arg0 ,(CTInverseTransform)arg1) ; break;
      case 11: target.setLumModArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 12: target.setInvGammaArray((int)arg0 ,(CTInverseGammaTransform)arg1) ; break;
      case 13: target.setAlphaModArray((int)arg0 ,(CTPositivePercentage)arg1) ; break;
      case 14: target.setBlueModArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 15: target.setHueOffArray((int)arg0 ,(CTAngle)arg1) ; break;
      case 16: target.setGreenModArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 17: target.setSatArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 18: target.setLumArray((int)arg0 ,(CTPercentage)arg1) ; break;
      // hue and hueOff take different angle types: CTPositiveFixedAngle here and CTAngle in case
      // 15.
      case 19: target.setHueArray((int)arg0 ,(CTPositiveFixedAngle)arg1) ; break;
      case 20: target.setAlphaArray((int)arg0 ,(CTPositiveFixedPercentage)arg1) ; break;
      case 21: target.setCompArray((int)arg0 ,(CTComplementTransform)arg1) ; break;
      case 22: target.setTintArray((int)arg0 ,(CTPositiveFixedPercentage)arg1) ; break;
      case 23: target.setAlphaOffArray((int)arg0 ,(CTFixedPercentage)arg1) ; break;
      case 24: target.setShadeArray((int)arg0 ,(CTPositiveFixedPercentage)arg1) ; break;
      case 25: target.setRedModArray((int)arg0 ,(CTPercentage)arg1) ; break;
      case 26: target.setSatOffArray((int)arg0 ,(CTPercentage)arg1) ; break;
      // Index 27 and any value outside 0 to 26 write the redOff array, which takes a CTPercentage.
      default: target.setRedOffArray((int)arg0 ,(CTPercentage)arg1) ; break;
    }
  }
}
