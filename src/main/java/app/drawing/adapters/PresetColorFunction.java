package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

/**
 * Delegates to different array methods on a CTPresetColor object.
 */
public final class PresetColorFunction implements Function<Integer, Object>
{
  /** Index of which getter or insert method to call. */
  public final int index;

  /** Underlying CTPresetColor to invoke methods on. */
  public final CTPresetColorImpl target;

  /** Creates a new adapter that can invoke a specific method on a CTPresetColor object. */
  public PresetColorFunction(final CTPresetColorImpl presetColor, final int index)
  {
    this.index = index;
    target = presetColor;
  }

  /** Invokes a specific getter or insert method, using the index given during construction. */
  @Override
  public Object apply(final Integer location)
  {
    // A get and its matching insert are not always adjacent. Alpha reads at 0 but inserts at 25,
    // and green reads at 5 but inserts at 14. Only fifteen element types are reachable;
    // saturation, complement, gray, hue and red, among others, have no entry.
    return switch (index) {
      case 0 -> target.getAlphaArray(location);
      case 1 -> target.getGreenModArray(location);
      case 2 -> target.insertNewGreenMod(location);
      case 3 -> target.getHueModArray(location);
      case 4 -> target.insertNewHueMod(location);
      case 5 -> target.getGreenArray(location);
      case 6 -> target.getRedModArray(location);
      case 7 -> target.insertNewRedMod(location);
      case 8 -> target.getInvArray(location);
      case 9 -> target.insertNewInv(location);
      case 10 -> target.getBlueModArray(location);
      case 11 -> target.insertNewBlueMod(location);
      case 12 -> target.getAlphaOffArray(location);
      case 13 -> target.insertNewAlphaOff(location);
      case 14 -> target.insertNewGreen(location);
      case 15 -> target.getGammaArray(location);
      case 16 -> target.insertNewGamma(location);
      case 17 -> target.getShadeArray(location);
      case 18 -> target.insertNewShade(location);
      case 19 -> target.getLumArray(location);
      case 20 -> target.insertNewLum(location);
      case 21 -> target.getHueOffArray(location);
      case 22 -> target.insertNewHueOff(location);
      case 23 -> target.getTintArray(location);
      case 24 -> target.insertNewTint(location);
      case 25 -> target.insertNewAlpha(location);
      case 26 -> target.getRedOffArray(location);
      case 27 -> target.insertNewRedOff(location);
      case 28 -> target.getBlueArray(location);
      // Index 29 and any other unmatched value, negative included, insert a blue element, so a
      // wrong index changes the color.
      default -> target.insertNewBlue(location);
    };
  }
}
