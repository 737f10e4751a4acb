/*
 * Deletes the element at a given position from one child list of a CTArrayImpl, with the list
 * chosen by a code fixed at construction. As a Consumer it returns nothing, and the caller passes
 * the position as a boxed Integer.
 */
package app.docprops.vectors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;

/**
 * Codes 0 to 6 and 10 to 14 name the same lists as the codes in ArraySizeGetter, but 7, 8, 9 and
 * 15 differ. For example, 7 removes an error element here but sizes the i2 list there.
 */
public final class ArrayItemRemover implements Consumer {
  public final int index;
  public final CTArrayImpl target;

  public ArrayItemRemover(CTArrayImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    int index = this.index;
    // A null or non-Integer argument fails here with NullPointerException or ClassCastException,
    // so nothing is removed.
    int position = (Integer)value;
    switch(index) {
      case 0:
        this.target.removeUint(position);
        break;
      case 1:
        this.target.removeI1(position);
        break;
      case 2:
        this.target.removeBool(position);
        break;
      case 3:
        this.target.removeUi2(position);
        break;
      case 4:
        this.target.removeI4(position);
        break;
      case 5:
        this.target.removeCy(position);
        break;
      case 6:
        this.target.removeBstr(position);
        break;
      case 7:
        this.target.removeError(position);
        break;
      case 8:
        this.target.removeI2(position);
        break;
      case 9:
        this.target.removeVariant(position);
        break;
      case 10:
        this.target.removeInt(position);
        break;
      case 11:
        this.target.removeDecimal(position);
        break;
      case 12:
        this.target.removeUi1(position);
        break;
      case 13:
        this.target.removeR4(position);
        break;
      case 14:
        this.target.removeDate(position);
        break;
      case 15:
        this.target.removeUi4(position);
        break;
      // Code 16 and above, and negative codes, remove from the r8 list.
      default:
        this.target.removeR8(position);
    }
  }
}
