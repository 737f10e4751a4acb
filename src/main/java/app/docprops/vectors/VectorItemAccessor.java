/*
 * Gives per-position access to a CTVectorImpl through a Function on a boxed index, with the
 * operation fixed by the code passed to the constructor. Codes choose among plain reads,
 * XMLBeans-object reads and insertNew calls that create and return a fresh element at the
 * position. It covers vector element kinds such as lpwstr, lpstr, filetime, clsid and i8, which
 * the CTArrayImpl classes here do not handle.
 */
package app.docprops.vectors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorItemAccessor implements Function {
  public final int index;
  public final CTVectorImpl target;

  public VectorItemAccessor(CTVectorImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    int index = this.index;
    // Unboxing fails with NullPointerException for null and with ClassCastException for anything
    // that is not an Integer.
    int position = (Integer)value;
    switch(index) {
      case 0:
        // The xget... call returns the XMLBeans object, while the matching get... call (code 3 for
        // lpwstr) returns the plain String.
        return this.target.xgetLpwstrArray(position);
      case 1:
        return this.target.xgetUi2Array(position);
      case 2:
        return this.target.insertNewUi2(position);
      case 3:
        return this.target.getLpwstrArray(position);
      case 4:
        return this.target.getFiletimeArray(position);
      case 5:
        return this.target.xgetDateArray(position);
      case 6:
        return this.target.insertNewDate(position);
      case 7:
        return this.target.getClsidArray(position);
      case 8:
        return this.target.getR4Array(position);
      case 9:
        return this.target.xgetClsidArray(position);
      case 10:
        // insertNew... adds an element at the position, so elements that were at that position or
        // later each move up by one. After using code 10, code 7 at those positions returns a
        // different clsid.
        return this.target.insertNewClsid(position);
      case 11:
        return this.target.xgetI2Array(position);
      case 12:
        return this.target.insertNewI2(position);
      case 13:
        return this.target.getI2Array(position);
      case 14:
        return this.target.getBstrArray(position);
      case 15:
        return this.target.xgetUi1Array(position);
      case 16:
        return this.target.insertNewUi1(position);
      case 17:
        return this.target.getBoolArray(position);
      case 18:
        return this.target.xgetI8Array(position);
      case 19:
        return this.target.insertNewI8(position);
      case 20:
        return this.target.getErrorArray(position);
      case 21:
        return this.target.xgetCyArray(position);
      case 22:
        return this.target.insertNewCy(position);
      case 23:
        return this.target.getDateArray(position);
      case 24:
        return this.target.xgetBoolArray(position);
      case 25:
        return this.target.insertNewBool(position);
      case 26:
        return this.target.xgetI1Array(position);
      case 27:
        return this.target.getLpstrArray(position);
      case 28:
        return this.target.getUi2Array(position);
      // Code 30 and above, and negative codes, read a ui4 element as its plain value.
      default:
        return this.target.getUi4Array(position);
    }
  }
}
