/*
 * Reports how many elements one child list of a CTArrayImpl holds, as a Supplier whose list is
 * chosen by the code fixed at construction.
 */
package app.docprops.vectors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;

/**
 * Codes match those of ArrayItemRemover only for 0 to 6 and 10 to 14, so the same number in both
 * classes does not always refer to one list.
 */
public final class ArraySizeGetter implements Supplier {
  public final int index;
  public final CTArrayImpl target;

  public ArraySizeGetter(CTArrayImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object get() {
    // The int count is autoboxed to Integer because get returns Object, and an empty list yields
    // 0.
    switch(this.index) {
      case 0:
        return this.target.sizeOfUintArray();
      case 1:
        return this.target.sizeOfI1Array();
      case 2:
        return this.target.sizeOfBoolArray();
      case 3:
        return this.target.sizeOfUi2Array();
      case 4:
        return this.target.sizeOfI4Array();
      case 5:
        return this.target.sizeOfCyArray();
      case 6:
        return this.target.sizeOfBstrArray();
      case 7:
        return this.target.sizeOfI2Array();
      case 8:
        return this.target.sizeOfVariantArray();
      case 9:
        return this.target.sizeOfErrorArray();
      case 10:
        return this.target.sizeOfIntArray();
      case 11:
        return this.target.sizeOfDecimalArray();
      case 12:
        return this.target.sizeOfUi1Array();
      case 13:
        return this.target.sizeOfR4Array();
      case 14:
        return this.target.sizeOfDateArray();
      case 15:
        return this.target.sizeOfR8Array();
      // Code 16 and above, and negative codes, report the size of the ui4 list.
      default:
        return this.target.sizeOfUi4Array();
    }
  }
}
