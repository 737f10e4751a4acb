/*
 * Works like ArrayItemSetter but with its own set of codes over a CTArrayImpl, covering string,
 * integer, decimal, float, date, variant and error lists. Each accept casts the key to the
 * position and the value to the type the chosen call needs. It then either replaces the element at
 * that position or inserts a new one there.
 */
package app.docprops.vectors;

import java.math.BigDecimal;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STError;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;

public final class ArrayObjectSetter implements BiConsumer {
  public final int index;
  public final CTArrayImpl target;

  public ArrayObjectSetter(CTArrayImpl target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void accept(Object key, Object value) {
    int index = this.index;
    // A null or non-Integer key fails here before any write happens.
    int position = (Integer)key;
    switch(index) {
      case 0:
        this.target.insertError(position, (String)value);
        break;
      case 1:
        this.target.setBstrArray(position, (String)value);
        break;
      case 2:
        this.target.insertBstr(position, (String)value);
        break;
      case 3:
        XmlShort i2Value = (XmlShort)value;
        this.target.xsetI2Array(position, i2Value);
        break;
      case 4:
        CTVariant variant = (CTVariant)value;
        // The variant write takes a CTVariant element object, while the other xset cases take
        // XMLBeans simple-type objects such as XmlInt or STError.
        this.target.setVariantArray(position, variant);
        break;
      case 5:
        XmlString bstrValue = (XmlString)value;
        this.target.xsetBstrArray(position, bstrValue);
        break;
      case 6:
        XmlInt i4Value = (XmlInt)value;
        this.target.xsetI4Array(position, i4Value);
        break;
      case 7:
        // (int)(Integer) accepts only an Integer: a Long such as 5L throws ClassCastException even
        // though its value would fit.
        this.target.setIntArray(position, (int)(Integer)value);
        break;
      case 8:
        this.target.insertInt(position, (int)(Integer)value);
        break;
      case 9:
        // BigDecimal is cast directly without unboxing, so a null value passes the cast and
        // reaches setDecimalArray as it is.
        this.target.setDecimalArray(position, (BigDecimal)value);
        break;
      case 10:
        this.target.insertDecimal(position, (BigDecimal)value);
        break;
      case 11:
        XmlUnsignedInt ui4Value = (XmlUnsignedInt)value;
        this.target.xsetUi4Array(position, ui4Value);
        break;
      case 12:
        XmlUnsignedByte ui1Value = (XmlUnsignedByte)value;
        this.target.xsetUi1Array(position, ui1Value);
        break;
      case 13:
        // Float cases need a Float: a Double such as 1.5 fails the cast, so pass 1.5f.
        this.target.setR4Array(position, (float)(Float)value);
        break;
      case 14:
        this.target.insertR4(position, (float)(Float)value);
        break;
      case 15:
        XmlDateTime dateValue = (XmlDateTime)value;
        this.target.xsetDateArray(position, dateValue);
        break;
      case 16:
        XmlDouble r8Value = (XmlDouble)value;
        this.target.xsetR8Array(position, r8Value);
        break;
      case 17:
        STError error = (STError)value;
        this.target.xsetErrorArray(position, error);
        break;
      // Code 19 and every unlisted code write an XmlUnsignedInt into the uint list.
      default:
        XmlUnsignedInt uintValue = (XmlUnsignedInt)value;
        this.target.xsetUintArray(position, uintValue);
    }
  }
}
