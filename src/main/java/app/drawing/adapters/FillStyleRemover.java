/*
 * Deletes the item at a boxed position from one of a fill style list's six child lists through the
 * raw Consumer interface, the list being fixed by a selector at construction.
 */
package app.drawing.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleRemover implements Consumer {
  public final CTFillStyleListImpl impl;
  public final int index;

  public FillStyleRemover(CTFillStyleListImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void accept(Object index) {
    int i = (int) index;
    switch (this.index) {
      case 0:
        impl.removeSolidFill(i);
        break;
      case 1:
        impl.removeBlipFill(i);
        break;
      case 2:
        impl.removeGradFill(i);
        break;
      case 3:
        impl.removeNoFill(i);
        break;
      case 4:
        impl.removeGrpFill(i);
        break;
      // Selector 5 and every value outside 0 to 4 remove from PattFill; with selector 7, accept(0)
      // deletes the first PattFill item.
      default:
        impl.removePattFill(i);
        break;
    }
  }
}
