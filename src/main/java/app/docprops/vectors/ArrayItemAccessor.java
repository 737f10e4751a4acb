/*
 * Binds one CTArrayImpl to a fixed operation code so that a single per-position operation can be
 * passed around as a Function on a boxed index. Codes choose between reading an existing element,
 * either as a plain value (get...) or as its XMLBeans object (xget...), and insertNew... calls.
 * The insertNew... calls add a fresh element at the position and return it, so applying those
 * codes changes the target.
 */
package app.docprops.vectors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;

public final class ArrayItemAccessor implements Function {
  public final int index;
  public final CTArrayImpl target;

  public ArrayItemAccessor(CTArrayImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    int index = this.index;
    // The argument must be an Integer: null fails on unboxing with NullPointerException, and any
    // other type fails with ClassCastException, before target is touched.
    int position = (Integer)value;
    switch(index) {
      case 0:
        return this.target.getVariantArray(position);
      case 1:
        return this.target.insertNewVariant(position);
      case 2:
        return this.target.xgetBstrArray(position);
      case 3:
        return this.target.insertNewBstr(position);
      case 4:
        return this.target.xgetI4Array(position);
      case 5:
        return this.target.insertNewI4(position);
      case 6:
        return this.target.getIntArray(position);
      case 7:
        return this.target.xgetUi4Array(position);
      case 8:
        return this.target.getDecimalArray(position);
      case 9:
        return this.target.xgetUi1Array(position);
      case 10:
        return this.target.insertNewUi1(position);
      case 11:
        return this.target.getR4Array(position);
      case 12:
        return this.target.insertNewUi4(position);
      case 13:
        return this.target.xgetDateArray(position);
      case 14:
        return this.target.insertNewDate(position);
      case 15:
        return this.target.xgetR8Array(position);
      case 16:
        return this.target.insertNewR8(position);
      case 17:
        return this.target.xgetErrorArray(position);
      case 18:
        return this.target.insertNewError(position);
      // Codes outside 0 to 18 fall through to reading the uint element as an XMLBeans object.
      default:
        return this.target.xgetUintArray(position);
    }
  }
}
