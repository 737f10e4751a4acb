/*
 * Adapts a blip element to a raw Consumer that deletes the entry at a given position from one
 * effect array chosen by the constructor index.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectRemover implements Consumer
{
  public final CTBlipImpl target;
  // selects which effect is removed; unknown values fall through to alphaModFix
  public final int index ;

  public BlipEffectRemover(CTBlipImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final void accept(Object arg0)
  {
    // The argument must be an Integer position, since the cast unboxes it. Each case returns at
    // once, so exactly one removal happens per call.
    switch(index)
    {
      case 0: target.removeBiLevel((int)arg0) ; return ; 
      case 1: target.removeHsl((int)arg0) ; return ; 
      case 2: target.removeGrayscl((int)arg0) ; return ; 
      case 3: target.removeLum((int)arg0) ; return ; 
      case 4: target.removeAlphaBiLevel((int)arg0) ; return ; 
      case 5: target.removeAlphaInv((int)arg0) ; return ; 
      case 6: target.removeClrRepl((int)arg0) ; return ; 
      case 7: target.removeAlphaFloor((int)arg0) ; return ; 
      case 8: target.removeAlphaRepl((int)arg0) ; return ; 
      case 9: target.removeAlphaMod((int)arg0) ; return ; 
      case 10: target.removeAlphaCeiling((int)arg0) ; return ; 
      case 11: target.removeFillOverlay((int)arg0) ; return ; 
      case 12: target.removeClrChange((int)arg0) ; return ; 
      case 13: target.removeTint((int)arg0) ; return ; 
      case 14: target.removeDuotone((int)arg0) ; return ; 
      case 15: target.removeBlur((int)arg0) ; return ; 
      // Indexes outside 0 to 15 remove from the alphaModFix array.
      default: target.removeAlphaModFix((int)arg0) ; return ; 
    }
  }
}
