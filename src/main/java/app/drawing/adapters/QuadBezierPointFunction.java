package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DQuadBezierToImpl;

/**
 * Delegates to its array methods on a CTPath2DQuadBezierTo object.
 */
public final class QuadBezierPointFunction implements Function<Integer, Object>
{
  /** Index of which method to call: 0 for the getter, anything else for insert. */
  public final int index;

  /** Underlying CTPath2DQuadBezierTo to invoke methods on. */
  public final CTPath2DQuadBezierToImpl target;

  /** Creates a new adapter that can invoke its array methods on a CTPath2DQuadBezierTo object. */
  public QuadBezierPointFunction(final CTPath2DQuadBezierToImpl quadBezier, final int index)
  {
    this.index = index;
    target = quadBezier;
  }

  /** Invokes a specific getter or insert method, using the index given during construction. */
  @Override
  public Object apply(final Integer location)
  {
    // Only 0 reads a point. Every other index, negative included, inserts a new point at location,
    // so the segment grows by one.
    return switch (index) {
      case 0 -> target.getPtArray(location);
      default -> target.insertNewPt(location);
    };
  }
}
