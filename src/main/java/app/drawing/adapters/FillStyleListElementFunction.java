/*
 * Reads or creates items in a fill style list's six child lists through the raw Function
 * interface, with the list and the operation fixed by a selector at construction. Selectors 1 to 8
 * pair a read with the following insert for SolidFill, BlipFill, GradFill and NoFill. GrpFill is
 * read at 0 and inserted at 9, while PattFill is read at 10 and inserted by any other value.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleListElementFunction implements Function {
  public final CTFillStyleListImpl impl;
  public final int index;

  public FillStyleListElementFunction(CTFillStyleListImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getGrpFillArray(i);
      case 1:
        return impl.getSolidFillArray(i);
      case 2:
        return impl.insertNewSolidFill(i);
      case 3:
        return impl.getBlipFillArray(i);
      case 4:
        return impl.insertNewBlipFill(i);
      case 5:
        return impl.getGradFillArray(i);
      case 6:
        return impl.insertNewGradFill(i);
      case 7:
        return impl.getNoFillArray(i);
      case 8:
        return impl.insertNewNoFill(i);
      case 9:
        return impl.insertNewGrpFill(i);
      case 10:
        return impl.getPattFillArray(i);
      default:
        return impl.insertNewPattFill(i);
    }
  }
}
