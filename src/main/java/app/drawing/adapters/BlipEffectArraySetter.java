/*
 * Adapts a blip element to a raw BiConsumer that replaces one entry of one of seventeen effect
 * arrays, chosen once by the index given to the constructor. The first argument is the position
 * and the second is the new effect object. Both are cast inside accept, so callers must pass an
 * Integer and an instance of the effect type that the index selects.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaBiLevelEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaCeilingEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaFloorEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaInverseEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaReplaceEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTBiLevelEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTBlurEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColorChangeEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColorReplaceEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFillOverlayEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGrayscaleEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHSLEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLuminanceEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTintEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectArraySetter implements BiConsumer
{
  /**
   * The blip element every call writes into; it is fixed at construction, so one instance always
   * targets the same element.
   */
  public final CTBlipImpl target;
  // selects which effect array is written; unknown values fall through to the blur array
  public final int index ;

  public BlipEffectArraySetter(CTBlipImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final void accept(Object arg0, Object arg1)
  {
    // Casting arg0 unboxes it as an Integer, so a null position throws NullPointerException and
    // any other boxed type throws ClassCastException. arg1 is cast to the effect type of the
    // chosen case, so a mismatch such as a CTHSLEffect passed with index 0 fails before the target
    // is touched.
    switch(index)
    {
      case 0: target.setBiLevelArray((int)arg0 ,(CTBiLevelEffect)arg1) ; break;
      case 1: target.setHslArray((int)arg0 ,(CTHSLEffect)arg1) ; break;
      case 2: target.setClrReplArray((int)arg0 ,(CTColorReplaceEffect)arg1) ; break;
      case 3: target.setGraysclArray((int)arg0 ,(CTGrayscaleEffect)arg1) ; break;
      case 4: target.setLumArray((int)arg0 ,(CTLuminanceEffect)arg1) ; break;
      case 5: target.setAlphaBiLevelArray((int)arg0 ,(CTAlphaBiLevelEffect)arg1) ; break;
      case 6: target.setAlphaInvArray((int)arg0 ,(CTAlphaInverseEffect)arg1) ; break;
      case 7: target.setAlphaFloorArray((int)arg0 ,(CTAlphaFloorEffect)arg1) ; break;
      case 8: target.setAlphaReplArray((int)arg0 ,(CTAlphaReplaceEffect)arg1) ; break;
      case 9: target.setAlphaModArray((int)arg0 ,(CTAlphaModulateEffect)arg1) ; break;
      case 10: target.setAlphaCeilingArray((int)arg0 ,(CTAlphaCeilingEffect)arg1) ; break;
      case 11: target.setFillOverlayArray((int)arg0 ,(CTFillOverlayEffect)arg1) ; break;
      case 12: target.setClrChangeArray((int)arg0 ,(CTColorChangeEffect)arg1) ; break;
      case 13: target.setAlphaModFixArray((int)arg0 ,(CTAlphaModulateFixedEffect)arg1) ; break;
      case 14: target.setTintArray((int)arg0 ,(CTTintEffect)arg1) ; break;
      case 15: target.setDuotoneArray((int)arg0 ,(CTDuotoneEffect)arg1) ; break;
      // Indexes below 0 or above 15 land here, so index 16 and index -1 both write the blur array.
      default: target.setBlurArray((int)arg0 ,(CTBlurEffect)arg1) ; break;
    }
  }
}
