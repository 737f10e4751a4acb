/*
 * Overwrites one item of a fill style list through the raw BiConsumer interface, taking a boxed
 * position and the replacement element. A selector fixed at construction picks which of six fill
 * lists is written. accept casts the value to that list's element type and then calls the matching
 * set...Array method.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleArraySetter implements BiConsumer {
  public final CTFillStyleListImpl impl;
  public final int index;

  public FillStyleArraySetter(CTFillStyleListImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void accept(Object index, Object value) {
    int i = (int) index;
    // This numbering differs from the remover and size supplier from selector 2 on (2 is GrpFill
    // here but GradFill there). A value of the wrong type throws ClassCastException before impl
    // changes.
    switch (this.index) {
      case 0:
        impl.setSolidFillArray(i, (CTSolidColorFillProperties) value);
        break;
      case 1:
        impl.setBlipFillArray(i, (CTBlipFillProperties) value);
        break;
      case 2:
        impl.setGrpFillArray(i, (CTGroupFillProperties) value);
        break;
      case 3:
        impl.setGradFillArray(i, (CTGradientFillProperties) value);
        break;
      case 4:
        impl.setNoFillArray(i, (CTNoFillProperties) value);
        break;
      // Selector 5 and any unmatched value write the PattFill list; selector 3 with accept(1, g)
      // stores g as the GradFill item at position 1.
      default:
        impl.setPattFillArray(i, (CTPatternFillProperties) value);
        break;
    }
  }
}
