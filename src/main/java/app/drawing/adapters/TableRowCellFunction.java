/*
 * Gives raw Function access to a table row's Tc list: selector 0 returns the item at the boxed
 * position, and any other selector inserts a new Tc there and returns it.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

public final class TableRowCellFunction implements Function {
  public final CTTableRowImpl impl;
  public final int index;

  public TableRowCellFunction(CTTableRowImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getTcArray(i);
      default:
        return impl.insertNewTc(i);
    }
  }
}
