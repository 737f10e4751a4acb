/*
 * Wraps a CTColorMRUImpl element with a fixed index so a raw Function call either reads the colour
 * at a position or inserts a new one there.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTColorMRUImpl;

public final class ColorMruAccessor implements Function
{
  public final CTColorMRUImpl target;
  // selects which color is read or inserted; unknown values fall through to insertNewSrgbClr
  public final int index ;

  public ColorMruAccessor(CTColorMRUImpl target, int index)
  {
    this.index = index ;
    this.target = target ;
  }

  @Override
  public final Object apply(Object arg0)
  {
    // Cases 0, 1, 3, 5, 7 and 10 read existing entries and the rest insert; index 11 or any
    // unlisted value inserts an sRGB colour.
    switch(index)
    {
      case 0: return target.getSchemeClrArray((int)arg0) ;
      case 1: return target.getPrstClrArray((int)arg0) ;
      case 2: return target.insertNewPrstClr((int)arg0) ;
      case 3: return target.getScrgbClrArray((int)arg0) ;
      case 4: return target.insertNewScrgbClr((int)arg0) ;
      case 5: return target.getHslClrArray((int)arg0) ;
      case 6: return target.insertNewHslClr((int)arg0) ;
      case 7: return target.getSysClrArray((int)arg0) ;
      case 8: return target.insertNewSysClr((int)arg0) ;
      case 9: return target.insertNewSchemeClr((int)arg0) ;
      case 10: return target.getSrgbClrArray((int)arg0) ;
      default: return target.insertNewSrgbClr((int)arg0) ;
    }
  }

}
