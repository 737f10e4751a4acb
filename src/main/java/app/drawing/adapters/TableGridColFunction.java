/*
 * Gives raw Function access to a table grid's GridCol list: selector 0 returns the item at the
 * boxed position, and any other selector inserts a new GridCol there and returns it.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

public final class TableGridColFunction implements Function {
  public final CTTableGridImpl impl;
  public final int index;

  public TableGridColFunction(CTTableGridImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getGridColArray(i);
      default:
        return impl.insertNewGridCol(i);
    }
  }
}
