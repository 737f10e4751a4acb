package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * Delegates to different array methods on a CTBlip object.
 */
public final class BlipFunction implements Function<Integer, Object>
{
  /** Index of which getter or insert method to call. */
  public final int index;

  /** Underlying CTBlip to invoke methods on. */
  public final CTBlipImpl target;

  /** Creates a new adapter that can invoke a specific method on a CTBlip object. */
  public BlipFunction(final CTBlipImpl blip, final int index)
  {
    this.index = index;
    target = blip;
  }

  /** Invokes a specific getter or insert method, using the index given during construction. */
  @Override
  public Object apply(final Integer location)
  {
    // Unlike the other function adapters, this default reads: an unmatched index returns a duotone
    // entry and inserts nothing. Color replacement reads at 0 but inserts at 9. Alpha modulation
    // fix and duotone can only be read.
    return switch (index) {
      // location is a 0-based position in the chosen element list, and an insert places the new
      // element at that position.
      case 0 -> target.getClrReplArray(location);
      case 1 -> target.getBiLevelArray(location);
      case 2 -> target.insertNewBiLevel(location);
      case 3 -> target.getHslArray(location);
      case 4 -> target.insertNewHsl(location);
      case 5 -> target.getGraysclArray(location);
      case 6 -> target.insertNewGrayscl(location);
      case 7 -> target.getLumArray(location);
      case 8 -> target.insertNewLum(location);
      case 9 -> target.insertNewClrRepl(location);
      case 10 -> target.getAlphaBiLevelArray(location);
      case 11 -> target.insertNewAlphaBiLevel(location);
      case 12 -> target.getAlphaInvArray(location);
      case 13 -> target.insertNewAlphaInv(location);
      case 14 -> target.getAlphaFloorArray(location);
      case 15 -> target.insertNewAlphaFloor(location);
      case 16 -> target.getAlphaReplArray(location);
      case 17 -> target.insertNewAlphaRepl(location);
      case 18 -> target.getAlphaModArray(location);
      case 19 -> target.insertNewAlphaMod(location);
      case 20 -> target.getAlphaCeilingArray(location);
      case 21 -> target.insertNewAlphaCeiling(location);
      case 22 -> target.getAlphaModFixArray(location);
      case 23 -> target.getFillOverlayArray(location);
      case 24 -> target.insertNewFillOverlay(location);
      case 25 -> target.getClrChangeArray(location);
      case 26 -> target.insertNewClrChange(location);
      case 27 -> target.getTintArray(location);
      case 28 -> target.insertNewTint(location);
      default -> target.getDuotoneArray(location);
    };
  }
}
