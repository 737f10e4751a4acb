/*
 * Writes one value into one child list of a CTArrayImpl at a position, with both the list and the
 * kind of write fixed by the code given at construction. The set... and xset... calls replace the
 * element already at the position, while insert... adds a new element there. The xset... cases
 * take an XMLBeans object, and the rest take a boxed Java value that is unboxed first. Callers
 * pass the position as the first argument of accept and the value as the second.
 */
package app.docprops.vectors;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlDecimal;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STCy;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;

public final class ArrayItemSetter implements BiConsumer {
  public final int index;
  public final CTArrayImpl target;

  public ArrayItemSetter(CTArrayImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void accept(Object key, Object value) {
    int index = this.index;
    // Both arguments are cast without checks, so a null or non-Integer key, or a value of the
    // wrong boxed class, throws before target is touched.
    int position = (Integer)key;
    switch(index) {
      case 0:
        XmlInt i4Value = (XmlInt)value;
        this.target.xsetIntArray(position, i4Value);
        break;
      case 1:
        // The cast needs exactly a Double: an Integer such as 3 throws ClassCastException, so pass
        // 3.0. For example, with code 1, accept(2, 3.0) sets the r8 element at position 2 to 3.0.
        this.target.setR8Array(position, (double)(Double)value);
        break;
      case 2:
        this.target.insertR8(position, (double)(Double)value);
        break;
      case 3:
        XmlBoolean boolValue = (XmlBoolean)value;
        this.target.xsetBoolArray(position, boolValue);
        break;
      case 4:
        STCy cy = (STCy)value;
        this.target.xsetCyArray(position, cy);
        break;
      case 5:
        XmlFloat r4Value = (XmlFloat)value;
        this.target.xsetR4Array(position, r4Value);
        break;
      case 6:
        XmlByte i1Value = (XmlByte)value;
        this.target.xsetI1Array(position, i1Value);
        break;
      case 7:
        XmlDecimal decimalValue = (XmlDecimal)value;
        this.target.xsetDecimalArray(position, decimalValue);
        break;
      case 8:
        this.target.setI1Array(position, (byte)(Byte)value);
        break;
      case 9:
        this.target.setBoolArray(position, (boolean)(Boolean)value);
        break;
      case 10:
        this.target.insertI1(position, (byte)(Byte)value);
        break;
      case 11:
        // Unsigned 32-bit values travel as long, because the top of their range, 4294967295, is
        // beyond Integer.MAX_VALUE.
        this.target.setUi4Array(position, (long)(Long)value);
        break;
      case 12:
        this.target.insertUi4(position, (long)(Long)value);
        break;
      case 13:
        this.target.setDateArray(position, (Calendar)value);
        break;
      case 14:
        this.target.insertBool(position, (boolean)(Boolean)value);
        break;
      case 15:
        this.target.insertDate(position, (Calendar)value);
        break;
      case 16:
        this.target.setUintArray(position, (long)(Long)value);
        break;
      case 17:
        this.target.insertUint(position, (long)(Long)value);
        break;
      case 18:
        // Unsigned 16-bit values use int, because 65535 is past the Short.MAX_VALUE of 32767.
        this.target.setUi2Array(position, (int)(Integer)value);
        break;
      case 19:
        this.target.insertUi2(position, (int)(Integer)value);
        break;
      case 20:
        this.target.setI2Array(position, (short)(Short)value);
        break;
      case 21:
        this.target.insertI2(position, (short)(Short)value);
        break;
      case 22:
        // Unsigned 8-bit values use short, because 255 does not fit in a signed byte, whose
        // maximum is 127.
        this.target.setUi1Array(position, (short)(Short)value);
        break;
      case 23:
        this.target.insertUi1(position, (short)(Short)value);
        break;
      case 24:
        XmlUnsignedShort ui2Value = (XmlUnsignedShort)value;
        this.target.xsetUi2Array(position, ui2Value);
        break;
      case 25:
        // Error codes and currency values (code 28 and the default) are passed as String, not as
        // numbers.
        this.target.setErrorArray(position, (String)value);
        break;
      case 26:
        this.target.setI4Array(position, (int)(Integer)value);
        break;
      case 27:
        this.target.insertI4(position, (int)(Integer)value);
        break;
      case 28:
        this.target.setCyArray(position, (String)value);
        break;
      // Code 29 and every code not listed above insert a currency string.
      default:
        this.target.insertCy(position, (String)value);
    }
  }
}
