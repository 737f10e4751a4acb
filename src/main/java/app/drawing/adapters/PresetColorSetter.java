/*
 * Lets callers replace the element at a given position in one of a CTPresetColor's repeated
 * color-transform lists through a plain BiConsumer, with the list fixed once by the index field.
 * accept switches on index, casts the untyped value to the element type that list's setter takes,
 * and passes the location through. The numbering differs from PresetColorRemover's and
 * PresetColorFunction's: index 4 sets Green here but removes BlueMod in the remover, so each
 * adapter's index must be chosen from its own table.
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
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

/**
 * Delegates to different set (array) methods on a CTPreset Color object.
 */
public final class PresetColorSetter implements BiConsumer<Integer, Object>
{
  /** Index of which setter method to call. */
  public final int index;

  /** Underlying CTPresetColor to invoke methods on. */
  public final CTPresetColorImpl target;

  /** Creates a new adapter that can invoke set methods on a CTPresetColor object. */
  public PresetColorSetter(final CTPresetColorImpl presetColor, final int index)
  {
    this.index = index;
    target = presetColor;
  }

  /** Invokes a specific setter method, using the index given during construction. */
  @Override
  public void accept(final Integer location, final Object value)
  {
    // Location is auto-unboxed here, so a null location throws NullPointerException before any
    // setter runs. Example: index 11 with location 2 casts value to CTAngle and replaces the third
    // HueOff element.
    switch (index) {
      case 0 -> target.setGreenModArray(location, (CTPercentage) value);
      case 1 -> target.setHueModArray(location, (CTPositivePercentage) value);
      case 2 -> target.setRedModArray(location, (CTPercentage) value);
      case 3 -> target.setInvArray(location, (CTInverseTransform) value);
      case 4 -> target.setGreenArray(location, (CTPercentage) value);
      case 5 -> target.setBlueModArray(location, (CTPercentage) value);
      // Cast types vary per list, so a value of the wrong element type fails with
      // ClassCastException rather than being stored; AlphaOff needs CTFixedPercentage, not the
      // CTPercentage most cases use.
      case 6 -> target.setAlphaOffArray(location, (CTFixedPercentage) value);
      case 7 -> target.setGammaArray(location, (CTGammaTransform) value);
      case 8 -> target.setShadeArray(location, (CTPositiveFixedPercentage) value);
      case 9 -> target.setLumArray(location, (CTPercentage) value);
      case 10 -> target.setAlphaArray(location, (CTPositiveFixedPercentage) value);
      // HueOff takes CTAngle, while Hue at index 22 takes CTPositiveFixedAngle, so angle values
      // are not interchangeable between these two lists.
      case 11 -> target.setHueOffArray(location, (CTAngle) value);
      case 12 -> target.setTintArray(location, (CTPositiveFixedPercentage) value);
      case 13 -> target.setRedOffArray(location, (CTPercentage) value);
      case 14 -> target.setBlueArray(location, (CTPercentage) value);
      case 15 -> target.setSatArray(location, (CTPercentage) value);
      case 16 -> target.setSatOffArray(location, (CTPercentage) value);
      case 17 -> target.setCompArray(location, (CTComplementTransform) value);
      case 18 -> target.setGrayArray(location, (CTGrayscaleTransform) value);
      case 19 -> target.setGreenOffArray(location, (CTPercentage) value);
      case 20 -> target.setLumOffArray(location, (CTPercentage) value);
      case 21 -> target.setBlueOffArray(location, (CTPercentage) value);
      case 22 -> target.setHueArray(location, (CTPositiveFixedAngle) value);
      case 23 -> target.setLumModArray(location, (CTPercentage) value);
      case 24 -> target.setAlphaModArray(location, (CTPositivePercentage) value);
      case 25 -> target.setRedArray(location, (CTPercentage) value);
      case 26 -> target.setInvGammaArray(location, (CTInverseGammaTransform) value);
      // Every index outside 0 to 26, including negative ones, lands here, so a mistaken index
      // writes to the SatMod list instead of failing.
      default -> target.setSatModArray(location, (CTPercentage) value);
    }
  }
}
