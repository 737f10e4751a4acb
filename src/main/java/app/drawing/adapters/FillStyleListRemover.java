package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * Delegates to the remove (array) methods on a CTBackgroundFillStyleList object.
 */
public final class FillStyleListRemover implements Consumer<Integer>
{
  /** Index of which remove method to call. */
  public final int index;

  /** Underlying CTBackgroundFillStyleList to invoke methods on. */
  public final CTBackgroundFillStyleListImpl target;

  /** Creates a new adapter that can invoke the remove methods on a CTBackgroundFillStyleList object. */
  public FillStyleListRemover(final CTBackgroundFillStyleListImpl fillStyleList, final int index)
  {
    this.index = index;
    target = fillStyleList;
  }

  /** Invokes a specific remove method, using the index given during construction. */
  @Override
  public void accept(final Integer location)
  {
    // This shares its numbering with FillStyleListSizeSupplier, so an index used for a count
    // selects the same fill type here. Any index above 4, or negative, removes a group fill.
    switch (index) {
      case 0 -> target.removeNoFill(location);
      case 1 -> target.removeGradFill(location);
      case 2 -> target.removePattFill(location);
      case 3 -> target.removeSolidFill(location);
      case 4 -> target.removeBlipFill(location);
      default -> target.removeGrpFill(location);
    }
  }
}
