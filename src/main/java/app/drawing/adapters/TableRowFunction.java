/*
 * Gives raw Function access to a table's Tr list: selector 0 returns the item at the boxed
 * position, and any other selector inserts a new Tr there and returns it.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

public final class TableRowFunction implements Function {
  public final CTTableImpl impl;
  public final int index;

  public TableRowFunction(CTTableImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getTrArray(i);
      default:
        return impl.insertNewTr(i);
    }
  }
}
