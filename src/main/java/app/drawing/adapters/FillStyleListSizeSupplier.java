package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * Delegates to different size methods on a CTBackgroundFillStyleList object.
 */
public final class FillStyleListSizeSupplier implements Supplier<Integer>
{
  /** Index of which size method to call. */
  public final int index;

  /** Underlying CTBackgroundFillStyleList to invoke methods on. */
  public final CTBackgroundFillStyleListImpl target;

  /** Creates a new adapter that can invoke a specific method on a CTBackgroundFillStyleList object. */
  public FillStyleListSizeSupplier(final CTBackgroundFillStyleListImpl blip, final int index)
  {
    this.index = index;
    target = blip;
  }

  /** Invokes a specific size method, using the index given during construction. */
  @Override
  public Integer get()
  {
    // This uses the same numbering as FillStyleListRemover but not FillStyleListSetter: index 2
    // counts pattern fills here and means blip fill in the setter. Any index above 4, or negative,
    // counts group fills.
    return switch (index) {
      case 0 -> target.sizeOfNoFillArray();
      case 1 -> target.sizeOfGradFillArray();
      case 2 -> target.sizeOfPattFillArray();
      case 3 -> target.sizeOfSolidFillArray();
      case 4 -> target.sizeOfBlipFillArray();
      default -> target.sizeOfGrpFillArray();
    };
  }
}
