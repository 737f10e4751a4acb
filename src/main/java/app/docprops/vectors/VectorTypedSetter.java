/*
 * Turns a vector and an operation code into a BiConsumer of index and value, covering a different
 * set of write operations from VectorElementSetter. The set and xset branches overwrite the
 * element at the index, and the insert branches place a new element there. The value's runtime
 * class must match the branch's cast, so callers need to know which Java or XMLBeans type each
 * element kind uses.
 */
package app.docprops.vectors;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STError;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorTypedSetter implements BiConsumer<Integer, Object> {

    // Selects which set/insert operation is applied to the vector.
    public final int op;
    public final CTVectorImpl impl;

    public VectorTypedSetter(CTVectorImpl impl, int op) {
        this.op = op;
        this.impl = impl;
    }

    @Override
    public final void accept(Integer index, Object value) {
        // A value of the wrong class throws ClassCastException, and a null value for a boxed
        // primitive such as Long or Double throws NullPointerException on unboxing. Any op outside
        // 0 to 26 is handled as an xset of a bstr element.
        switch (op) {
            case 0: impl.xsetI1Array(index, (XmlByte) value);break;
            // Unsigned 32-bit values travel as Long, so an Integer 5 fails here. In the same way,
            // ui8 expects BigInteger and ui1 expects Short.
            case 1: impl.setUi4Array(index, (Long) value); break;
            case 2: impl.insertUi4(index, (Long) value); break;
            case 3: impl.xsetLpwstrArray(index, (XmlString) value); break;
            case 4: impl.xsetFiletimeArray(index, (XmlDateTime) value); break;
            case 5: impl.xsetLpstrArray(index, (XmlString) value); break;
            case 6: impl.setR8Array(index, (Double) value); break;
            case 7: impl.insertR8(index, (Double) value); break;
            case 8: impl.xsetI4Array(index, (XmlInt) value); break;
            case 9: impl.setUi8Array(index, (BigInteger) value); break;
            case 10: impl.insertUi8(index, (BigInteger) value); break;
            case 11: impl.xsetErrorArray(index, (STError) value); break;
            case 12: impl.xsetUi8Array(index, (XmlUnsignedLong) value); break;
            case 13: impl.xsetR8Array(index, (XmlDouble) value); break;
            case 14: impl.setVariantArray(index, (CTVariant) value); break;
            case 15: impl.setI8Array(index, (Long) value); break;
            case 16: impl.insertI8(index, (Long) value); break;
            case 17: impl.setI1Array(index, (Byte) value); break;
            case 18: impl.insertI1(index, (Byte) value); break;
            case 19: impl.setI4Array(index, (Integer) value); break;
            case 20: impl.insertI4(index, (Integer) value); break;
            case 21: impl.xsetUi4Array(index, (XmlUnsignedInt) value); break;
            case 22: impl.xsetR4Array(index, (XmlFloat) value); break;
            // Currency values are passed as String, not as a numeric type.
            case 23: impl.setCyArray(index, (String) value); break;
            case 24: impl.insertCy(index, (String) value); break;
            case 25: impl.setUi1Array(index, (Short) value); break;
            case 26: impl.insertUi1(index, (Short) value); break;
            default: impl.xsetBstrArray(index, (XmlString) value);
        }
    }
}
