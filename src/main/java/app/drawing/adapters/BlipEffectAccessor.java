/*
 * Wraps a blip element and a fixed index so a plain Function call reads or inserts one kind of
 * effect at a position.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectAccessor implements Function
{
  public final CTBlipImpl target;
  // selects which effect is read or inserted; unknown values fall through to insertNewBlur
  public final int index ;

  public BlipEffectAccessor(CTBlipImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final Object apply(Object arg0)
  {
    // Only index 2 reads; for example, index 0 with argument 3 inserts a duotone at position 3.
    switch(index)
    {
      case 0: return target.insertNewDuotone((int)arg0) ;
      case 1: return target.insertNewAlphaModFix((int)arg0) ;
      case 2: return target.getBlurArray((int)arg0) ;
      default: return target.insertNewBlur((int)arg0) ;
    }
  }
}
