package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * Delegates to different array methods on a CTBackgroundFillStyleList object.
 */
public final class FillStyleListFunction implements Function<Integer, Object>
{
  /** Index of which getter or insert method to call. */
  public final int index;

  /** Underlying CTBackgroundFillStyleList to invoke methods on. */
  public final CTBackgroundFillStyleListImpl target;

  /** Creates a new adapter that can invoke a specific method on a CTBackgroundFillStyleList object. */
  public FillStyleListFunction(final CTBackgroundFillStyleListImpl fillStyleList, final int index)
  {
    this.index = index;
    target = fillStyleList;
  }

  /** Invokes a specific getter or insert method, using the index given during construction. */
  @Override
  public Object apply(final Integer location)
  {
    // Getters and inserts are interleaved rather than paired by type: blip fill reads at 0 but
    // inserts at 9. Any index above 10, or negative, inserts a group fill, so a bad index adds an
    // element rather than failing.
    return switch (index) {
      case 0 -> target.getBlipFillArray(location);
      case 1 -> target.getNoFillArray(location);
      case 2 -> target.insertNewNoFill(location);
      case 3 -> target.getGradFillArray(location);
      case 4 -> target.insertNewGradFill(location);
      case 5 -> target.getPattFillArray(location);
      case 6 -> target.insertNewPattFill(location);
      case 7 -> target.getSolidFillArray(location);
      case 8 -> target.insertNewSolidFill(location);
      case 9 -> target.insertNewBlipFill(location);
      case 10 -> target.getGrpFillArray(location);
      default -> target.insertNewGrpFill(location);
    };
  }
}
