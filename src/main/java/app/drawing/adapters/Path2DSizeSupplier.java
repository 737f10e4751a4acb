package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

/**
 * Delegates to different size methods on a CTPath2D object.
 */
public final class Path2DSizeSupplier implements Supplier<Integer>
{
  /** Index of which size method to call. */
  public final int index;

  /** Underlying CTPath2D to invoke methods on. */
  public final CTPath2DImpl target;

  /** Creates a new adapter that can invoke a specific size method on a CTPath2D object. */
  public Path2DSizeSupplier(final CTPath2DImpl path, final int index)
  {
    this.index = index;
    target = path;
  }

  /** Invokes a specific size method, using the index given during construction. */
  @Override
  public Integer get()
  {
    // Only 0 to 4 are checked. Index 5 and every other value, negative included, report the quad
    // Bezier count, so index 7 also returns sizeOfQuadBezToArray().
    return switch (index) {
      case 0 -> target.sizeOfCloseArray();
      case 1 -> target.sizeOfMoveToArray();
      case 2 -> target.sizeOfArcToArray();
      case 3 -> target.sizeOfLnToArray();
      case 4 -> target.sizeOfCubicBezToArray();
      default -> target.sizeOfQuadBezToArray();
    };
  }
}
