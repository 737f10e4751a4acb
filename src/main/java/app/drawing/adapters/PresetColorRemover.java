package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

/**
 * Delegates to remove (array) methods on a CTPresetColor object.
 */
public final class PresetColorRemover implements Consumer<Integer>
{
  /** Index of which remove method to call. */
  public final int index;

  /** Underlying CTPresetColor to invoke methods on. */
  public final CTPresetColorImpl target;

  /** Creates a new adapter that can invoke remove methods on a CTPresetColor object. */
  public PresetColorRemover(final CTPresetColorImpl presetColor, final int index)
  {
    this.index = index;
    target = presetColor;
  }

  /** Invokes a specific remove method, using the index given during construction. */
  @Override
  public void accept(final Integer location)
  {
    // The numbering departs from PresetColorSetter after index 3. Here 4 removes a blue modulation
    // and 8 removes green, while the setter uses 4 for green. Index 27 and every other unmatched
    // value, negative included, remove a saturation modulation.
    switch (index) {
      case 0 -> target.removeGreenMod(location);
      case 1 -> target.removeHueMod(location);
      case 2 -> target.removeRedMod(location);
      case 3 -> target.removeInv(location);
      case 4 -> target.removeBlueMod(location);
      case 5 -> target.removeAlphaOff(location);
      case 6 -> target.removeGamma(location);
      case 7 -> target.removeShade(location);
      case 8 -> target.removeGreen(location);
      case 9 -> target.removeLum(location);
      case 10 -> target.removeHueOff(location);
      case 11 -> target.removeTint(location);
      case 12 -> target.removeRedOff(location);
      case 13 -> target.removeBlue(location);
      case 14 -> target.removeAlpha(location);
      case 15 -> target.removeSat(location);
      case 16 -> target.removeSatOff(location);
      case 17 -> target.removeComp(location);
      case 18 -> target.removeGray(location);
      case 19 -> target.removeGreenOff(location);
      case 20 -> target.removeLumOff(location);
      case 21 -> target.removeHue(location);
      case 22 -> target.removeLumMod(location);
      case 23 -> target.removeAlphaMod(location);
      case 24 -> target.removeRed(location);
      case 25 -> target.removeBlueOff(location);
      case 26 -> target.removeInvGamma(location);
      default -> target.removeSatMod(location);
    }
  }
}
