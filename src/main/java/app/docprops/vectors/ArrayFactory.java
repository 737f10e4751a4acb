package app.docprops.vectors;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.function.IntFunction;

import xmlvalues.I2Value;
import xmlvalues.StringValue;
import xmlvalues.BoolValue;
import xmlvalues.I1Value;
import xmlvalues.Ui1Value;
import xmlvalues.Ui4Value;
import xmlvalues.Ui8Value;
import xmlvalues.Ui2Value;
import xmlvalues.DateTimeValue;
import xmlvalues.R8Value;
import xmlvalues.R4Value;
import xmlvalues.I4Value;
import xmlvalues.I8Value;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STCy;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STError;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTArrayImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

/**
 * Builds typed arrays, in the shape expected by calls such as Collection.toArray(IntFunction). The
 * index picks the element type and the argument gives the length.
 */
public final class ArrayFactory implements IntFunction {
  public final int index;

  public ArrayFactory(int i) {
    this.index = i;
  }

  /**
   * The argument is the length. 0 gives an empty array and a negative value throws
   * NegativeArraySizeException. Every call returns a new array.
   */
  @Override
  public final Object apply(int i) {
    // Each case reads the owner's static field before creating the typed array.
    switch(this.index) {
      // Only codes 0 and 1 read CTArrayImpl, and every other code reads CTVectorImpl. Element
      // types repeat across codes: String at 9, 12, 16, 21, 22 and default, and DateTimeValue at
      // 0, 2 and 8. So the code, not the type, decides whose static field is read.
      case 0: {
        int marker = CTArrayImpl.a;
        return new DateTimeValue[i];
      }
      case 1: {
        int marker = CTArrayImpl.a;
        return new R8Value[i];
      }
      case 2: {
        int marker = CTVectorImpl.a;
        return new DateTimeValue[i];
      }
      case 3: {
        int marker = CTVectorImpl.a;
        return new I1Value[i];
      }
      case 4: {
        int marker = CTVectorImpl.a;
        return new I2Value[i];
      }
      case 5: {
        int marker = CTVectorImpl.a;
        return new R8Value[i];
      }
      case 6: {
        int marker = CTVectorImpl.a;
        return new Ui4Value[i];
      }
      case 7: {
        int marker = CTVectorImpl.a;
        return new STError[i];
      }
      case 8: {
        int marker = CTVectorImpl.a;
        return new DateTimeValue[i];
      }
      case 9: {
        int marker = CTVectorImpl.a;
        return new String[i];
      }
      case 10: {
        int marker = CTVectorImpl.a;
        return new Ui2Value[i];
      }
      case 11: {
        int marker = CTVectorImpl.a;
        return new Calendar[i];
      }
      case 12: {
        int marker = CTVectorImpl.a;
        return new String[i];
      }
      case 13: {
        int marker = CTVectorImpl.a;
        return new R4Value[i];
      }
      case 14: {
        int marker = CTVectorImpl.a;
        return new I4Value[i];
      }
      case 15: {
        int marker = CTVectorImpl.a;
        return new Ui1Value[i];
      }
      case 16: {
        int marker = CTVectorImpl.a;
        return new String[i];
      }
      case 17: {
        int marker = CTVectorImpl.a;
        return new BigInteger[i];
      }
      case 18: {
        int marker = CTVectorImpl.a;
        return new BoolValue[i];
      }
      case 19: {
        int marker = CTVectorImpl.a;
        return new StringValue[i];
      }
      case 20: {
        int marker = CTVectorImpl.a;
        return new StringValue[i];
      }
      case 21: {
        int marker = CTVectorImpl.a;
        return new String[i];
      }
      case 22: {
        int marker = CTVectorImpl.a;
        return new String[i];
      }
      case 23: {
        int marker = CTVectorImpl.a;
        return new STGuid[i];
      }
      case 24: {
        int marker = CTVectorImpl.a;
        return new STCy[i];
      }
      case 25: {
        int marker = CTVectorImpl.a;
        return new Ui8Value[i];
      }
      case 26: {
        int marker = CTVectorImpl.a;
        return new StringValue[i];
      }
      case 27: {
        int marker = CTVectorImpl.a;
        return new Calendar[i];
      }
      case 28: {
        int marker = CTVectorImpl.a;
        return new I8Value[i];
      }
      // Any code from 29 up, or any negative code, yields a String array.
      default: {
        int marker = CTVectorImpl.a;
        return new String[i];
      }
    }
  }
}
