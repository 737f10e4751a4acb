/*
 * Binds one CTArrayImpl to a fixed code so that one per-position operation on it can be handed
 * around as a Function on a boxed index. The code picks among plain reads, XMLBeans-object reads
 * and insertNew calls that add and return a new element. The numbering belongs to this class
 * alone: code 0 here reads an error string, while code 0 in ArrayItemAccessor reads a variant.
 */
package app.docprops.vectors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;

/**
 * Because this is a raw Function, results come back as Object and primitive results are autoboxed;
 * for example, the double from getR8Array arrives as a Double.
 */
public final class ArrayItemGetter implements Function {
  public final int index;
  public final CTArrayImpl target;

  public ArrayItemGetter(CTArrayImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    int index = this.index;
    // Unboxing the key fails with NullPointerException for null and ClassCastException for input
    // that is not an Integer, before any call on target.
    int position = (Integer)value;
    switch(index) {
      case 0:
        return this.target.getErrorArray(position);
      case 1:
        return this.target.insertNewUint(position);
      case 2:
        return this.target.xgetIntArray(position);
      case 3:
        return this.target.insertNewInt(position);
      case 4:
        return this.target.getR8Array(position);
      case 5:
        return this.target.xgetBoolArray(position);
      case 6:
        return this.target.insertNewBool(position);
      case 7:
        return this.target.xgetCyArray(position);
      case 8:
        return this.target.insertNewCy(position);
      case 9:
        return this.target.xgetR4Array(position);
      case 10:
        return this.target.insertNewR4(position);
      case 11:
        return this.target.getBoolArray(position);
      case 12:
        return this.target.xgetI1Array(position);
      case 13:
        return this.target.insertNewI1(position);
      case 14:
        return this.target.xgetDecimalArray(position);
      case 15:
        return this.target.insertNewDecimal(position);
      case 16:
        return this.target.getI1Array(position);
      case 17:
        return this.target.getUi4Array(position);
      case 18:
        return this.target.getDateArray(position);
      case 19:
        return this.target.getUintArray(position);
      case 20:
        return this.target.getUi2Array(position);
      case 21:
        return this.target.getI2Array(position);
      case 22:
        return this.target.getUi1Array(position);
      case 23:
        return this.target.xgetUi2Array(position);
      case 24:
        return this.target.insertNewUi2(position);
      case 25:
        return this.target.getI4Array(position);
      case 26:
        return this.target.getCyArray(position);
      case 27:
        return this.target.getBstrArray(position);
      case 28:
        return this.target.xgetI2Array(position);
      // Code 29 and every code not listed above end here, so an unexpected code inserts a new i2
      // element instead of reporting an error.
      default:
        return this.target.insertNewI2(position);
    }
  }
}
