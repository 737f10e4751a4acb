/*
 * Creates a typed Java array whose element class is picked by an integer code, with the length
 * given to apply. The code is set once in the constructor and never changes, so one instance
 * always yields arrays of one element type. That gives the method the shape of an IntFunction
 * array generator. Codes 0 to 28 each select a type from XMLBeans, from the docProps variant-type
 * schema or from the JDK, and every other code yields String[].
 */
package app.docprops.vectors;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STCy;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STError;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

/**
 * This is a raw IntFunction, so callers get back Object and must cast the result to the array type
 * they expect, for example (XmlDouble[]) for code 1 or 5.
 */
public final class ArrayFactory implements IntFunction {
  /**
   * Type code chosen at construction; apply reads it on every call to pick the element class.
   */
  public final int index;

  public ArrayFactory(int i) {
    this.index = i;
  }

  @Override
  public final Object apply(int i) {
    // Each case reads the owner's static field before creating the typed array.
    switch(this.index) {
      case 0: {
        return new XmlDateTime[i];
      }
      case 1: {
        return new XmlDouble[i];
      }
      case 2: {
        return new XmlDateTime[i];
      }
      case 3: {
        return new XmlByte[i];
      }
      case 4: {
        return new XmlShort[i];
      }
      case 5: {
        return new XmlDouble[i];
      }
      case 6: {
        return new XmlUnsignedInt[i];
      }
      case 7: {
        return new STError[i];
      }
      case 8: {
        return new XmlDateTime[i];
      }
      case 9: {
        return new String[i];
      }
      case 10: {
        return new XmlUnsignedShort[i];
      }
      case 11: {
        return new Calendar[i];
      }
      case 12: {
        return new String[i];
      }
      case 13: {
        return new XmlFloat[i];
      }
      case 14: {
        return new XmlInt[i];
      }
      case 15: {
        return new XmlUnsignedByte[i];
      }
      case 16: {
        return new String[i];
      }
      case 17: {
        return new BigInteger[i];
      }
      case 18: {
        return new XmlBoolean[i];
      }
      case 19: {
        return new XmlString[i];
      }
      case 20: {
        return new XmlString[i];
      }
      case 21: {
        return new String[i];
      }
      case 22: {
        return new String[i];
      }
      case 23: {
        return new STGuid[i];
      }
      case 24: {
        return new STCy[i];
      }
      case 25: {
        return new XmlUnsignedLong[i];
      }
      case 26: {
        return new XmlString[i];
      }
      case 27: {
        return new Calendar[i];
      }
      case 28: {
        return new XmlLong[i];
      }
      // Any code not matched above, including negatives and values above 28, lands here, so an
      // unknown code produces String[] instead of raising an error.
      default: {
        return new String[i];
      }
    }
  }
}
