package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

/**
 * Delegates to its array methods on a CTPath2DList object.
 */
public final class Path2DListFunction implements Function<Integer, Object>
{
  /** Index of which method to call: 0 for the getter, anything else for insert. */
  public final int index;

  /** Underlying CTPath2DList to invoke methods on. */
  public final CTPath2DListImpl target;

  /** Creates a new adapter that can invoke its array methods on a CTPath2DList object. */
  public Path2DListFunction(final CTPath2DListImpl shapePath, final int index)
  {
    this.index = index;
    target = shapePath;
  }

  /** Invokes a specific getter or insert method, using the index given during construction. */
  @Override
  public Object apply(final Integer location)
  {
    // Only 0 reads. Every other index, negative included, inserts a new path at location, so both
    // 1 and -1 change the list.
    return switch (index) {
      case 0 -> target.getPathArray(location);
      default -> target.insertNewPath(location);
    };
  }
}
