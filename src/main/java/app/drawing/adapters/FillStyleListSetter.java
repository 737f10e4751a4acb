package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * Delegates to different set (array) methods on a CTBackgroundFillStyleList object.
 */
public final class FillStyleListSetter implements BiConsumer<Integer, Object>
{
  /** Index of which setter method to call. */
  public final int index;

  /** Underlying CTBackgroundFillStyleList to invoke methods on. */
  public final CTBackgroundFillStyleListImpl target;

  /** Creates a new adapter that can invoke set methods on a CTBackgroundFillStyleList object. */
  public FillStyleListSetter(final CTBackgroundFillStyleListImpl fillStyleList, final int index)
  {
    this.index = index;
    target = fillStyleList;
  }

  /** Invokes a specific setter method, using the index given during construction. */
  @Override
  public void accept(final Integer location, final Object value)
  {
    // The numbering differs from FillStyleListRemover and FillStyleListSizeSupplier. Here 2 is
    // blip fill; there 2 is pattern fill and blip fill is 4. Any index above 4, or negative, sets
    // a group fill.
    switch (index) {
      // A value of the wrong type throws ClassCastException before the list is touched.
      case 0 -> target.setNoFillArray(location, (CTNoFillProperties) value);
      case 1 -> target.setGradFillArray(location, (CTGradientFillProperties) value);
      case 2 -> target.setBlipFillArray(location, (CTBlipFillProperties) value);
      case 3 -> target.setPattFillArray(location, (CTPatternFillProperties) value);
      case 4 -> target.setSolidFillArray(location, (CTSolidColorFillProperties) value);
      default -> target.setGrpFillArray(location, (CTGroupFillProperties) value);
    }
  }
}
