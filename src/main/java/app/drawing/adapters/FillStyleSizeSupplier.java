/*
 * Returns, as a boxed Integer through the raw Supplier interface, the current item count of one
 * fill style child list picked by a selector at construction.
 */
package app.drawing.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleSizeSupplier implements Supplier {
  public final CTFillStyleListImpl impl;
  public final int index;

  public FillStyleSizeSupplier(CTFillStyleListImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // Numbering matches the remover (0 SolidFill, 1 BlipFill, 2 GradFill, 3 NoFill, 4 GrpFill,
    // others PattFill), so a count and a removal with one selector address the same list.
    switch (index) {
      case 0:
        return impl.sizeOfSolidFillArray();
      case 1:
        return impl.sizeOfBlipFillArray();
      case 2:
        return impl.sizeOfGradFillArray();
      case 3:
        return impl.sizeOfNoFillArray();
      case 4:
        return impl.sizeOfGrpFillArray();
      default:
        return impl.sizeOfPattFillArray();
    }
  }
}
